/*
 * Gives typed access to the lb_audio_viewpage views and to the binding of its included title
 * layout, and supplies the static inflate and bind entry points for R.layout.lb_audio_viewpage.
 * Callers use the shorter inflate overloads or bind(View), which fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. A subclass
 * performs the view lookup and passes the results into the protected constructor.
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
import android.widget.LinearLayout;

import com.cyleto.mega.R;

/**
 * Holder for lb_audio_viewpage, the audio source page: the included lb_audiosl_title, the body
 * (lbAudioLy) and the source grid (lbAuidoType).
 */
public abstract class LbAudioViewpageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lbAudioLy;

    /**
     * This field is the included layout's binding object rather than a view, and the constructor
     * registers it as part of this binding's tree.
     */
    @NonNull
    public final LbAudioslTitleBinding lbAudioTitle;

    @NonNull
    public final RecyclerView lbAuidoType;

    protected LbAudioViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lbAudioLy, LbAudioslTitleBinding lbAudioTitle, RecyclerView lbAuidoType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbAudioLy = lbAudioLy;
        this.lbAudioTitle = lbAudioTitle;
        // Registers the title binding as contained in this one, so a rebind requested by the title
        // is routed through this binding.
        setContainedBinding(this.lbAudioTitle);
        this.lbAuidoType = lbAuidoType;
    }

    @NonNull
    public static LbAudioViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. When true, the new view is added to root; when root
        // is non-null, its layout params are applied either way.
        return ViewDataBinding.<LbAudioViewpageBinding>inflateInternal(inflater, R.layout.lb_audio_viewpage, root, attachToRoot, component);
    }

    @NonNull
    public static LbAudioViewpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAudioViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LbAudioViewpageBinding>inflateInternal(inflater, R.layout.lb_audio_viewpage, null, false, component);
    }

    public static LbAudioViewpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAudioViewpageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_audio_viewpage.
        return (LbAudioViewpageBinding)bind(component, view, R.layout.lb_audio_viewpage);
    }
}
