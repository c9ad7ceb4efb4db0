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
 * Binding for lb_ota_upgrade_check_ly, the page shown when the firmware is up to date. OtaActivity inflates it through a ViewStub and
 * looks its views up by id, so the binding holds only the root.
 */
public abstract class LbOtaUpgradeCheckLyBinding extends ViewDataBinding {
  protected LbOtaUpgradeCheckLyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbOtaUpgradeCheckLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeCheckLyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbOtaUpgradeCheckLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_check_ly, null, false, component);
  }

  @NonNull
  public static LbOtaUpgradeCheckLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeCheckLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbOtaUpgradeCheckLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_check_ly, root, attachToRoot, component);
  }

  public static LbOtaUpgradeCheckLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbOtaUpgradeCheckLyBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_ota_upgrade_check_ly layout.
    return (LbOtaUpgradeCheckLyBinding)bind(component, view, R.layout.lb_ota_upgrade_check_ly);
  }
}
