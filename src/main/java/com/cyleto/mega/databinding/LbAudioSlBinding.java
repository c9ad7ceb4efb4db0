/*
 * Exposes the lb_audio_sl FrameLayout as a typed field and offers the static entry points for
 * getting a binding. The inflate overloads build a new view tree from R.layout.lb_audio_sl, and
 * bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through the
 * library's inflateInternal and bind.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyleto.mega.R;

/**
 * Holder for lb_audio_sl: the container the audio pages are swapped into.
 */
public abstract class LbAudioSlBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout musicViewpage;

    /**
     * Only a subclass can build this holder, and it passes in the view it has already looked up,
     * so the final field stays fixed for the life of the binding.
     */
    protected LbAudioSlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout musicViewpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicViewpage = musicViewpage;
    }

    @NonNull
    public static LbAudioSlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioSlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbAudioSlBinding>inflateInternal(inflater, R.layout.lb_audio_sl, root, attachToRoot, component);
    }

    @NonNull
    public static LbAudioSlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioSlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached: no container's layout params are applied,
        // and the caller must attach the returned root itself.
        return ViewDataBinding.<LbAudioSlBinding>inflateInternal(inflater, R.layout.lb_audio_sl, null, false, component);
    }

    public static LbAudioSlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAudioSlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_audio_sl.
        return (LbAudioSlBinding)bind(component, view, R.layout.lb_audio_sl);
    }
}
