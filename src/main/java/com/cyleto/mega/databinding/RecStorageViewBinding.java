/*
 * Declares the typed view fields of the rec_storage_view layout and the static ways to obtain a
 * binding for it. Each overload without a component argument delegates to one using
 * DataBindingUtil's default component; the inflate overloads then call inflateInternal with the
 * layout id, and bind wraps a view that is already inflated. The included title binding is
 * registered as contained, so its rebinds run through this binding.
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

import com.cyleto.mega.R;

/**
 * Binding for rec_storage_view: the title and the list of recording sources.
 */
public abstract class RecStorageViewBinding extends ViewDataBinding {
  @NonNull
  public final LbGeneralTitleBinding lbShakeTitle;

  @NonNull
  public final RecyclerView recStorageList;

  /**
   * _localFieldCount sets how many observable slots the base class keeps; the subclass in this
   * document passes 1, for the included title.
   */
  protected RecStorageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbShakeTitle, RecyclerView recStorageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbShakeTitle = lbShakeTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbShakeTitle);
    this.recStorageList = recStorageList;
  }

  @NonNull
  public static RecStorageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the tree detached, not added to any view
    // group.
    return ViewDataBinding.<RecStorageViewBinding>inflateInternal(inflater, R.layout.rec_storage_view, null, false, component);
  }

  @NonNull
  public static RecStorageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; it is passed on as it stands.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecStorageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies the layout parameters; when attachToRoot is true, the tree is also added to
    // it.
    return ViewDataBinding.<RecStorageViewBinding>inflateInternal(inflater, R.layout.rec_storage_view, root, attachToRoot, component);
  }

  public static RecStorageViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecStorageViewBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated rec_storage_view layout.
    return (RecStorageViewBinding)bind(component, view, R.layout.rec_storage_view);
  }
}
