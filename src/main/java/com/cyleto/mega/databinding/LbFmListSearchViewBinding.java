/*
 * Declares the typed holder for lb_fm_list_search_view and the static ways to obtain it. Each
 * inflate overload ends in inflateInternal with this layout, using either DataBindingUtil's
 * default component or a given one. bind turns a view already inflated from the layout into its
 * binding. The constructor fixes the list and the tip view as final fields that callers reach
 * directly.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyleto.mega.R;

/**
 * Holder for lb_fm_list_search_view: the station list and the empty-list tip.
 */
public abstract class LbFmListSearchViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView lbFmList;

    @NonNull
    public final LinearLayout noListTips;

    protected LbFmListSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lbFmList, LinearLayout noListTips) {
        // The subclass passes 0 as localFieldCount because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmList = lbFmList;
        // Assigned once here; the fields keep the views found at construction for the binding's
        // lifetime.
        this.noListTips = noListTips;
    }

    @NonNull
    public static LbFmListSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<LbFmListSearchViewBinding>inflateInternal(inflater, R.layout.lb_fm_list_search_view, root, attachToRoot, component);
    }

    @NonNull
    public static LbFmListSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root.
        return ViewDataBinding.<LbFmListSearchViewBinding>inflateInternal(inflater, R.layout.lb_fm_list_search_view, null, false, component);
    }

    public static LbFmListSearchViewBinding bind(@NonNull View view) {
        // Reads the default component at call time, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmListSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_fm_list_search_view.
        return (LbFmListSearchViewBinding)bind(component, view, R.layout.lb_fm_list_search_view);
    }
}
