/*
 * Declares the typed holder for lb_fm_list_activity and the static ways to obtain one. The inflate
 * overloads build the layout and return the binding the data binding library creates for it, with
 * either DataBindingUtil's default component or one passed in. bind wraps a view that was already
 * inflated from this layout. The constructor stores the included title binding and the pager and
 * links that title binding to this one.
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
 * Holder for lb_fm_list_activity: the included lb_fm_list_title and the pager of the station and
 * favourite lists.
 */
public abstract class LbFmListActivityBinding extends ViewDataBinding {

    @NonNull
    public final LbFmListTitleBinding lbFmListTitle;

    @NonNull
    public final NoScrollViewPager lbFmListViewpage;

    protected LbFmListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LbFmListTitleBinding lbFmListTitle, NoScrollViewPager lbFmListViewpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmListTitle = lbFmListTitle;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.lbFmListTitle);
        this.lbFmListViewpage = lbFmListViewpage;
    }

    @NonNull
    public static LbFmListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<LbFmListActivityBinding>inflateInternal(inflater, R.layout.lb_fm_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LbFmListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back detached, with no layout parameters
        // taken from a container.
        return ViewDataBinding.<LbFmListActivityBinding>inflateInternal(inflater, R.layout.lb_fm_list_activity, null, false, component);
    }

    public static LbFmListActivityBinding bind(@NonNull View view) {
        // The default component is read at call time, so a component set later applies to later
        // calls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_fm_list_activity.
        return (LbFmListActivityBinding)bind(component, view, R.layout.lb_fm_list_activity);
    }
}
