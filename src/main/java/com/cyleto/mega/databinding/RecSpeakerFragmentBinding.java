/*
 * Abstract binding for rec_speaker_fragment that holds final references to the included title
 * binding and five MultiButton views, one for each key of the pad. Each field is set once in the
 * protected constructor, which also registers the title binding as contained. Static inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the form that takes one, which passes R.layout.rec_speaker_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the views
 * by calling the constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;
import com.cyleto.mega.view.MultiButton;

/**
 * Binding for rec_speaker_fragment: the title and the five keys of the speaker pad.
 */
public abstract class RecSpeakerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  @NonNull
  public final MultiButton speakerBottomBtnImg;

  @NonNull
  public final MultiButton speakerCenterBtnImg;

  @NonNull
  public final MultiButton speakerLeftBtnImg;

  @NonNull
  public final MultiButton speakerRightBtnImg;

  @NonNull
  public final MultiButton speakerTopBtnImg;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches; the five
   * buttons arrive in alphabetical order, so a caller must not swap them by position.
   */
  protected RecSpeakerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, MultiButton speakerBottomBtnImg,
      MultiButton speakerCenterBtnImg, MultiButton speakerLeftBtnImg,
      MultiButton speakerRightBtnImg, MultiButton speakerTopBtnImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusiTitle = lbMusiTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbMusiTitle);
    this.speakerBottomBtnImg = speakerBottomBtnImg;
    this.speakerCenterBtnImg = speakerCenterBtnImg;
    this.speakerLeftBtnImg = speakerLeftBtnImg;
    this.speakerRightBtnImg = speakerRightBtnImg;
    this.speakerTopBtnImg = speakerTopBtnImg;
  }

  @NonNull
  public static RecSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view group.
    return ViewDataBinding.<RecSpeakerFragmentBinding>inflateInternal(inflater, R.layout.rec_speaker_fragment, null, false, component);
  }

  @NonNull
  public static RecSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the parent lets the inflater use it for the root's layout parameters, attached or
    // not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecSpeakerFragmentBinding>inflateInternal(inflater, R.layout.rec_speaker_fragment, root, attachToRoot, component);
  }

  public static RecSpeakerFragmentBinding bind(@NonNull View view) {
    // Binding adapters, if any, come from the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view that is the root of an inflated rec_speaker_fragment layout; the result is
   * cast to this type.
   */
  @Deprecated
  public static RecSpeakerFragmentBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_speaker_fragment layout.
    return (RecSpeakerFragmentBinding)bind(component, view, R.layout.rec_speaker_fragment);
  }
}
