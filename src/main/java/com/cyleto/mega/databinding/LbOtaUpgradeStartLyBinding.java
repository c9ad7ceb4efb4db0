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
 * Binding for lb_ota_upgrade_start_ly, the page that offers the upgrade. OtaActivity inflates it through a ViewStub and
 * looks its views up by id, so the binding holds only the root.
 */
public abstract class LbOtaUpgradeStartLyBinding extends ViewDataBinding {
  protected LbOtaUpgradeStartLyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbOtaUpgradeStartLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeStartLyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LbOtaUpgradeStartLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_start_ly, null, false, component);
  }

  @NonNull
  public static LbOtaUpgradeStartLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbOtaUpgradeStartLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LbOtaUpgradeStartLyBinding>inflateInternal(inflater, R.layout.lb_ota_upgrade_start_ly, root, attachToRoot, component);
  }

  public static LbOtaUpgradeStartLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbOtaUpgradeStartLyBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_ota_upgrade_start_ly layout.
    return (LbOtaUpgradeStartLyBinding)bind(component, view, R.layout.lb_ota_upgrade_start_ly);
  }
}
