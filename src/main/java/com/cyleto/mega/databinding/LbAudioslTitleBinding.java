/*
 * Declares the views of the lb_audiosl_title layout as public final fields and provides the static
 * ways to obtain a binding for that layout. Each inflate overload, whether or not it takes a
 * parent, ends in ViewDataBinding.inflateInternal with R.layout.lb_audiosl_title. Each bind
 * overload ends in the inherited bind with the same layout id. Overloads that do not take a
 * binding component pass DataBindingUtil.getDefaultComponent(). LbAudioslTitleBindingImpl in this
 * package extends this class and fills the fields from the mapped views.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract so that only a subclass, which knows the slot layout of the inflated view tree, can
 * build it.
 */
public abstract class LbAudioslTitleBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout's root LinearLayout; it and the fields below are assigned once in the constructor
     * and never changed.
     */
    @NonNull
    public final android.widget.LinearLayout lbTitle;
    @NonNull
    public final android.widget.TextView lbTitleCenter;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView lbTitleCenterImg;
    @NonNull
    public final android.widget.ImageView lbTitleLeftImg;
    @NonNull
    public final android.widget.LinearLayout lbTitleLeftLy;
    /**
     * An animated-image view from the pl.droidsonroids.gif library, so the layout needs that
     * library on the classpath.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView lbTitleRight;

    /**
     * Stores each view it is given as-is; localFieldCount sizes the observable slots in
     * ViewDataBinding, and LbAudioslTitleBindingImpl passes 0.
     */
    protected LbAudioslTitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout lbTitle
        , android.widget.TextView lbTitleCenter
        , android.support.v7.widget.AppCompatImageView lbTitleCenterImg
        , android.widget.ImageView lbTitleLeftImg
        , android.widget.LinearLayout lbTitleLeftLy
        , pl.droidsonroids.gif.GifImageView lbTitleRight
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lbTitle = lbTitle;
        this.lbTitleCenter = lbTitleCenter;
        this.lbTitleCenterImg = lbTitleCenterImg;
        this.lbTitleLeftImg = lbTitleLeftImg;
        this.lbTitleLeftLy = lbTitleLeftLy;
        this.lbTitleRight = lbTitleRight;
    }
    @NonNull
    public static LbAudioslTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LbAudioslTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast succeeds only if the layout id resolves to a binding of this type; passing a
        // null root is allowed, as the annotation shows.
        return (LbAudioslTitleBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_audiosl_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LbAudioslTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LbAudioslTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Same path as the four-argument overload, fixed to a null parent and attachToRoot false.
        return (LbAudioslTitleBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_audiosl_title, null, false, bindingComponent);
    }
    @NonNull
    public static LbAudioslTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static LbAudioslTitleBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the layout id, then narrows the result to this
        // type.
        return (LbAudioslTitleBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.lb_audiosl_title);
    }
}
