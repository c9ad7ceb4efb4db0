/*
 * Abstract binding for lb_seach_activity, exposing the included title binding, the RecyclerView,
 * the button text and its CoustomImageView as public fields. The static inflate overloads load
 * R.layout.lb_seach_activity through ViewDataBinding.inflateInternal. The bind overloads cast the
 * result of binding an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views and registers the title
 * binding as contained, so that rebinds and invalidation on this binding can reach the title.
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
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.CoustomImageView;

/**
 * Binding for lb_seach_activity: the title, the list of found speakers and the search button
 * with its running image.
 */
public abstract class LbSeachActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; the constructor registers it as contained.
   */
  @NonNull
  public final LbGeneralTitleBinding lbMusiTitle;

  /**
   * The list view with id lb_seach_list.
   */
  @NonNull
  public final RecyclerView lbSeachList;

  /**
   * The button's TextView with id lb_seachbtn_btn.
   */
  @NonNull
  public final TextView lbSeachbtnBtn;

  /**
   * The CoustomImageView with id lb_seachbtn_img, shown beside the button.
   */
  @NonNull
  public final CoustomImageView lbSeachbtnImg;

  protected LbSeachActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LbGeneralTitleBinding lbMusiTitle, RecyclerView lbSeachList, TextView lbSeachbtnBtn,
      CoustomImageView lbSeachbtnImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned before setContainedBinding reads it, since that call takes the field
    // and not the parameter.
    this.lbMusiTitle = lbMusiTitle;
    // The included binding rebinds through this one.
    setContainedBinding(this.lbMusiTitle);
    this.lbSeachList = lbSeachList;
    this.lbSeachbtnBtn = lbSeachbtnBtn;
    this.lbSeachbtnImg = lbSeachbtnImg;
  }

  @NonNull
  public static LbSeachActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<LbSeachActivityBinding>inflateInternal(inflater, R.layout.lb_seach_activity, null, false, component);
  }

  @NonNull
  public static LbSeachActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbSeachActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root, which must then be non-null.
    return ViewDataBinding.<LbSeachActivityBinding>inflateInternal(inflater, R.layout.lb_seach_activity, root, attachToRoot, component);
  }

  public static LbSeachActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated lb_seach_activity tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbSeachActivityBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated lb_seach_activity layout.
    return (LbSeachActivityBinding)bind(component, view, R.layout.lb_seach_activity);
  }
}
