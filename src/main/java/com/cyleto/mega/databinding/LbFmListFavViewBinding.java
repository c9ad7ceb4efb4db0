/*
 * Declares the typed holder for lb_fm_list_fav_view and the static ways to get one. inflate
 * creates the views from the layout and returns their binding, with either DataBindingUtil's
 * default component or one passed in. bind wraps a view tree already inflated from the layout. The
 * constructor sets the two fields once, exposing the swipeable list and the tip view to callers.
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

import com.cyleto.mega.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holder for lb_fm_list_fav_view: the swipeable favourite list and the empty-list tip.
 */
public abstract class LbFmListFavViewBinding extends ViewDataBinding {

    @NonNull
    public final SwipeMenuRecyclerView lbFmList;

    @NonNull
    public final LinearLayout noListTips;

    protected LbFmListFavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeMenuRecyclerView lbFmList, LinearLayout noListTips) {
        // localFieldCount comes from the subclass, which passes 0 because nothing in this layout
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmList = lbFmList;
        // Both fields are final and assigned only here, so a binding always refers to the views
        // found when it was built.
        this.noListTips = noListTips;
    }

    @NonNull
    public static LbFmListFavViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListFavViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false root only lends layout
        // parameters.
        return ViewDataBinding.<LbFmListFavViewBinding>inflateInternal(inflater, R.layout.lb_fm_list_fav_view, root, attachToRoot, component);
    }

    @NonNull
    public static LbFmListFavViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListFavViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<LbFmListFavViewBinding>inflateInternal(inflater, R.layout.lb_fm_list_fav_view, null, false, component);
    }

    public static LbFmListFavViewBinding bind(@NonNull View view) {
        // Looks up the default component at call time, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmListFavViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_fm_list_fav_view.
        return (LbFmListFavViewBinding)bind(component, view, R.layout.lb_fm_list_fav_view);
    }
}
