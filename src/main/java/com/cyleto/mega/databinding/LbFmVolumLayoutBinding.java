/*
 * Gives typed access to the volume popup's speaker icon and seek bar, built either by inflating
 * lb_fm_volum_layout or by binding a view already inflated from it. All inflate and bind overloads
 * end in a ViewDataBinding static keyed by the layout id, which builds the concrete subclass. The
 * two view fields are set once in the constructor and never change.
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
import android.widget.SeekBar;

import com.cyleto.mega.R;

/**
 * Holder for lb_fm_volum_layout, the volume popup: the speaker icon and the volume bar.
 */
public abstract class LbFmVolumLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgVolume;

    @NonNull
    public final SeekBar volumeSeekbar;

    /**
     * The subclass shown passes 0 as the local field count because the layout observes no fields.
     */
    protected LbFmVolumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgVolume, SeekBar volumeSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVolume = imgVolume;
        this.volumeSeekbar = volumeSeekbar;
    }

    @NonNull
    public static LbFmVolumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmVolumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With root null, or with attachToRoot false, the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<LbFmVolumLayoutBinding>inflateInternal(inflater, R.layout.lb_fm_volum_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LbFmVolumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmVolumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LbFmVolumLayoutBinding>inflateInternal(inflater, R.layout.lb_fm_volum_layout, null, false, component);
    }

    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static LbFmVolumLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmVolumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_fm_volum_layout.
        return (LbFmVolumLayoutBinding)bind(component, view, R.layout.lb_fm_volum_layout);
    }
}
