/*
 * Gives typed access to the lb_alarm_fragment layout's two views, a RecyclerView and an
 * AppCompatTextView. Static inflate overloads inflate R.layout.lb_alarm_fragment through the data
 * binding library, with or without a parent and with the default or a given component. Bind
 * overloads wrap a view already inflated from that layout. The returned concrete binding's
 * constructor fills both final fields.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;

public abstract class LbAlarmFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView lbAlarmList;

    @NonNull
    public final AppCompatTextView listAlarmBack;

    /**
     * Views arrive in field declaration order; there is no included layout, so nothing is
     * registered as a child binding.
     */
    protected LbAlarmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lbAlarmList, AppCompatTextView listAlarmBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbAlarmList = lbAlarmList;
        this.listAlarmBack = listAlarmBack;
    }

    @NonNull
    public static LbAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the library's default component; attachToRoot
        // false lets root only supply layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.lb_alarm_fragment and returns the binding built for
        // it.
        return ViewDataBinding.<LbAlarmFragmentBinding>inflateInternal(inflater, R.layout.lb_alarm_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LbAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: no parent and attachToRoot false, so the XML root's layout params
        // wait until the view is added.
        return ViewDataBinding.<LbAlarmFragmentBinding>inflateInternal(inflater, R.layout.lb_alarm_fragment, null, false, component);
    }

    public static LbAlarmFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated lb_alarm_fragment view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAlarmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
        // type.
        return (LbAlarmFragmentBinding)bind(component, view, R.layout.lb_alarm_fragment);
    }
}
