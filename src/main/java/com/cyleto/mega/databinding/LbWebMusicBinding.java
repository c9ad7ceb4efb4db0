/*
 * Abstract binding for the lb_web_music layout that holds final references to the included title
 * binding, the title container and three text views, each set once in the protected constructor.
 * The static factories either inflate the layout or attach to a view tree that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart, which hands R.layout.lb_web_music to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. LbWebMusicBindingImpl supplies the concrete views by calling the
 * constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

/**
 * Binding for lb_web_music: the title and the three web music sites.
 */
public abstract class LbWebMusicBinding extends ViewDataBinding {
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  @NonNull
  public final LinearLayout titleTop;

  @NonNull
  public final TextView webMusicGa;

  @NonNull
  public final TextView webMusicRadio;

  @NonNull
  public final TextView webMusicYoutube;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass watches;
   * the implementation passes 1, for the included title binding.
   */
  protected LbWebMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, LinearLayout titleTop, TextView webMusicGa,
      TextView webMusicRadio, TextView webMusicYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusiTitle = lbMusiTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbMusiTitle);
    this.titleTop = titleTop;
    this.webMusicGa = webMusicGa;
    this.webMusicRadio = webMusicRadio;
    this.webMusicYoutube = webMusicYoutube;
  }

  @NonNull
  public static LbWebMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWebMusicBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group, so
    // the caller must add it somewhere itself.
    return ViewDataBinding.<LbWebMusicBinding>inflateInternal(inflater, R.layout.lb_web_music, null, false, component);
  }

  @NonNull
  public static LbWebMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form lets the inflater use the parent for the root's layout parameters while still
    // choosing whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWebMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbWebMusicBinding>inflateInternal(inflater, R.layout.lb_web_music, root, attachToRoot, component);
  }

  /**
   * Binding adapters, if any, come from the default component set through DataBindingUtil.
   */
  public static LbWebMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbWebMusicBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_web_music layout.
    return (LbWebMusicBinding)bind(component, view, R.layout.lb_web_music);
  }
}
