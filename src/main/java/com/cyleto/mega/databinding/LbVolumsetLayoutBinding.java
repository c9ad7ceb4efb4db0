/*
 * Gives the volume control layout a typed handle on its icon and its seek bar. A subclass
 * constructor sets the two fields once. The static factories either inflate
 * R.layout.lb_volumset_layout or bind an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.SeekBar;

import com.cyleto.mega.R;

/**
 * Binding for lb_volumset_layout: the volume icon and its seek bar.
 */
public abstract class LbVolumsetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVolume;

  /**
   * Callers set any listener or progress range; this class only holds the view.
   */
  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LbVolumsetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVolume, SeekBar volumeSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVolume = imgVolume;
    this.volumeSeekbar = volumeSeekbar;
  }

  @NonNull
  public static LbVolumsetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbVolumsetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Detached inflation: no parent and no parent layout params.
    return ViewDataBinding.<LbVolumsetLayoutBinding>inflateInternal(inflater, R.layout.lb_volumset_layout, null, false, component);
  }

  @NonNull
  public static LbVolumsetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbVolumsetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<LbVolumsetLayoutBinding>inflateInternal(inflater, R.layout.lb_volumset_layout, root, attachToRoot, component);
  }

  public static LbVolumsetLayoutBinding bind(@NonNull View view) {
    // Looks up the binding of an existing view, which must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbVolumsetLayoutBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_volumset_layout layout.
    return (LbVolumsetLayoutBinding)bind(component, view, R.layout.lb_volumset_layout);
  }
}
