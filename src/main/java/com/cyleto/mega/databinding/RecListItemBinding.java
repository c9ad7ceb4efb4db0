/*
 * Abstract binding for the rec_list_item layout with three final view references: the name text,
 * the delete text and the SwipeLayout that holds them. Static factories inflate the layout or bind
 * an existing view; those without a component pass DataBindingUtil.getDefaultComponent() on to
 * their counterpart, which hands R.layout.rec_list_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The implementation calls the constructor with views taken from the mapped
 * slots.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.SwipeLayout;

/**
 * Binding for rec_list_item: one recording row that slides open to show its delete button.
 */
public abstract class RecListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeleteTv;

  @NonNull
  public final SwipeLayout itemSwipLy;

  @NonNull
  public final TextView recItemName;

  /**
   * The implementation passes the root slot as itemSwipLy, so that field and getRoot() refer to
   * the same view; _localFieldCount is 0 there.
   */
  protected RecListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeleteTv, SwipeLayout itemSwipLy, TextView recItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeleteTv = itemDeleteTv;
    this.itemSwipLy = itemSwipLy;
    this.recItemName = recItemName;
  }

  @NonNull
  public static RecListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root stays detached; adapters that build rows
    // must add it themselves.
    return ViewDataBinding.<RecListItemBinding>inflateInternal(inflater, R.layout.rec_list_item, null, false, component);
  }

  @NonNull
  public static RecListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the inflater use it for the row's layout parameters, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecListItemBinding>inflateInternal(inflater, R.layout.rec_list_item, root, attachToRoot, component);
  }

  public static RecListItemBinding bind(@NonNull View view) {
    // Binding adapters, if any, come from the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecListItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_list_item layout.
    return (RecListItemBinding)bind(component, view, R.layout.rec_list_item);
  }
}
