/*
 * Holds typed references to the views of the fragment_voice_music layout. These are a title bar,
 * two CoustomImageView album images, a SeekBar between two time TextViews, several ImageView
 * controls, and an included lb_music_name layout exposed as its own LbMusicNameBinding. Static
 * inflate and bind methods pass R.layout.fragment_voice_music and a component to the data binding
 * library, which creates the concrete subclass. That subclass's constructor stores every view in a
 * final field and registers the included binding as a child of this one.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.CoustomImageView;
import com.cyleto.mega.view.FontTextView;

/**
 * Abstract so the library can provide the class that fills the fields from the inflated tree.
 */
public abstract class FragmentVoiceMusicBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final CoustomImageView lbMusicAlbum;

    @NonNull
    public final CoustomImageView lbMusicAlbumBtm;

    @NonNull
    public final RelativeLayout lbMusicLyBg;

    @Nullable
    public final LbMusicNameBinding lbMusicNameandsinger;

    @NonNull
    public final ImageView lbMusicNext;

    @NonNull
    public final ImageView lbMusicPlay;

    @NonNull
    public final ImageView lbMusicPlayMode;

    @NonNull
    public final ImageView lbMusicPlaylist;

    @NonNull
    public final ImageView lbMusicPre;

    @NonNull
    public final SeekBar lbMusicSeekbar;

    @NonNull
    public final TextView lbMusictimeEnd;

    @NonNull
    public final TextView lbMusictimeStart;

    @NonNull
    public final LinearLayout lbTitle;

    @NonNull
    public final FontTextView lbTitleCenter;

    @NonNull
    public final ImageView lbTitleEq;

    @NonNull
    public final ImageView lbTitleLeftImg;

    @NonNull
    public final LinearLayout lbTitleLeftLy;

    @NonNull
    public final TextView lbTitleLeftTv;

    @NonNull
    public final ImageView lbTitleRight;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RelativeLayout titleLy;

    /**
     * Parameters follow field declaration order. Many ImageView and TextView parameters share a
     * type, so two swapped arguments would compile and still bind the wrong view.
     */
    protected FragmentVoiceMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout2, CoustomImageView lbMusicAlbum, CoustomImageView lbMusicAlbumBtm,
        RelativeLayout lbMusicLyBg, LbMusicNameBinding lbMusicNameandsinger, ImageView lbMusicNext,
        ImageView lbMusicPlay, ImageView lbMusicPlayMode, ImageView lbMusicPlaylist, ImageView lbMusicPre,
        SeekBar lbMusicSeekbar, TextView lbMusictimeEnd, TextView lbMusictimeStart, LinearLayout lbTitle,
        FontTextView lbTitleCenter, ImageView lbTitleEq, ImageView lbTitleLeftImg, LinearLayout lbTitleLeftLy,
        TextView lbTitleLeftTv, ImageView lbTitleRight, LinearLayout linearLayout3, RelativeLayout titleLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.lbMusicAlbum = lbMusicAlbum;
        this.lbMusicAlbumBtm = lbMusicAlbumBtm;
        this.lbMusicLyBg = lbMusicLyBg;
        this.lbMusicNameandsinger = lbMusicNameandsinger;
        // Links the included binding to this one so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.lbMusicNameandsinger);
        this.lbMusicNext = lbMusicNext;
        this.lbMusicPlay = lbMusicPlay;
        this.lbMusicPlayMode = lbMusicPlayMode;
        this.lbMusicPlaylist = lbMusicPlaylist;
        this.lbMusicPre = lbMusicPre;
        this.lbMusicSeekbar = lbMusicSeekbar;
        this.lbMusictimeEnd = lbMusictimeEnd;
        this.lbMusictimeStart = lbMusictimeStart;
        this.lbTitle = lbTitle;
        this.lbTitleCenter = lbTitleCenter;
        this.lbTitleEq = lbTitleEq;
        this.lbTitleLeftImg = lbTitleLeftImg;
        this.lbTitleLeftLy = lbTitleLeftLy;
        this.lbTitleLeftTv = lbTitleLeftTv;
        this.lbTitleRight = lbTitleRight;
        this.linearLayout3 = linearLayout3;
        this.titleLy = titleLy;
    }

    /**
     * Uses the library's default component; with attachToRoot false the root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentVoiceMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_voice_music and returns the binding built for
        // it.
        return ViewDataBinding.<FragmentVoiceMusicBinding>inflateInternal(inflater, R.layout.fragment_voice_music, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoiceMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the XML root's layout params are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentVoiceMusicBinding>inflateInternal(inflater, R.layout.fragment_voice_music, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_voice_music instead of inflating a new one.
     */
    public static FragmentVoiceMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoiceMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id; the cast narrows it.
        return (FragmentVoiceMusicBinding)bind(component, view, R.layout.fragment_voice_music);
    }
}
