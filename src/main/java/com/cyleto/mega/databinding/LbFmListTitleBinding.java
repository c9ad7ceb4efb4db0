/*
 * Declares the typed holder for lb_fm_list_title and the static ways to obtain it. The inflate
 * overloads inflate this layout through inflateInternal, with either DataBindingUtil's default
 * component or a given one. bind wraps a view already inflated from it. The lb_fm_list_activity
 * binding also holds one of these for its included header, and the constructor keeps the radio
 * group and the left layout as final fields.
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
import android.widget.RadioGroup;

import com.cyleto.mega.R;

/**
 * Holder for lb_fm_list_title: the back button and the stations/favourites radio group.
 */
public abstract class LbFmListTitleBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup lbFmListGroup;

    @NonNull
    public final LinearLayout lbTitleLeftLy;

    protected LbFmListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup lbFmListGroup, LinearLayout lbTitleLeftLy) {
        // localFieldCount is 0 from the subclass, as this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmListGroup = lbFmListGroup;
        // Assigned once here, so each field keeps the view found at construction.
        this.lbTitleLeftLy = lbTitleLeftLy;
    }

    @NonNull
    public static LbFmListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<LbFmListTitleBinding>inflateInternal(inflater, R.layout.lb_fm_list_title, root, attachToRoot, component);
    }

    @NonNull
    public static LbFmListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root.
        return ViewDataBinding.<LbFmListTitleBinding>inflateInternal(inflater, R.layout.lb_fm_list_title, null, false, component);
    }

    public static LbFmListTitleBinding bind(@NonNull View view) {
        // Reads the default component at call time, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_fm_list_title.
        return (LbFmListTitleBinding)bind(component, view, R.layout.lb_fm_list_title);
    }
}
