/*
 * Creates the binding of the alarm setting screen. The static table sends each of the seven ids to
 * a slot, mapBindings fills an eight-slot array from the inflated views, and the constructor casts
 * each slot to its view type for the parent's fields. The root is then tagged and the single dirty
 * flag set. The rebind that follows only clears the flag, because the layout binds no data.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

/**
 * Maps lb_alarm_set_activity into 8 slots: the root at 0, the views with ids at 1-7. It has no
 * variables or expressions.
 */
public class LbAlarmSetActivityBindingImpl extends LbAlarmSetActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are read back in the constructor: set_alarm_back at 1 becomes
        // setAlarmBack through bindings[1]. Changing a number here means changing the matching
        // index below.
        sViewsWithIds.put(R.id.set_alarm_back, 1);
        sViewsWithIds.put(R.id.set_confirm, 2);
        sViewsWithIds.put(R.id.picker_hour, 3);
        sViewsWithIds.put(R.id.picker_minute, 4);
        sViewsWithIds.put(R.id.set_weeks_info, 5);
        sViewsWithIds.put(R.id.set_lightsw, 6);
        sViewsWithIds.put(R.id.set_ringsw, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbAlarmSetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LbAlarmSetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout changes that view's type, for example
        // if set_lightsw stops being a Switch.
        super(bindingComponent, root, 0
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings has cleared the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing observable is watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps an invalidateAll on another thread
            // from slipping in between the two.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
