/*
 * Declares the two views of the lb_connect_tips_dg layout, its root LinearLayout and a title
 * TextView, as public final fields, with static entry points to inflate or bind that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.lb_connect_tips_dg, and
 * the bind overloads end in the inherited bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). LbConnectTipsDgBindingImpl in this package extends it.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract; the subclass maps the layout and passes the two views in.
 */
public abstract class LbConnectTipsDgBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout's root; LbConnectTipsDgBindingImpl passes slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout lbConnectDgLy;
    @NonNull
    public final android.widget.TextView lbConnectDgTitle;

    /**
     * Stores both views; localFieldCount goes to ViewDataBinding, and the subclass passes 0.
     */
    protected LbConnectTipsDgBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout lbConnectDgLy
        , android.widget.TextView lbConnectDgTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lbConnectDgLy = lbConnectDgLy;
        this.lbConnectDgTitle = lbConnectDgTitle;
    }
    @NonNull
    public static LbConnectTipsDgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LbConnectTipsDgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when the layout resolves to a binding of this type.
        return (LbConnectTipsDgBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_connect_tips_dg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LbConnectTipsDgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LbConnectTipsDgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Fixed to a null parent and no attachment.
        return (LbConnectTipsDgBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_connect_tips_dg, null, false, bindingComponent);
    }
    @NonNull
    public static LbConnectTipsDgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static LbConnectTipsDgBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the layout id, then narrows the result.
        return (LbConnectTipsDgBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.lb_connect_tips_dg);
    }
}
