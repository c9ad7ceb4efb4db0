/*
 * Gives typed access to the views of the lb_fm layout: frequency text, a RulerView, the playback
 * and navigation images, the recording controls and an included TitleWithRecordbtnBinding. Static
 * inflate and bind overloads build or wrap a view tree from R.layout.lb_fm. The ones without a
 * component use DataBindingUtil's default component. The subclass maps the views and the included
 * binding, then hands them all to the protected constructor. From then on the base class manages
 * the nested binding alongside this one.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.RulerView;

public abstract class LbFmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final RulerView fmRuler;
    @NonNull
    public final ImageView lbFmFavorite;
    @NonNull
    public final TextView lbFmFrq;
    @NonNull
    public final ImageView lbFmLeft;
    @NonNull
    public final ImageView lbFmPlay;
    @NonNull
    public final ImageView lbFmRight;
    @NonNull
    public final AppCompatTextView lbFmSeach;
    @NonNull
    public final AppCompatImageView lbFmVoluemImg;
    /**
     * A binding for an included layout rather than a view. It is refreshed through the lifecycle
     * and rebind calls this binding forwards to it.
     */
    @NonNull
    public final TitleWithRecordbtnBinding lbMusiTitle;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final AppCompatImageView recPlayIv;
    @NonNull
    public final AppCompatImageView recRecordIv;
    @NonNull
    public final AppCompatTextView recodingTime;

    /**
     * Fourteen view arguments follow the base parameters, and their order must match the casts in
     * the subclass constructor. _localFieldCount counts the included binding as an observed field.
     */
    protected LbFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView appCompatTextView, RulerView fmRuler,
                          ImageView lbFmFavorite, TextView lbFmFrq, ImageView lbFmLeft,
                          ImageView lbFmPlay, ImageView lbFmRight, AppCompatTextView lbFmSeach,
                          AppCompatImageView lbFmVoluemImg, TitleWithRecordbtnBinding lbMusiTitle,
                          LinearLayout linearLayout4, AppCompatImageView recPlayIv,
                          AppCompatImageView recRecordIv, AppCompatTextView recodingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.fmRuler = fmRuler;
        this.lbFmFavorite = lbFmFavorite;
        this.lbFmFrq = lbFmFrq;
        this.lbFmLeft = lbFmLeft;
        this.lbFmPlay = lbFmPlay;
        this.lbFmRight = lbFmRight;
        this.lbFmSeach = lbFmSeach;
        this.lbFmVoluemImg = lbFmVoluemImg;
        this.lbMusiTitle = lbMusiTitle;
        // Registers the included binding with the base class, so it is tied to this binding's
        // component and lifecycle. This must run after lbMusiTitle is assigned, because it reads
        // the field.
        setContainedBinding(this.lbMusiTitle);
        this.linearLayout4 = linearLayout4;
        this.recPlayIv = recPlayIv;
        this.recRecordIv = recRecordIv;
        this.recodingTime = recodingTime;
    }

    @NonNull
    public static LbFmBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, and both pass
        // R.layout.lb_fm so the base class creates the matching binding type.
        return ((LbFmBinding) ViewDataBinding.<LbFmBinding>inflateInternal(inflater, R.layout.lb_fm, root, attachToRoot, component));
    }

    @NonNull
    public static LbFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new tree detached. The caller must add the root view
        // to a container.
        return ((LbFmBinding) ViewDataBinding.<LbFmBinding>inflateInternal(inflater, R.layout.lb_fm, null, false, component));
    }

    public static LbFmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a tree already inflated from lb_fm. The layout id tells the base class which
        // binding type to create for it.
        return (LbFmBinding) bind(component, view, R.layout.lb_fm);
    }
}
