/*
 * Abstract binding for the lb_ota_view layout, exposing the body FrameLayout and the included
 * title's binding as public fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.lb_ota_view, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views with
 * mapBindings and passes them to the constructor, which links the title binding so that rebinds
 * reach it.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyleto.mega.R;

/**
 * Binding for lb_ota_view: the included title and the body that holds one upgrade page at a
 * time.
 */
public abstract class LbOtaViewBinding extends ViewDataBinding {
  /**
   * Comes from the view with id lb_ota_body_ly, which the subclass maps to slot 2.
   */
  @NonNull
  public final FrameLayout lbOtaBodyLy;

  /**
   * Binding of the included lb_general_title layout, which the subclass maps to slot 1.
   */
  @NonNull
  public final LbGeneralTitleBinding lbShakeTitle;

  protected LbOtaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lbOtaBodyLy, LbGeneralTitleBinding lbShakeTitle) {
    // _localFieldCount sets how many observed fields the base tracks; the subclass passes 1, for
    // the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lbOtaBodyLy = lbOtaBodyLy;
    this.lbShakeTitle = lbShakeTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbShakeTitle);
  }

  @NonNull
  public static LbOtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the result is a detached tree whose root layout
    // params are not resolved against any container.
    return ViewDataBinding.<LbOtaViewBinding>inflateInternal(inflater, R.layout.lb_ota_view, null, false, component);
  }

  @NonNull
  public static LbOtaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with true the result is also added
    // to root.
    return ViewDataBinding.<LbOtaViewBinding>inflateInternal(inflater, R.layout.lb_ota_view, root, attachToRoot, component);
  }

  public static LbOtaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbOtaViewBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_ota_view layout.
    return (LbOtaViewBinding)bind(component, view, R.layout.lb_ota_view);
  }
}
