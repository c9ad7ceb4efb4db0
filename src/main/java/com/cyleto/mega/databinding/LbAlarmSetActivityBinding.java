/*
 * Holds the views of the alarm setting screen as public final fields, along with factory methods
 * that inflate lb_alarm_set_activity or bind a view of it that is already inflated. The subclass
 * finds each view by id and passes it to the constructor, which stores it once; the fields never
 * change after that. Overloads without a component use DataBindingUtil's default one.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.cyleto.mega.R;

/**
 * Holder for lb_alarm_set_activity: the hour and minute pickers, the weekday line, the light and
 * ring switches, the confirm box and the back button.
 */
public abstract class LbAlarmSetActivityBinding extends ViewDataBinding {

    /**
     * The view with id picker_hour, taken from slot 3 of the subclass's bindings array.
     */
    @NonNull
    public final NumberPickerView pickerHour;

    /**
     * The view with id picker_minute, from slot 4.
     */
    @NonNull
    public final NumberPickerView pickerMinute;

    /**
     * The view with id set_alarm_back, from slot 1.
     */
    @NonNull
    public final TextView setAlarmBack;

    /**
     * The view with id set_confirm, from slot 2.
     */
    @NonNull
    public final CheckBox setConfirm;

    /**
     * The view with id set_lightsw, from slot 6.
     */
    @NonNull
    public final Switch setLightsw;

    /**
     * The view with id set_ringsw, from slot 7.
     */
    @NonNull
    public final Switch setRingsw;

    /**
     * The view with id set_weeks_info, from slot 5.
     */
    @NonNull
    public final TextView setWeeksInfo;

    /**
     * The views come in the order of their names, not of their slots, so the subclass passes
     * bindings[3], [4], [1], [2], [6], [7] and [5] in that order.
     */
    protected LbAlarmSetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NumberPickerView pickerHour, NumberPickerView pickerMinute, TextView setAlarmBack,
        CheckBox setConfirm, Switch setLightsw, Switch setRingsw, TextView setWeeksInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.setAlarmBack = setAlarmBack;
        this.setConfirm = setConfirm;
        this.setLightsw = setLightsw;
        this.setRingsw = setRingsw;
        this.setWeeksInfo = setWeeksInfo;
    }

    @NonNull
    public static LbAlarmSetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAlarmSetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the screen is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<LbAlarmSetActivityBinding>inflateInternal(inflater, R.layout.lb_alarm_set_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LbAlarmSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAlarmSetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater makes no layout params from the root's layout_
        // attributes.
        return ViewDataBinding.<LbAlarmSetActivityBinding>inflateInternal(inflater, R.layout.lb_alarm_set_activity, null, false, component);
    }

    public static LbAlarmSetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAlarmSetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_alarm_set_activity.
        return (LbAlarmSetActivityBinding)bind(component, view, R.layout.lb_alarm_set_activity);
    }
}
