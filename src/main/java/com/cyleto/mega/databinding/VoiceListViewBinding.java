/*
 * Abstract data-binding class for the voice_list_view layout that holds its two RecyclerViews, one
 * listing TF card recordings and one listing USB disk recordings. Each inflate overload forwards
 * to inflateInternal with the layout id, using the default binding component when none is given,
 * while bind wraps an already inflated root. The concrete subclass fills the two fields from the
 * views it maps by id.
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

import com.cyleto.mega.R;

/**
 * Binding for voice_list_view: the recordings on the TF card and on the USB disk.
 */
public abstract class VoiceListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView voiceListSd;

  @NonNull
  public final RecyclerView voiceListUsb;

  /**
   * Called by VoiceListViewBindingImpl with the views it found at mapped slots 1 and 2.
   */
  protected VoiceListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView voiceListSd, RecyclerView voiceListUsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceListSd = voiceListSd;
    this.voiceListUsb = voiceListUsb;
  }

  @NonNull
  public static VoiceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceListViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no parent layout params.
    return ViewDataBinding.<VoiceListViewBinding>inflateInternal(inflater, R.layout.voice_list_view, null, false, component);
  }

  @NonNull
  public static VoiceListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VoiceListViewBinding>inflateInternal(inflater, R.layout.voice_list_view, root, attachToRoot, component);
  }

  public static VoiceListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceListViewBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated voice_list_view layout.
    return (VoiceListViewBinding)bind(component, view, R.layout.voice_list_view);
  }
}
