/*
 * Gives typed access to the shared title bar's views and builds the binding from lb_general_title,
 * either by inflating it or by binding a view already inflated from it. The four-argument inflate
 * and the two-argument bind take an explicit component; the other overloads pass the default one.
 * Each path ends in a ViewDataBinding static keyed by the layout id, and the five view fields are
 * filled once by the constructor.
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

/**
 * Holder for lb_general_title, the title bar most pages include: the bar (lbTitle), the back
 * button with its text, the centre title and the right icon.
 */
public abstract class LbGeneralTitleBinding extends ViewDataBinding {

    /**
     * The bar's root view itself, not a child; the concrete subclass passes slot 0 here.
     */
    @NonNull
    public final LinearLayout lbTitle;

    @NonNull
    public final TextView lbTitleCenter;

    @NonNull
    public final LinearLayout lbTitleLeftLy;

    @NonNull
    public final TextView lbTitleLeftTv;

    @NonNull
    public final ImageView lbTitleRight;

    /**
     * The argument order differs from the subclass's slot order: centre title is slot 3, left
     * container 1, left text 2 and right icon 4.
     */
    protected LbGeneralTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lbTitle, TextView lbTitleCenter, LinearLayout lbTitleLeftLy,
        TextView lbTitleLeftTv, ImageView lbTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbTitle = lbTitle;
        this.lbTitleCenter = lbTitleCenter;
        this.lbTitleLeftLy = lbTitleLeftLy;
        this.lbTitleLeftTv = lbTitleLeftTv;
        this.lbTitleRight = lbTitleRight;
    }

    @NonNull
    public static LbGeneralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbGeneralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbGeneralTitleBinding>inflateInternal(inflater, R.layout.lb_general_title, root, attachToRoot, component);
    }

    @NonNull
    public static LbGeneralTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbGeneralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the bar's own layout attributes are ignored until it is added to
        // a container with params.
        return ViewDataBinding.<LbGeneralTitleBinding>inflateInternal(inflater, R.layout.lb_general_title, null, false, component);
    }

    public static LbGeneralTitleBinding bind(@NonNull View view) {
        // Uses the default component, null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbGeneralTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_general_title.
        return (LbGeneralTitleBinding)bind(component, view, R.layout.lb_general_title);
    }
}
