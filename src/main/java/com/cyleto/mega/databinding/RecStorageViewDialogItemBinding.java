/*
 * Declares the typed views of the rec_storage_view_dialog_item layout: a TextView, an ImageView
 * and the LinearLayout root, which the subclass in this document takes from slots 1, 2 and 0.
 * Overloads without a component delegate with DataBindingUtil's default component. The inflate
 * overloads end in inflateInternal with the layout id, and bind turns an already inflated item
 * view back into this type. Nothing is observed or included, so the base keeps no local fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

/**
 * Binding for rec_storage_view_dialog_item: a medium name and the mark of the chosen one.
 */
public abstract class RecStorageViewDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView storageDialogItemLeftTv;

  @NonNull
  public final LinearLayout storageDialogItemLy;

  @NonNull
  public final ImageView storageDialogItemRightImg;

  /**
   * Parameters follow field name order, not slot order: the subclass passes slot 1, then 0, then
   * 2.
   */
  protected RecStorageViewDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storageDialogItemLeftTv, LinearLayout storageDialogItemLy,
      ImageView storageDialogItemRightImg) {
    // The subclass passes 0 as _localFieldCount, since no field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.storageDialogItemLeftTv = storageDialogItemLeftTv;
    this.storageDialogItemLy = storageDialogItemLy;
    this.storageDialogItemRightImg = storageDialogItemRightImg;
  }

  @NonNull
  public static RecStorageViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<RecStorageViewDialogItemBinding>inflateInternal(inflater, R.layout.rec_storage_view_dialog_item, null, false, component);
  }

  @NonNull
  public static RecStorageViewDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // root gives the layout parameters; with attachToRoot true the item is also added to it.
    return ViewDataBinding.<RecStorageViewDialogItemBinding>inflateInternal(inflater, R.layout.rec_storage_view_dialog_item, root, attachToRoot, component);
  }

  public static RecStorageViewDialogItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecStorageViewDialogItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_storage_view_dialog_item layout.
    return (RecStorageViewDialogItemBinding)bind(component, view, R.layout.rec_storage_view_dialog_item);
  }
}
