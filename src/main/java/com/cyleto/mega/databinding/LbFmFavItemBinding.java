/*
 * Gives typed access to the views of the lb_fm_fav_item layout: a root LinearLayout, an
 * AppCompatImageView, a TextView and a divider held as a plain View. Static inflate overloads
 * create a new tree from R.layout.lb_fm_fav_item, and bind overloads wrap a tree that exists
 * already. The overloads without a component use DataBindingUtil's default component. The concrete
 * subclass resolves the views and passes them to the protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public abstract class LbFmFavItemBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only generic View operations such as visibility changes are
     * available on it without a cast.
     */
    @NonNull
    public final View lbFmFavDivider;
    @NonNull
    public final LinearLayout lbFmFavItemLy;
    @NonNull
    public final AppCompatImageView lbFmListItemImg;
    @NonNull
    public final TextView lbFmListItemTv;

    /**
     * Only stores the resolved views. The base call records the root and the observed-field count
     * before the fields are set.
     */
    protected LbFmFavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View lbFmFavDivider, LinearLayout lbFmFavItemLy, AppCompatImageView lbFmListItemImg,
                                 TextView lbFmListItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmFavDivider = lbFmFavDivider;
        this.lbFmFavItemLy = lbFmFavItemLy;
        this.lbFmListItemImg = lbFmListItemImg;
        this.lbFmListItemTv = lbFmListItemTv;
    }

    @NonNull
    public static LbFmFavItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmFavItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the returned tree stays detached and root only contributes
        // layout parameters. With true it is already added to root when this returns.
        return ((LbFmFavItemBinding) ViewDataBinding.<LbFmFavItemBinding>inflateInternal(inflater, R.layout.lb_fm_fav_item, root, attachToRoot, component));
    }

    @NonNull
    public static LbFmFavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the item has no container yet. The caller must add binding.getRoot()
        // to one.
        return ((LbFmFavItemBinding) ViewDataBinding.<LbFmFavItemBinding>inflateInternal(inflater, R.layout.lb_fm_fav_item, null, false, component));
    }

    public static LbFmFavItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmFavItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from lb_fm_fav_item. The layout id passed here is what lets the base
        // class choose this binding type, so the cast holds.
        return (LbFmFavItemBinding) bind(component, view, R.layout.lb_fm_fav_item);
    }
}
