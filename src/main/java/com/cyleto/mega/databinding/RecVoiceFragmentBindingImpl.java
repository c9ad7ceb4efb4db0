/*
 * Implements the binding for rec_voice_fragment. It walks the inflated tree once, collects twelve
 * views into slots, and passes eleven of them to the parent's fields. It keeps the LinearLayout
 * root privately. The layout has no variables or observed fields, so the dirty flag only records
 * whether the first executeBindings is still owed, and executeBindings just clears it.
 */
package com.cyleto.mega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class RecVoiceFragmentBindingImpl extends RecVoiceFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is its index in the bindings array. For example, R.id.lb_tf_card_center maps
     * to 7, and bindings[7] becomes lbTfCardCenter in the super call.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top, 1);
        sViewsWithIds.put(R.id.title_ly, 2);
        sViewsWithIds.put(R.id.lb_title_left_ly, 3);
        sViewsWithIds.put(R.id.lb_title_left_img, 4);
        sViewsWithIds.put(R.id.lb_title_left_tv, 5);
        sViewsWithIds.put(R.id.lb_title_radiogroup, 6);
        sViewsWithIds.put(R.id.lb_tf_card_center, 7);
        sViewsWithIds.put(R.id.lb_u_disk_center, 8);
        sViewsWithIds.put(R.id.lb_title_right, 9);
        sViewsWithIds.put(R.id.tab_layout2, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    /**
     * Holds the root view from slot 0, because the parent class has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RecVoiceFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root at 0 plus the eleven ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecVoiceFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each index must
        // match its id in sViewsWithIds. A mismatched index yields the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.cyleto.mega.view.FontRadioButton) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.cyleto.mega.view.FontRadioButton) bindings[8]
                , (android.support.design.widget.TabLayout) bindings[10]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, which lets the initial all-bits state
        // be consumed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
