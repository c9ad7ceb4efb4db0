/*
 * Holds the two parts of the lb_eq layout, a NoScrollViewPager and the binding of the included
 * lb_eq_title, and provides the static inflate and bind entry points for R.layout.lb_eq. The
 * default-component overloads forward to the deprecated ones, which call the library's
 * inflateInternal or bind. A subclass supplies the already-found views to the protected
 * constructor.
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
 * Holder for lb_eq: the included lb_eq_title tab bar and the pager of the tone and mic pages.
 */
public abstract class LbEqBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollViewPager eqViewpage;

    @NonNull
    public final LbEqTitleBinding lbEqTitlebtn;

    protected LbEqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollViewPager eqViewpage, LbEqTitleBinding lbEqTitlebtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eqViewpage = eqViewpage;
        this.lbEqTitlebtn = lbEqTitlebtn;
        // Linking the title binding as contained sends its rebind requests through this binding.
        // LbEqBindingImpl relies on this when it runs the title's bindings from its own
        // executeBindings.
        setContainedBinding(this.lbEqTitlebtn);
    }

    @NonNull
    public static LbEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbEqBinding>inflateInternal(inflater, R.layout.lb_eq, root, attachToRoot, component);
    }

    @NonNull
    public static LbEqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload uses the same layout id as the others; only the parent is fixed to null
        // and attachToRoot to false.
        return ViewDataBinding.<LbEqBinding>inflateInternal(inflater, R.layout.lb_eq, null, false, component);
    }

    public static LbEqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEqBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_eq.
        return (LbEqBinding)bind(component, view, R.layout.lb_eq);
    }
}
