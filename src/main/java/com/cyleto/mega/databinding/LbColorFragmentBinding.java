/*
 * Declares the views of the lb_color_fragment layout as public final fields and provides the
 * static ways to get a binding for it. These views are a RecyclerView, a ColorReelView, a
 * SceneView, a CheckBox and a SeekBar. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.lb_color_fragment, and each bind overload reaches
 * the inherited bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). LbColorFragmentBindingImpl in this package extends it and
 * supplies the views.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract; the root view is not a field here, so only the subclass holds it.
 */
public abstract class LbColorFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView lampColorList;
    /**
     * ColorReelView and SceneView come from the com.cyleto.mega.view package, so this binding
     * depends on those classes.
     */
    @NonNull
    public final com.cyleto.mega.view.ColorReelView lbColorPicker;
    @NonNull
    public final com.cyleto.mega.view.SceneView lbColorScene;
    @NonNull
    public final android.widget.CheckBox lbColorSw;
    @NonNull
    public final android.widget.SeekBar lbLampBrightSeekbar;

    /**
     * Stores each view it receives; localFieldCount goes to ViewDataBinding, and
     * LbColorFragmentBindingImpl passes 0.
     */
    protected LbColorFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView lampColorList
        , com.cyleto.mega.view.ColorReelView lbColorPicker
        , com.cyleto.mega.view.SceneView lbColorScene
        , android.widget.CheckBox lbColorSw
        , android.widget.SeekBar lbLampBrightSeekbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lampColorList = lampColorList;
        this.lbColorPicker = lbColorPicker;
        this.lbColorScene = lbColorScene;
        this.lbColorSw = lbColorSw;
        this.lbLampBrightSeekbar = lbLampBrightSeekbar;
    }
    @NonNull
    public static LbColorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LbColorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when lb_color_fragment resolves to a binding of this type.
        return (LbColorFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_color_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LbColorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LbColorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attachment.
        return (LbColorFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.cyleto.mega.R.layout.lb_color_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static LbColorFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static LbColorFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the layout id, then narrows the result.
        return (LbColorFragmentBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.lb_color_fragment);
    }
}
