/*
 * Exposes the six ArcVolumeWidget views of the lb_eq_mic layout as typed fields and offers static
 * inflate and bind entry points for R.layout.lb_eq_mic. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call the library's
 * inflateInternal or bind. Unlike the lb_eq and lb_eq_equilizer holders, this layout has no
 * include, so no contained binding is registered.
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
import com.cyleto.mega.view.ArcVolumeWidget;

/**
 * Holder for lb_eq_mic: the six mic dials (volume, reverb, repeat, delay, bass, treble).
 */
public abstract class LbEqMicBinding extends ViewDataBinding {

    /**
     * All six dials share the ArcVolumeWidget type, so they are told apart only by field name.
     */
    @NonNull
    public final ArcVolumeWidget lbMicDelay;

    @NonNull
    public final ArcVolumeWidget lbMicHeight;

    @NonNull
    public final ArcVolumeWidget lbMicLow;

    @NonNull
    public final ArcVolumeWidget lbMicRb;

    @NonNull
    public final ArcVolumeWidget lbMicRepeat;

    @NonNull
    public final ArcVolumeWidget lbMicVol;

    /**
     * Parameters are in alphabetical order of field name (delay, height, low, rb, repeat, vol),
     * not slot order. All share one type, so a subclass that swaps two still compiles but binds
     * the wrong dial.
     */
    protected LbEqMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArcVolumeWidget lbMicDelay, ArcVolumeWidget lbMicHeight, ArcVolumeWidget lbMicLow,
        ArcVolumeWidget lbMicRb, ArcVolumeWidget lbMicRepeat, ArcVolumeWidget lbMicVol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbMicDelay = lbMicDelay;
        this.lbMicHeight = lbMicHeight;
        this.lbMicLow = lbMicLow;
        this.lbMicRb = lbMicRb;
        this.lbMicRepeat = lbMicRepeat;
        this.lbMicVol = lbMicVol;
    }

    @NonNull
    public static LbEqMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbEqMicBinding>inflateInternal(inflater, R.layout.lb_eq_mic, root, attachToRoot, component);
    }

    @NonNull
    public static LbEqMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<LbEqMicBinding>inflateInternal(inflater, R.layout.lb_eq_mic, null, false, component);
    }

    public static LbEqMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEqMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_eq_mic.
        return (LbEqMicBinding)bind(component, view, R.layout.lb_eq_mic);
    }
}
