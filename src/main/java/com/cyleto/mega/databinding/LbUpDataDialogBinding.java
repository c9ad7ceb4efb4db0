/*
 * Holds the views of the update dialog layout for callers: a title, a message text view, cancel
 * and confirm text views, and the root LinearLayout. A subclass constructor fills the five final
 * fields once. The static factories either inflate R.layout.lb_up_data_dialog or bind an existing
 * view of it. Those that take no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for lb_up_data_dialog: a title, a message and the cancel and confirm buttons.
 */
public abstract class LbUpDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView lbFmFavCancel;

  @NonNull
  public final TextView lbFmFavConfirm;

  @NonNull
  public final TextView lbFmFavEdtv;

  @NonNull
  public final LinearLayout lbFmFavLy;

  @NonNull
  public final TextView lbUpdgTitle;

  /**
   * Arguments arrive in field order. A subclass must pass the view that matches each name, because
   * the types alone cannot catch two swapped TextViews.
   */
  protected LbUpDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbFmFavCancel, TextView lbFmFavConfirm, TextView lbFmFavEdtv, LinearLayout lbFmFavLy,
      TextView lbUpdgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbFmFavCancel = lbFmFavCancel;
    this.lbFmFavConfirm = lbFmFavConfirm;
    this.lbFmFavEdtv = lbFmFavEdtv;
    this.lbFmFavLy = lbFmFavLy;
    this.lbUpdgTitle = lbUpdgTitle;
  }

  @NonNull
  public static LbUpDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbUpDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<LbUpDataDialogBinding>inflateInternal(inflater, R.layout.lb_up_data_dialog, null, false, component);
  }

  @NonNull
  public static LbUpDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbUpDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated root is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<LbUpDataDialogBinding>inflateInternal(inflater, R.layout.lb_up_data_dialog, root, attachToRoot, component);
  }

  public static LbUpDataDialogBinding bind(@NonNull View view) {
    // Looks up the binding for an existing dialog view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbUpDataDialogBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_up_data_dialog layout.
    return (LbUpDataDialogBinding)bind(component, view, R.layout.lb_up_data_dialog);
  }
}
