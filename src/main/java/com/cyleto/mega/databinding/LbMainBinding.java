/*
 * Gives typed access to the main screen's page pager and to the binding of its included bottom
 * menu, built by inflating lb_main or by binding a view already inflated from it. The constructor
 * stores both and registers the menu binding as contained in this one. All inflate and bind
 * overloads end in a ViewDataBinding static keyed by R.layout.lb_main.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;
import com.cyleto.mega.view.NoScrollViewPager;

/**
 * Holder for lb_main: the page pager and the included lb_menu_bottom.
 */
public abstract class LbMainBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollViewPager mainViewpager;

    /**
     * A full binding object for the included layout rather than a view; its getRoot() is the
     * included view.
     */
    @NonNull
    public final LbMenuBottomBinding menuBottom;

    protected LbMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollViewPager mainViewpager, LbMenuBottomBinding menuBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewpager = mainViewpager;
        this.menuBottom = menuBottom;
        // Links the included binding to this parent, which the library uses to run the child's
        // pending bindings together with this one's.
        setContainedBinding(this.menuBottom);
    }

    @NonNull
    public static LbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbMainBinding>inflateInternal(inflater, R.layout.lb_main, root, attachToRoot, component);
    }

    @NonNull
    public static LbMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root layout attributes of lb_main are ignored until the
        // caller adds it with params.
        return ViewDataBinding.<LbMainBinding>inflateInternal(inflater, R.layout.lb_main, null, false, component);
    }

    public static LbMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_main.
        return (LbMainBinding)bind(component, view, R.layout.lb_main);
    }
}
