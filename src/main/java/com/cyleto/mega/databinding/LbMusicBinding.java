/*
 * Gives typed, non-null access to the views of the lb_music layout, so callers can reach the album
 * images, play controls, seek bar, time labels and title bar without looking each one up by id.
 * The inflate overloads build a new view tree from R.layout.lb_music. The bind overloads wrap a
 * tree that already exists. Both paths end in ViewDataBinding, which returns the concrete binding
 * for the layout id. The constructor receives every view already resolved and stores it once, so
 * the fields never change after construction.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.CoustomImageView;
import com.cyleto.mega.view.FontRadioButton;
import com.cyleto.mega.view.FontTextView;
import com.cyleto.mega.view.MenuViewItem;

public abstract class LbMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CoustomImageView lbMusicAlbum;

  @NonNull
  public final CoustomImageView lbMusicAlbumBtm;

  @NonNull
  public final ImageView lbMusicBg;

  @NonNull
  public final RelativeLayout lbMusicLyBg;

  @NonNull
  public final ImageView lbMusicMask;

  /**
   * The song name and singer views come from an included layout, so this field holds that
   * section's own binding rather than a view; its TextViews are reached through it.
   */
  @NonNull
  public final LbMusicNameBinding lbMusicNameandsinger;

  @NonNull
  public final MenuViewItem lbMusicNext;

  @NonNull
  public final ImageView lbMusicPlay;

  @NonNull
  public final ImageView lbMusicPlayMode;

  @NonNull
  public final ImageView lbMusicPlaylist;

  @NonNull
  public final MenuViewItem lbMusicPre;

  @NonNull
  public final SeekBar lbMusicSeekbar;

  @NonNull
  public final TextView lbMusictimeEnd;

  @NonNull
  public final TextView lbMusictimeStart;

  @NonNull
  public final FontRadioButton lbTfCardCenter;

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
  public final RadioGroup lbTitleRadiogroup;

  @NonNull
  public final ImageView lbTitleRight;

  @NonNull
  public final FontRadioButton lbUDiskCenter;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout titleLy;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; LbMusicBindingImpl
   * passes 1 for the nested name binding. Each view argument is stored in the field of the same
   * name, so a subclass must pass the views in exactly this order.
   */
  protected LbMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, CoustomImageView lbMusicAlbum,
      CoustomImageView lbMusicAlbumBtm, ImageView lbMusicBg, RelativeLayout lbMusicLyBg,
      ImageView lbMusicMask, LbMusicNameBinding lbMusicNameandsinger, MenuViewItem lbMusicNext,
      ImageView lbMusicPlay, ImageView lbMusicPlayMode, ImageView lbMusicPlaylist,
      MenuViewItem lbMusicPre, SeekBar lbMusicSeekbar, TextView lbMusictimeEnd,
      TextView lbMusictimeStart, FontRadioButton lbTfCardCenter, LinearLayout lbTitle,
      FontTextView lbTitleCenter, ImageView lbTitleEq, ImageView lbTitleLeftImg,
      LinearLayout lbTitleLeftLy, TextView lbTitleLeftTv, RadioGroup lbTitleRadiogroup,
      ImageView lbTitleRight, FontRadioButton lbUDiskCenter, LinearLayout linearLayout3,
      RelativeLayout titleLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.lbMusicAlbum = lbMusicAlbum;
    this.lbMusicAlbumBtm = lbMusicAlbumBtm;
    this.lbMusicBg = lbMusicBg;
    this.lbMusicLyBg = lbMusicLyBg;
    this.lbMusicMask = lbMusicMask;
    this.lbMusicNameandsinger = lbMusicNameandsinger;
    // Links the nested binding to this one, so that rebind requests raised by the name section are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.lbMusicNameandsinger);
    this.lbMusicNext = lbMusicNext;
    this.lbMusicPlay = lbMusicPlay;
    this.lbMusicPlayMode = lbMusicPlayMode;
    this.lbMusicPlaylist = lbMusicPlaylist;
    this.lbMusicPre = lbMusicPre;
    this.lbMusicSeekbar = lbMusicSeekbar;
    this.lbMusictimeEnd = lbMusictimeEnd;
    this.lbMusictimeStart = lbMusictimeStart;
    this.lbTfCardCenter = lbTfCardCenter;
    this.lbTitle = lbTitle;
    this.lbTitleCenter = lbTitleCenter;
    this.lbTitleEq = lbTitleEq;
    this.lbTitleLeftImg = lbTitleLeftImg;
    this.lbTitleLeftLy = lbTitleLeftLy;
    this.lbTitleLeftTv = lbTitleLeftTv;
    this.lbTitleRadiogroup = lbTitleRadiogroup;
    this.lbTitleRight = lbTitleRight;
    this.lbUDiskCenter = lbUDiskCenter;
    this.linearLayout3 = linearLayout3;
    this.titleLy = titleLy;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container; the result
   * is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static LbMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the data binding component that is handed to binding adapters; the overload above
   * fills in DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static LbMusicBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbMusicBinding>inflateInternal(inflater, R.layout.lb_music, null, false, component);
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root is used only
   * to build layout params for the new root view, and it may be null.
   */
  @NonNull
  public static LbMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbMusicBinding>inflateInternal(inflater, R.layout.lb_music, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from lb_music instead of creating a new one, using the
   * default component.
   */
  public static LbMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbMusicBinding bind(@NonNull View view, Object component) {
    return (LbMusicBinding)bind(component, view, R.layout.lb_music);
  }
}
