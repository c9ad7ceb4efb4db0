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
 * Binding for lb_ota_upgrade_err_ly, the page shown when the upgrade failed. OtaActivity inflates it through a ViewStub and
 * looks its views up by id, so the binding holds only the root.
 */
public abstract class LbOtaUpgradeErrLyBinding extends ViewDataBinding {
  protected LbOtaUpgradeErrLyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbOtaUpgradeErrLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeErrLyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbOtaUpgradeErrLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_err_ly, null, false, component);
  }

  @NonNull
  public static LbOtaUpgradeErrLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeErrLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbOtaUpgradeErrLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_err_ly, root, attachToRoot, component);
  }

  public static LbOtaUpgradeErrLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbOtaUpgradeErrLyBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_ota_upgrade_err_ly layout.
    return (LbOtaUpgradeErrLyBinding)bind(component, view, R.layout.lb_ota_upgrade_err_ly);
  }
}
