/*
 * Abstract binding for the lb_sdcard_music_item row, exposing its root LinearLayout and its text,
 * image and divider views as public fields. The inflate overloads load
 * R.layout.lb_sdcard_music_item through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view that is already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills the fields from a 4-slot array in
 * which the root is slot 0, the text slot 1, the image slot 2 and the divider slot 3.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

/**
 * Binding for lb_sdcard_music_item: one track row of a USB, TF or recordings list.
 */
public abstract class LbSdcardMusicItemBinding extends ViewDataBinding {
  /**
   * The view with id lb_music_item_divider, which the subclass maps to slot 3.
   */
  @NonNull
  public final View lbMusicItemDivider;

  /**
   * The image with id lb_music_item_img, which the subclass maps to slot 2.
   */
  @NonNull
  public final AppCompatImageView lbMusicItemImg;

  /**
   * The row's root view from slot 0, the same view that was passed as _root.
   */
  @NonNull
  public final LinearLayout lbMusicItemLy;

  /**
   * The text with id lb_music_item_tv, which the subclass maps to slot 1.
   */
  @NonNull
  public final TextView lbMusicItemTv;

  protected LbSdcardMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lbMusicItemDivider, AppCompatImageView lbMusicItemImg, LinearLayout lbMusicItemLy,
      TextView lbMusicItemTv) {
    // The subclass passes 0 local fields, since the row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusicItemDivider = lbMusicItemDivider;
    this.lbMusicItemImg = lbMusicItemImg;
    this.lbMusicItemLy = lbMusicItemLy;
    this.lbMusicItemTv = lbMusicItemTv;
  }

  @NonNull
  public static LbSdcardMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSdcardMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root's XML layout params cannot be resolved against a container, so list
    // rows keep them only through the three-argument form with the list as parent and false.
    return ViewDataBinding.<LbSdcardMusicItemBinding>inflateInternal(inflater, R.layout.lb_sdcard_music_item, null, false, component);
  }

  @NonNull
  public static LbSdcardMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSdcardMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbSdcardMusicItemBinding>inflateInternal(inflater, R.layout.lb_sdcard_music_item, root, attachToRoot, component);
  }

  public static LbSdcardMusicItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbSdcardMusicItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_sdcard_music_item layout.
    return (LbSdcardMusicItemBinding)bind(component, view, R.layout.lb_sdcard_music_item);
  }
}
