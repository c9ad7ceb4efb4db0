/*
 * Holds typed references to the views of the activity_voice_music layout. These are a title bar
 * with a left image and text, a RadioGroup with two FontRadioButton fields, two RecyclerView lists
 * and several layouts. The static inflate and bind methods hand R.layout.activity_voice_music and
 * a binding component to the data binding library. The library builds the concrete subclass, and
 * its constructor fills every final view field, so callers reach each view through a field instead
 * of looking it up by id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.FontRadioButton;

/**
 * Abstract so the library can supply the concrete class that maps the inflated views; each field
 * is final and set once in the constructor.
 */
public abstract class ActivityVoiceMusicBinding extends ViewDataBinding {

    @NonNull
    public final FontRadioButton lbTfCardCenter;

    @NonNull
    public final LinearLayout lbTitle;

    @NonNull
    public final ImageView lbTitleLeftImg;

    @NonNull
    public final LinearLayout lbTitleLeftLy;

    @NonNull
    public final TextView lbTitleLeftTv;

    @NonNull
    public final RadioGroup lbTitleRadiogroup;

    @NonNull
    public final FontRadioButton lbUDiskCenter;

    @NonNull
    public final LinearLayout noListTips;

    @NonNull
    public final RecyclerView recTfList;

    @NonNull
    public final RecyclerView recUsbList;

    @NonNull
    public final RelativeLayout titleLy;

    /**
     * Views arrive in the order the fields are declared, and the subclass must keep that order:
     * the two FontRadioButtons and the two RecyclerViews share a type, so swapping them would
     * still compile and bind the wrong view.
     */
    protected ActivityVoiceMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontRadioButton lbTfCardCenter, LinearLayout lbTitle, ImageView lbTitleLeftImg, LinearLayout lbTitleLeftLy,
        TextView lbTitleLeftTv, RadioGroup lbTitleRadiogroup, FontRadioButton lbUDiskCenter,
        LinearLayout noListTips, RecyclerView recTfList, RecyclerView recUsbList, RelativeLayout titleLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbTfCardCenter = lbTfCardCenter;
        this.lbTitle = lbTitle;
        this.lbTitleLeftImg = lbTitleLeftImg;
        this.lbTitleLeftLy = lbTitleLeftLy;
        this.lbTitleLeftTv = lbTitleLeftTv;
        this.lbTitleRadiogroup = lbTitleRadiogroup;
        this.lbUDiskCenter = lbUDiskCenter;
        this.noListTips = noListTips;
        this.recTfList = recTfList;
        this.recUsbList = recUsbList;
        this.titleLy = titleLy;
    }

    /**
     * Uses the library's default component; a non-null root with attachToRoot false supplies
     * layout params without adding the view to that parent.
     */
    @NonNull
    public static ActivityVoiceMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_voice_music and returns the binding built for
        // it, typed by the generic argument.
        return ViewDataBinding.<ActivityVoiceMusicBinding>inflateInternal(inflater, R.layout.activity_voice_music, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVoiceMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less inflate below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the root view's layout params from the XML are not
        // applied until it is added to a container.
        return ViewDataBinding.<ActivityVoiceMusicBinding>inflateInternal(inflater, R.layout.activity_voice_music, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_voice_music rather than inflating a new
     * one.
     */
    public static ActivityVoiceMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoiceMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, so the cast narrows it
        // to this type.
        return (ActivityVoiceMusicBinding)bind(component, view, R.layout.activity_voice_music);
    }
}
