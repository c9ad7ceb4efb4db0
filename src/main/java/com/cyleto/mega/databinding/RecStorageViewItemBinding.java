/*
 * Declares the typed views of the rec_storage_view_item layout: two AppCompatTextViews and the
 * ConstraintLayout around them. A subclass hands these views to the protected constructor along
 * with its local field count. The inflate overloads without a component delegate using
 * DataBindingUtil's default component, and those with one call inflateInternal with the layout id.
 * bind does the same for a view that is already inflated.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;

/**
 * Binding for rec_storage_view_item: one storage row with the source on the left and the
 * chosen medium on the right.
 */
public abstract class RecStorageViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recStorageLeftTv;

  @NonNull
  public final ConstraintLayout recStorageLy;

  @NonNull
  public final AppCompatTextView recStorageRightTv;

  /**
   * Stores each view exactly as given; the base class keeps the root and the count of observable
   * slots.
   */
  protected RecStorageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView recStorageLeftTv, ConstraintLayout recStorageLy,
      AppCompatTextView recStorageRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recStorageLeftTv = recStorageLeftTv;
    this.recStorageLy = recStorageLy;
    this.recStorageRightTv = recStorageRightTv;
  }

  @NonNull
  public static RecStorageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false: the row is built detached and returned.
    return ViewDataBinding.<RecStorageViewItemBinding>inflateInternal(inflater, R.layout.rec_storage_view_item, null, false, component);
  }

  @NonNull
  public static RecStorageViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root is passed on unchanged, null or not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated row is also added to root.
    return ViewDataBinding.<RecStorageViewItemBinding>inflateInternal(inflater, R.layout.rec_storage_view_item, root, attachToRoot, component);
  }

  public static RecStorageViewItemBinding bind(@NonNull View view) {
    // Chooses the default component, then binds by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecStorageViewItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_storage_view_item layout.
    return (RecStorageViewItemBinding)bind(component, view, R.layout.rec_storage_view_item);
  }
}
