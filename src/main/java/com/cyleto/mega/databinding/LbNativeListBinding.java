/*
 * Gives typed access to the lb_native_list layout: a title section held as its own nested binding,
 * a SideBar, a RecyclerView, and the LinearLayout in the titleTop field. The inflate and bind
 * overloads mirror those of the other layout bindings, filling in the default component when none
 * is given. The constructor links the nested title binding to this one, so it is refreshed
 * together with it.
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
import com.cyleto.mega.view.SideBar;

public abstract class LbNativeListBinding extends ViewDataBinding {
  /**
   * The title comes from an included layout, so it is exposed as that layout's binding rather than
   * as a view.
   */
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  @NonNull
  public final SideBar lbMusicSidebar;

  @NonNull
  public final RecyclerView lbNaviteList;

  @NonNull
  public final LinearLayout titleTop;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * this order.
   */
  protected LbNativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, SideBar lbMusicSidebar, RecyclerView lbNaviteList,
      LinearLayout titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusiTitle = lbMusiTitle;
    // Routes rebind requests from the title binding through this binding.
    setContainedBinding(this.lbMusiTitle);
    this.lbMusicSidebar = lbMusicSidebar;
    this.lbNaviteList = lbNaviteList;
    this.titleTop = titleTop;
  }

  @NonNull
  public static LbNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbNativeListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbNativeListBinding>inflateInternal(inflater, R.layout.lb_native_list, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static LbNativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbNativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbNativeListBinding>inflateInternal(inflater, R.layout.lb_native_list, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated lb_native_list tree instead of creating one.
   */
  public static LbNativeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbNativeListBinding bind(@NonNull View view, Object component) {
    return (LbNativeListBinding)bind(component, view, R.layout.lb_native_list);
  }
}
