/*
 * Declares the views of the lb_aux layout as public final fields, including a nested
 * TitleWithRecordbtnBinding for an included title, and offers static inflate and bind entry points
 * for that layout. The constructor hands the nested binding to setContainedBinding so it is tied
 * to this one. Each inflate path ends in ViewDataBinding.inflateInternal with R.layout.lb_aux, and
 * each bind path ends in the inherited bind with the same id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract; LbAuxBindingImpl in this package supplies the views from its mapped slots.
 */
public abstract class LbAuxBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout auxPlayLy;
    @NonNull
    public final android.widget.ImageView lbAuxPlay;
    /**
     * A binding, not a view: it wraps the included title_with_recordbtn layout and is rebound
     * through this binding.
     */
    @NonNull
    public final TitleWithRecordbtnBinding lbMusiTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView recPlayIv;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView recRecordIv;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView recVolumeIv;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView recodingTime;

    /**
     * Fields are stored in the order given; localFieldCount is forwarded to ViewDataBinding, and
     * LbAuxBindingImpl passes 1 for the nested title.
     */
    protected LbAuxBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView
        , android.support.constraint.ConstraintLayout auxPlayLy
        , android.widget.ImageView lbAuxPlay
        , TitleWithRecordbtnBinding lbMusiTitle
        , android.support.v7.widget.AppCompatImageView recPlayIv
        , android.support.v7.widget.AppCompatImageView recRecordIv
        , android.support.v7.widget.AppCompatImageView recVolumeIv
        , android.support.v7.widget.AppCompatTextView recodingTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.auxPlayLy = auxPlayLy;
        this.lbAuxPlay = lbAuxPlay;
        this.lbMusiTitle = lbMusiTitle;
        // Registers the nested binding as contained in this one; it runs right after the field is
        // assigned, so the registration uses the stored object.
        setContainedBinding(this.lbMusiTitle);
        this.recPlayIv = recPlayIv;
        this.recRecordIv = recRecordIv;
        this.recVolumeIv = recVolumeIv;
        this.recodingTime = recodingTime;
    }
    @NonNull
    public static LbAuxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LbAuxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when lb_aux resolves to a binding of this type.
        return (LbAuxBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_aux, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LbAuxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LbAuxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Fixed to a null parent and no attachment, so the inflated root stays detached.
        return (LbAuxBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_aux, null, false, bindingComponent);
    }
    @NonNull
    public static LbAuxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static LbAuxBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the layout id, then narrows the result.
        return (LbAuxBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.lb_aux);
    }
}
