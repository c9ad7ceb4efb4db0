/*
 * Gives the web screen layout a typed handle on its included title binding and its WebView. The
 * constructor registers the title binding as a child of this one. The static factories either
 * inflate R.layout.lb_web_activity or bind an existing view of it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyleto.mega.R;

/**
 * Binding for lb_web_activity: the included title and the web page.
 */
public abstract class LbWebActivityBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so the title's own views are reached through its fields.
   */
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  @NonNull
  public final WebView lbTagreweb;

  /**
   * lbMusiTitle must be non-null, because setContainedBinding is called on it at once.
   */
  protected LbWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, WebView lbTagreweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbMusiTitle = lbMusiTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbMusiTitle);
    this.lbTagreweb = lbTagreweb;
  }

  @NonNull
  public static LbWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, with no parent layout params.
    return ViewDataBinding.<LbWebActivityBinding>inflateInternal(inflater, R.layout.lb_web_activity, null, false, component);
  }

  @NonNull
  public static LbWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new root joins root.
    return ViewDataBinding.<LbWebActivityBinding>inflateInternal(inflater, R.layout.lb_web_activity, root, attachToRoot, component);
  }

  public static LbWebActivityBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbWebActivityBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_web_activity layout.
    return (LbWebActivityBinding)bind(component, view, R.layout.lb_web_activity);
  }
}
