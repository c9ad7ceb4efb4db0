/*
 * Gives typed access to the root LinearLayout of lb_equilizer_item and to the ImageView and
 * TextView inside it. Static inflate overloads build a new view tree from that layout, and bind
 * overloads wrap a tree that already exists. Each short overload looks up DataBindingUtil's
 * default component and delegates to the overload that takes a component. That overload calls into
 * ViewDataBinding with R.layout.lb_equilizer_item. The subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public abstract class LbEquilizerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lbEqItemImg;
    @NonNull
    public final LinearLayout lbEqItemLy;
    @NonNull
    public final TextView lbEqItemTv;

    /**
     * lbEqItemLy is the layout's root view, not a child, so it is the same object the base class
     * keeps as its root.
     */
    protected LbEquilizerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView lbEqItemImg, LinearLayout lbEqItemLy, TextView lbEqItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbEqItemImg = lbEqItemImg;
        this.lbEqItemLy = lbEqItemLy;
        this.lbEqItemTv = lbEqItemTv;
    }

    @NonNull
    public static LbEquilizerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEquilizerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root immediately. With false, root only
        // supplies layout parameters, and the caller adds the view later, as adapters usually do.
        return ((LbEquilizerItemBinding) ViewDataBinding.<LbEquilizerItemBinding>inflateInternal(inflater, R.layout.lb_equilizer_item, root, attachToRoot, component));
    }

    @NonNull
    public static LbEquilizerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEquilizerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from the root element are not resolved
        // against any container until the view is added somewhere.
        return ((LbEquilizerItemBinding) ViewDataBinding.<LbEquilizerItemBinding>inflateInternal(inflater, R.layout.lb_equilizer_item, null, false, component));
    }

    public static LbEquilizerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEquilizerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an lb_equilizer_item tree. The layout id is how
        // the base class picks this binding type.
        return (LbEquilizerItemBinding) bind(component, view, R.layout.lb_equilizer_item);
    }
}
