/*
 * Exposes the lb_eq_equilizer views as fields: eight VerticalSeekBar bands numbered 1 to 8, two
 * TextView buttons, a RecyclerView and the binding of the included lb_general_title. The static
 * inflate overloads create a new tree from R.layout.lb_eq_equilizer, and bind wraps an existing
 * one. The overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * looks up the views and hands them to the protected constructor in a fixed parameter order.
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
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.VerticalSeekBar;

/**
 * Holder for lb_eq_equilizer: the included lb_general_title, the preset grid, the eight band bars
 * and the reset and save buttons.
 */
public abstract class LbEqEquilizerBinding extends ViewDataBinding {

    /**
     * The eight band fields differ only by number; the subclass decides which view lands in each
     * through the order of its constructor arguments.
     */
    @NonNull
    public final VerticalSeekBar eqSeekbar1;

    @NonNull
    public final VerticalSeekBar eqSeekbar2;

    @NonNull
    public final VerticalSeekBar eqSeekbar3;

    @NonNull
    public final VerticalSeekBar eqSeekbar4;

    @NonNull
    public final VerticalSeekBar eqSeekbar5;

    @NonNull
    public final VerticalSeekBar eqSeekbar6;

    @NonNull
    public final VerticalSeekBar eqSeekbar7;

    @NonNull
    public final VerticalSeekBar eqSeekbar8;

    @NonNull
    public final TextView lbEqResetBtn;

    @NonNull
    public final TextView lbEqSaveBtn;

    /**
     * This field holds the included title layout's binding rather than a view; the constructor
     * links it as contained.
     */
    @NonNull
    public final LbGeneralTitleBinding lbEqTitle;

    @NonNull
    public final RecyclerView lbEquilizerList;

    /**
     * Parameters arrive as seekbars 1-8, reset, save, title, list. A subclass must pass views in
     * this order, since most share a type with another parameter and a swap would compile but bind
     * the wrong view.
     */
    protected LbEqEquilizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerticalSeekBar eqSeekbar1, VerticalSeekBar eqSeekbar2, VerticalSeekBar eqSeekbar3,
        VerticalSeekBar eqSeekbar4, VerticalSeekBar eqSeekbar5, VerticalSeekBar eqSeekbar6,
        VerticalSeekBar eqSeekbar7, VerticalSeekBar eqSeekbar8, TextView lbEqResetBtn,
        TextView lbEqSaveBtn, LbGeneralTitleBinding lbEqTitle, RecyclerView lbEquilizerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eqSeekbar1 = eqSeekbar1;
        this.eqSeekbar2 = eqSeekbar2;
        this.eqSeekbar3 = eqSeekbar3;
        this.eqSeekbar4 = eqSeekbar4;
        this.eqSeekbar5 = eqSeekbar5;
        this.eqSeekbar6 = eqSeekbar6;
        this.eqSeekbar7 = eqSeekbar7;
        this.eqSeekbar8 = eqSeekbar8;
        this.lbEqResetBtn = lbEqResetBtn;
        this.lbEqSaveBtn = lbEqSaveBtn;
        this.lbEqTitle = lbEqTitle;
        // Registers the title binding as part of this binding, so its rebind requests are
        // forwarded here.
        setContainedBinding(this.lbEqTitle);
        this.lbEquilizerList = lbEquilizerList;
    }

    @NonNull
    public static LbEqEquilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqEquilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbEqEquilizerBinding>inflateInternal(inflater, R.layout.lb_eq_equilizer, root, attachToRoot, component);
    }

    @NonNull
    public static LbEqEquilizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqEquilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.<LbEqEquilizerBinding>inflateInternal(inflater, R.layout.lb_eq_equilizer, null, false, component);
    }

    public static LbEqEquilizerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEqEquilizerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_eq_equilizer.
        return (LbEqEquilizerBinding)bind(component, view, R.layout.lb_eq_equilizer);
    }
}
