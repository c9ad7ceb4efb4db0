/*
 * Abstract binding for lb_weeks_dialog_item that exposes no view fields; the only view it tracks
 * is the root kept by ViewDataBinding. Static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the form that takes one, which passes
 * R.layout.lb_weeks_dialog_item to ViewDataBinding.inflateInternal. The bind pair follows the same
 * pattern for a view that has already been inflated.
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

/**
 * Binding for lb_weeks_dialog_item. No screen uses this layout, so the binding holds only the
 * root.
 */
public abstract class LbWeeksDialogItemBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 here because the layout has no observed local fields.
   */
  protected LbWeeksDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbWeeksDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWeeksDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, and with attachToRoot false, the root is returned detached and must be
    // added to a view group by the caller.
    return ViewDataBinding.<LbWeeksDialogItemBinding>inflateInternal(inflater, R.layout.lb_weeks_dialog_item, null, false, component);
  }

  @NonNull
  public static LbWeeksDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the inflater use it for the root's layout parameters, whether or not
    // the root is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWeeksDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbWeeksDialogItemBinding>inflateInternal(inflater, R.layout.lb_weeks_dialog_item, root, attachToRoot, component);
  }

  public static LbWeeksDialogItemBinding bind(@NonNull View view) {
    // Binding adapters, if any, are taken from the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbWeeksDialogItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_weeks_dialog_item layout.
    return (LbWeeksDialogItemBinding)bind(component, view, R.layout.lb_weeks_dialog_item);
  }
}
