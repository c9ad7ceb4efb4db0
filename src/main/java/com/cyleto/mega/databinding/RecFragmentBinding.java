/*
 * Abstract binding for the rec_fragment layout that holds final references to the included title
 * binding, the recording time text and three image views, all set once in the protected
 * constructor. Static factories either inflate the layout or bind an existing view tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to their counterpart, which
 * gives R.layout.rec_fragment to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * RecFragmentBindingImpl calls the constructor with the views it maps from the inflated tree.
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
import android.widget.TextView;

import com.cyleto.mega.R;

/**
 * Binding for rec_fragment: the title, the recording time, the record, play and volume
 * buttons.
 */
public abstract class RecFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  @NonNull
  public final ImageView recPlayBtn;

  @NonNull
  public final ImageView recRecodBtn;

  @NonNull
  public final TextView recodingTime;

  @NonNull
  public final ImageView voluemImg;

  /**
   * _localFieldCount is the number of observable local fields; the implementation passes 1, for
   * the included title binding.
   */
  protected RecFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, ImageView recPlayBtn, ImageView recRecodBtn,
      TextView recodingTime, ImageView voluemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusiTitle = lbMusiTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbMusiTitle);
    this.recPlayBtn = recPlayBtn;
    this.recRecodBtn = recRecodBtn;
    this.recodingTime = recodingTime;
    this.voluemImg = voluemImg;
  }

  @NonNull
  public static RecFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a root outside any view group, so the caller
    // must attach it.
    return ViewDataBinding.<RecFragmentBinding>inflateInternal(inflater, R.layout.rec_fragment, null, false, component);
  }

  @NonNull
  public static RecFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Giving a parent lets the inflater use it for the root's layout parameters even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecFragmentBinding>inflateInternal(inflater, R.layout.rec_fragment, root, attachToRoot, component);
  }

  public static RecFragmentBinding bind(@NonNull View view) {
    // Binding adapters, if any, come from the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecFragmentBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_fragment layout.
    return (RecFragmentBinding)bind(component, view, R.layout.rec_fragment);
  }
}
