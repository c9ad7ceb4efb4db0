/*
 * Declares the typed views of the title_with_recordbtn layout and the static ways to obtain a
 * binding for it. The subclass in this document fills them from a five-slot array: lbTitle is the
 * root at slot 0, and the others come from id-mapped slots 1 to 4. Overloads without a component
 * delegate with DataBindingUtil's default component. The inflate overloads then call
 * inflateInternal with the layout id, and bind wraps a view that is already inflated.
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
 * Binding for title_with_recordbtn: a title bar with a back button, the title and a button
 * on the right.
 */
public abstract class TitleWithRecordbtnBinding extends ViewDataBinding {
  /**
   * Holds the root view itself, slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout lbTitle;

  @NonNull
  public final TextView lbTitleCenter;

  @NonNull
  public final LinearLayout lbTitleLeftLy;

  @NonNull
  public final TextView lbTitleLeftTv;

  @NonNull
  public final AppCompatImageView lbTitleRightRec;

  /**
   * Parameters are in field-name order; the subclass passes slots 0, 3, 1, 2 and 4 to fit it.
   */
  protected TitleWithRecordbtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lbTitle, TextView lbTitleCenter, LinearLayout lbTitleLeftLy,
      TextView lbTitleLeftTv, AppCompatImageView lbTitleRightRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbTitle = lbTitle;
    this.lbTitleCenter = lbTitleCenter;
    this.lbTitleLeftLy = lbTitleLeftLy;
    this.lbTitleLeftTv = lbTitleLeftTv;
    this.lbTitleRightRec = lbTitleRightRec;
  }

  @NonNull
  public static TitleWithRecordbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWithRecordbtnBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so the title bar is returned detached.
    return ViewDataBinding.<TitleWithRecordbtnBinding>inflateInternal(inflater, R.layout.title_with_recordbtn, null, false, component);
  }

  @NonNull
  public static TitleWithRecordbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWithRecordbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true, the title bar is added to root as well as returned.
    return ViewDataBinding.<TitleWithRecordbtnBinding>inflateInternal(inflater, R.layout.title_with_recordbtn, root, attachToRoot, component);
  }

  public static TitleWithRecordbtnBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWithRecordbtnBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated title_with_recordbtn layout.
    return (TitleWithRecordbtnBinding)bind(component, view, R.layout.title_with_recordbtn);
  }
}
