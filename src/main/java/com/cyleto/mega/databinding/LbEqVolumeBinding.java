/*
 * Gives typed access to the three ArcVolumeWidget views of the lb_eq_volume layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.lb_eq_volume. The concrete subclass finds the widgets and hands them in through
 * the protected constructor.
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

public abstract class LbEqVolumeBinding extends ViewDataBinding {
    @NonNull
    public final ArcVolumeWidget lpVolumeHeight;
    @NonNull
    public final ArcVolumeWidget lpVolumeLow;
    @NonNull
    public final ArcVolumeWidget lpVolumeVol;

    /**
     * The widgets arrive already found by the subclass, so this constructor only stores them.
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected LbEqVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ArcVolumeWidget lpVolumeHeight, ArcVolumeWidget lpVolumeLow,
                                ArcVolumeWidget lpVolumeVol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lpVolumeHeight = lpVolumeHeight;
        this.lpVolumeLow = lpVolumeLow;
        this.lpVolumeVol = lpVolumeVol;
    }

    @NonNull
    public static LbEqVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LbEqVolumeBinding) ViewDataBinding.<LbEqVolumeBinding>inflateInternal(inflater, R.layout.lb_eq_volume, root, attachToRoot, component));
    }

    @NonNull
    public static LbEqVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbEqVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated tree is never attached, so the caller must add
        // the returned root view to a parent itself.
        return ((LbEqVolumeBinding) ViewDataBinding.<LbEqVolumeBinding>inflateInternal(inflater, R.layout.lb_eq_volume, null, false, component));
    }

    public static LbEqVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbEqVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the view, which is
        // what makes this cast line up.
        return (LbEqVolumeBinding) bind(component, view, R.layout.lb_eq_volume);
    }
}
