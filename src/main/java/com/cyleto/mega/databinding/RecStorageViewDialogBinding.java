/*
 * Declares the typed views of the rec_storage_view_dialog layout, a list and its enclosing
 * LinearLayout, which the subclass in this document fills from slot 1 and root slot 0. Overloads
 * without a component use DataBindingUtil's default component and delegate. The inflate overloads
 * call inflateInternal with the layout id, and bind wraps a view that is already inflated. No
 * contained binding is registered, since this layout includes no other.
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
import android.widget.LinearLayout;

import com.cyleto.mega.R;

/**
 * Binding for rec_storage_view_dialog: the list of storage media to choose from.
 */
public abstract class RecStorageViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storageDialogList;

  @NonNull
  public final LinearLayout storageDialogLy;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected RecStorageViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storageDialogList, LinearLayout storageDialogLy) {
    // The base class keeps the root and the observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.storageDialogList = storageDialogList;
    this.storageDialogLy = storageDialogLy;
  }

  @NonNull
  public static RecStorageViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<RecStorageViewDialogBinding>inflateInternal(inflater, R.layout.rec_storage_view_dialog, null, false, component);
  }

  @NonNull
  public static RecStorageViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<RecStorageViewDialogBinding>inflateInternal(inflater, R.layout.rec_storage_view_dialog, root, attachToRoot, component);
  }

  public static RecStorageViewDialogBinding bind(@NonNull View view) {
    // Picks the default component, then binds by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecStorageViewDialogBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_storage_view_dialog layout.
    return (RecStorageViewDialogBinding)bind(component, view, R.layout.rec_storage_view_dialog);
  }
}
