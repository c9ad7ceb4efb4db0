/*
 * Gives the search item layout a typed handle through two view fields, which a subclass
 * constructor fills. Each inflate overload ends in inflateInternal with R.layout.lb_seach_item,
 * and each bind overload ends in bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for lb_seach_item: one found speaker.
 */
public abstract class LbSeachItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lbSeachItemLy;

  @NonNull
  public final TextView lbSeachItemTv;

  protected LbSeachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lbSeachItemLy, TextView lbSeachItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbSeachItemLy = lbSeachItemLy;
    this.lbSeachItemTv = lbSeachItemTv;
  }

  @NonNull
  public static LbSeachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSeachItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbSeachItemBinding>inflateInternal(inflater, R.layout.lb_seach_item, null, false, component);
  }

  @NonNull
  public static LbSeachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSeachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new root is added to root. The binding is returned either way.
    return ViewDataBinding.<LbSeachItemBinding>inflateInternal(inflater, R.layout.lb_seach_item, root, attachToRoot, component);
  }

  public static LbSeachItemBinding bind(@NonNull View view) {
    // The view must already be the root of this layout, or the lookup cannot match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbSeachItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_seach_item layout.
    return (LbSeachItemBinding)bind(component, view, R.layout.lb_seach_item);
  }
}
