/*
 * Gives typed access to the five views of the lb_music_item layout: the row background, a divider,
 * an icon, the row container and its label. The inflate overloads create a fresh tree from
 * R.layout.lb_music_item, and the bind overloads wrap an existing one. The forms without a
 * component fill in DataBindingUtil's default before delegating. The constructor stores each view
 * once.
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

public abstract class LbMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lbMusicItemBg;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View lbMusicItemDivider;

  @NonNull
  public final AppCompatImageView lbMusicItemImg;

  @NonNull
  public final LinearLayout lbMusicItemLy;

  @NonNull
  public final TextView lbMusicItemTv;

  /**
   * Each argument goes to the field of the same name, so LbMusicItemBindingImpl's casts must
   * follow this parameter order.
   */
  protected LbMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lbMusicItemBg, View lbMusicItemDivider, AppCompatImageView lbMusicItemImg,
      LinearLayout lbMusicItemLy, TextView lbMusicItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusicItemBg = lbMusicItemBg;
    this.lbMusicItemDivider = lbMusicItemDivider;
    this.lbMusicItemImg = lbMusicItemImg;
    this.lbMusicItemLy = lbMusicItemLy;
    this.lbMusicItemTv = lbMusicItemTv;
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static LbMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbMusicItemBinding>inflateInternal(inflater, R.layout.lb_music_item, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static LbMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbMusicItemBinding>inflateInternal(inflater, R.layout.lb_music_item, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated lb_music_item tree instead of creating one.
   */
  public static LbMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbMusicItemBinding bind(@NonNull View view, Object component) {
    return (LbMusicItemBinding)bind(component, view, R.layout.lb_music_item);
  }
}
