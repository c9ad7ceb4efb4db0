/*
 * Declares typed handles and factory methods for the remote_fragment layout. The layout holds a
 * FrameLayout, an included title layout exposed as its own LbGeneralTitleBinding, and twenty-three
 * MenuViewItem views: remote0 to remote9 plus thirteen named ones. The protected constructor
 * stores each already cast view in a public final field and links the included binding to this
 * one. Callers get an instance through inflate or bind. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.remote_fragment to the ViewDataBinding helpers.
 */
package com.cyleto.mega.databinding;

public abstract class RemoteFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Parameters arrive in alphabetical field order while slots follow the layout ids. Adding a
     * view means changing this list, the field list and the subclass's super call together.
     */
    protected RemoteFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout2
        , com.cyleto.mega.databinding.LbGeneralTitleBinding lbRemoteTitle
        , com.cyleto.mega.view.MenuViewItem remote0
        , com.cyleto.mega.view.MenuViewItem remote1
        , com.cyleto.mega.view.MenuViewItem remote2
        , com.cyleto.mega.view.MenuViewItem remote3
        , com.cyleto.mega.view.MenuViewItem remote4
        , com.cyleto.mega.view.MenuViewItem remote5
        , com.cyleto.mega.view.MenuViewItem remote6
        , com.cyleto.mega.view.MenuViewItem remote7
        , com.cyleto.mega.view.MenuViewItem remote8
        , com.cyleto.mega.view.MenuViewItem remote9
        , com.cyleto.mega.view.MenuViewItem remoteDown
        , com.cyleto.mega.view.MenuViewItem remoteEq
        , com.cyleto.mega.view.MenuViewItem remoteLeft
        , com.cyleto.mega.view.MenuViewItem remoteMode
        , com.cyleto.mega.view.MenuViewItem remotePlay
        , com.cyleto.mega.view.MenuViewItem remoteRec
        , com.cyleto.mega.view.MenuViewItem remoteRight
        , com.cyleto.mega.view.MenuViewItem remoteRpt
        , com.cyleto.mega.view.MenuViewItem remoteScn
        , com.cyleto.mega.view.MenuViewItem remoteSound
        , com.cyleto.mega.view.MenuViewItem remoteStop
        , com.cyleto.mega.view.MenuViewItem remoteSwitch
        , com.cyleto.mega.view.MenuViewItem remoteUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.lbRemoteTitle = lbRemoteTitle;
        // Registers the included title binding as contained by this one, so the title's rebind
        // requests are routed through this binding instead of being scheduled separately.
        setContainedBinding(this.lbRemoteTitle);
        this.remote0 = remote0;
        this.remote1 = remote1;
        this.remote2 = remote2;
        this.remote3 = remote3;
        this.remote4 = remote4;
        this.remote5 = remote5;
        this.remote6 = remote6;
        this.remote7 = remote7;
        this.remote8 = remote8;
        this.remote9 = remote9;
        this.remoteDown = remoteDown;
        this.remoteEq = remoteEq;
        this.remoteLeft = remoteLeft;
        this.remoteMode = remoteMode;
        this.remotePlay = remotePlay;
        this.remoteRec = remoteRec;
        this.remoteRight = remoteRight;
        this.remoteRpt = remoteRpt;
        this.remoteScn = remoteScn;
        this.remoteSound = remoteSound;
        this.remoteStop = remoteStop;
        this.remoteSwitch = remoteSwitch;
        this.remoteUp = remoteUp;
    }
    public final android.widget.FrameLayout frameLayout2;
    /**
     * A binding object for the included title, not a View. Its views are reached through its own
     * fields, and its invalidation, pending state, lifecycle owner and execution are forwarded by
     * RemoteFragmentBindingImpl.
     */
    public final com.cyleto.mega.databinding.LbGeneralTitleBinding lbRemoteTitle;
    /**
     * remote0 through remote9 are MenuViewItem views whose ids carry the digits 0 to 9.
     */
    public final com.cyleto.mega.view.MenuViewItem remote0;
    public final com.cyleto.mega.view.MenuViewItem remote1;
    public final com.cyleto.mega.view.MenuViewItem remote2;
    public final com.cyleto.mega.view.MenuViewItem remote3;
    public final com.cyleto.mega.view.MenuViewItem remote4;
    public final com.cyleto.mega.view.MenuViewItem remote5;
    public final com.cyleto.mega.view.MenuViewItem remote6;
    public final com.cyleto.mega.view.MenuViewItem remote7;
    public final com.cyleto.mega.view.MenuViewItem remote8;
    public final com.cyleto.mega.view.MenuViewItem remote9;
    /**
     * The remaining MenuViewItem views follow in alphabetical order.
     */
    public final com.cyleto.mega.view.MenuViewItem remoteDown;
    public final com.cyleto.mega.view.MenuViewItem remoteEq;
    public final com.cyleto.mega.view.MenuViewItem remoteLeft;
    public final com.cyleto.mega.view.MenuViewItem remoteMode;
    public final com.cyleto.mega.view.MenuViewItem remotePlay;
    public final com.cyleto.mega.view.MenuViewItem remoteRec;
    public final com.cyleto.mega.view.MenuViewItem remoteRight;
    public final com.cyleto.mega.view.MenuViewItem remoteRpt;
    public final com.cyleto.mega.view.MenuViewItem remoteScn;
    public final com.cyleto.mega.view.MenuViewItem remoteSound;
    public final com.cyleto.mega.view.MenuViewItem remoteStop;
    public final com.cyleto.mega.view.MenuViewItem remoteSwitch;
    public final com.cyleto.mega.view.MenuViewItem remoteUp;
    /**
     * When attachToRoot is false, the returned view is not added to root, and root only shapes its
     * layout params.
     */
    public static RemoteFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RemoteFragmentBinding)android.databinding.ViewDataBinding.<RemoteFragmentBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.remote_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attach, leaving placement to the caller.
     */
    public static RemoteFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (RemoteFragmentBinding)android.databinding.ViewDataBinding.<RemoteFragmentBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.remote_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated remote_fragment hierarchy instead of creating a new one.
     */
    public static RemoteFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // Passes the component as an Object to ViewDataBinding.bind together with this layout id.
        return (RemoteFragmentBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.remote_fragment);
    }
}
