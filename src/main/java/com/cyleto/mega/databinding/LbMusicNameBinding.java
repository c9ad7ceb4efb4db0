/*
 * Exposes the song name and singer TextViews of lb_music_name, the section that lb_music includes.
 * The inflate overloads build the section on its own from R.layout.lb_music_name, and the bind
 * overloads attach to an existing tree; the shorter forms fill in the default component. Inside
 * lb_music, the instance is produced during the parent's tree walk and reached through its
 * lbMusicNameandsinger field.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.R;

public abstract class LbMusicNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView lbMusicName;

  @NonNull
  public final TextView lbMusicSinger;

  /**
   * _localFieldCount is 0 in LbMusicNameBindingImpl, since this section observes nothing.
   */
  protected LbMusicNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbMusicName, TextView lbMusicSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusicName = lbMusicName;
    this.lbMusicSinger = lbMusicSinger;
  }

  /**
   * Builds the section as a detached tree, using the default component.
   */
  @NonNull
  public static LbMusicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbMusicNameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbMusicNameBinding>inflateInternal(inflater, R.layout.lb_music_name, null, false, component);
  }

  @NonNull
  public static LbMusicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbMusicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbMusicNameBinding>inflateInternal(inflater, R.layout.lb_music_name, root, attachToRoot, component);
  }

  public static LbMusicNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the library's bind for R.layout.lb_music_name, and the result is
   * cast to this type.
   */
  @Deprecated
  public static LbMusicNameBinding bind(@NonNull View view, Object component) {
    return (LbMusicNameBinding)bind(component, view, R.layout.lb_music_name);
  }
}
