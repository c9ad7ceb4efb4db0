/*
 * Holds the More page's views: the constructor stores each view and the title binding and
 * registers the title as a contained binding. The static methods inflate or bind lb_more_activity
 * through the library, using the default component when none is given.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.SwipeLayout;

/**
 * Holder for lb_more_activity, the More page: the included lb_general_title, the swipeable
 * speaker row with its label and disconnect button, and the storage and about rows.
 */
public abstract class LbMoreActivityBinding extends ViewDataBinding {

    /**
     * This is a binding of the included title layout, not a view; the Impl observes it as local
     * field 0.
     */
    @NonNull
    public final LbGeneralTitleBinding lbAudioTitle;

    @NonNull
    public final TextView lbMoreAbout;

    @NonNull
    public final TextView lbMoreBtDisconn;

    @NonNull
    public final SwipeLayout lbMoreBtSwipeLy;

    @NonNull
    public final TextView lbMoreConnectedTv;

    @NonNull
    public final TextView lbMoreStorage;

    protected LbMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LbGeneralTitleBinding lbAudioTitle, TextView lbMoreAbout, TextView lbMoreBtDisconn,
        SwipeLayout lbMoreBtSwipeLy, TextView lbMoreConnectedTv, TextView lbMoreStorage) {
        // The subclass passes 1 here, for the observed title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.lbAudioTitle = lbAudioTitle;
        // Makes this binding the title binding's container, so the title's rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.lbAudioTitle);
        this.lbMoreAbout = lbMoreAbout;
        this.lbMoreBtDisconn = lbMoreBtDisconn;
        this.lbMoreBtSwipeLy = lbMoreBtSwipeLy;
        this.lbMoreConnectedTv = lbMoreConnectedTv;
        this.lbMoreStorage = lbMoreStorage;
    }

    @NonNull
    public static LbMoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates lb_more_activity and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<LbMoreActivityBinding>inflateInternal(inflater, R.layout.lb_more_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LbMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return ViewDataBinding.<LbMoreActivityBinding>inflateInternal(inflater, R.layout.lb_more_activity, null, false, component);
    }

    public static LbMoreActivityBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_more_activity.
        return (LbMoreActivityBinding)bind(component, view, R.layout.lb_more_activity);
    }
}
