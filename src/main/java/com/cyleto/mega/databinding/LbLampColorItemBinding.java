/*
 * Creates the binding for one lamp colour swatch from lb_lamp_color_item, either by inflation or
 * by binding an existing view. Having no view fields, it serves only to hold the root. Each
 * overload funnels into a ViewDataBinding static keyed by this layout id.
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

/**
 * Holder for lb_lamp_color_item, a lamp colour swatch. Only the root is bound; nothing reads a view from it.
 */
public abstract class LbLampColorItemBinding extends ViewDataBinding {

    /**
     * Holds nothing beyond what the parent stores.
     */
    protected LbLampColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing a parent with attachToRoot false gives the root layout params from that parent
     * without adding it, which leaves the add to the caller.
     */
    @NonNull
    public static LbLampColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbLampColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbLampColorItemBinding>inflateInternal(inflater, R.layout.lb_lamp_color_item, root, attachToRoot, component);
    }

    @NonNull
    public static LbLampColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbLampColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout attributes are not applied.
        return ViewDataBinding.<LbLampColorItemBinding>inflateInternal(inflater, R.layout.lb_lamp_color_item, null, false, component);
    }

    public static LbLampColorItemBinding bind(@NonNull View view) {
        // Uses the default component, null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbLampColorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_lamp_color_item.
        return (LbLampColorItemBinding)bind(component, view, R.layout.lb_lamp_color_item);
    }
}
