/*
 * Holds the two views of the lb_eq_title layout, the RadioGroup and the titleTop LinearLayout, and
 * supplies static inflate and bind entry points for R.layout.lb_eq_title. LbEqBindingImpl receives
 * an instance of this class as the binding of its include. It forwards invalidation, pending
 * checks, the lifecycle owner and binding execution to that instance. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.cyleto.mega.R;

/**
 * Holder for lb_eq_title: the tab bar of the EQ page (titleTop) and its radio group.
 */
public abstract class LbEqTitleBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup lbEqRadiogroup;

    @NonNull
    public final LinearLayout titleTop;

    /**
     * No contained binding is registered, as this holder has no included-binding field. The
     * subclass passes the RadioGroup first, then titleTop.
     */
    protected LbEqTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup lbEqRadiogroup, LinearLayout titleTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbEqRadiogroup = lbEqRadiogroup;
        this.titleTop = titleTop;
    }

    @NonNull
    public static LbEqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbEqTitleBinding>inflateInternal(inflater, R.layout.lb_eq_title, root, attachToRoot, component);
    }

    @NonNull
    public static LbEqTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached tree. LbEqBindingImpl does not use this path, because its title comes
        // from mapBindings through the include table.
        return ViewDataBinding.<LbEqTitleBinding>inflateInternal(inflater, R.layout.lb_eq_title, null, false, component);
    }

    public static LbEqTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEqTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_eq_title.
        return (LbEqTitleBinding)bind(component, view, R.layout.lb_eq_title);
    }
}
