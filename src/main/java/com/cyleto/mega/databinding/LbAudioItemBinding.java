/*
 * Holds the three views of one audio source tile as public final fields, plus factory methods that
 * inflate lb_audio_item or bind a view of it that is already inflated. A subclass calls the
 * protected constructor with the views it found; the fields are set once and never change.
 * Overloads without a component use DataBindingUtil's default one.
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
 * Holder for lb_audio_item, one tile of the audio source grid: the tile, its icon and its name.
 */
public abstract class LbAudioItemBinding extends ViewDataBinding {

    /**
     * The tile's icon.
     */
    @NonNull
    public final ImageView lbAudioItemImg;

    /**
     * The tile's outer layout.
     */
    @NonNull
    public final LinearLayout lbAudioItemLy;

    /**
     * The tile's name.
     */
    @NonNull
    public final TextView lbAudioItemTv;

    /**
     * _localFieldCount is how many observable fields the binding watches; the three views follow
     * in the order of their names.
     */
    protected LbAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView lbAudioItemImg, LinearLayout lbAudioItemLy, TextView lbAudioItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbAudioItemImg = lbAudioItemImg;
        this.lbAudioItemLy = lbAudioItemLy;
        this.lbAudioItemTv = lbAudioItemTv;
    }

    @NonNull
    public static LbAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tile is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<LbAudioItemBinding>inflateInternal(inflater, R.layout.lb_audio_item, root, attachToRoot, component);
    }

    @NonNull
    public static LbAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater makes no layout params from the tile's layout_
        // attributes.
        return ViewDataBinding.<LbAudioItemBinding>inflateInternal(inflater, R.layout.lb_audio_item, null, false, component);
    }

    public static LbAudioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_audio_item.
        return (LbAudioItemBinding)bind(component, view, R.layout.lb_audio_item);
    }
}
