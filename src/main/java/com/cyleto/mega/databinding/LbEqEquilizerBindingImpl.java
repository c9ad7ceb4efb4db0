/*
 * Turns an inflated lb_eq_equilizer tree into an LbEqEquilizerBinding. The public constructor has
 * mapBindings walk the root with sIncludes and sViewsWithIds into a 13-slot array, and the private
 * one casts each slot to its view type and passes them in the base constructor's parameter order.
 * mDirtyFlags holds two bits: 0x2 for a full rebind from invalidateAll, and 0x1 for a change
 * reported by the included title binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cover the title binding too, and executeBindings clears the bits before running the title's
 * bindings.
 */
package com.cyleto.mega.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

/**
 * Maps lb_eq_equilizer into 13 slots: the root at 0, the included lb_general_title binding at 1,
 * the views with ids at 2-12. It has no variables or expressions.
 */
public class LbEqEquilizerBindingImpl extends LbEqEquilizerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size equals the slot count of 13 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title include is found under slot 0, the root LinearLayout, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"lb_general_title"},
            new int[] {1},
            new int[] {R.layout.lb_general_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_equilizer_list, 2);
        // The seekbars take slots 3 to 10 in band order, so eq_seekbar1 is slot 3 and eq_seekbar8
        // is slot 10.
        sViewsWithIds.put(R.id.eq_seekbar1, 3);
        sViewsWithIds.put(R.id.eq_seekbar2, 4);
        sViewsWithIds.put(R.id.eq_seekbar3, 5);
        sViewsWithIds.put(R.id.eq_seekbar4, 6);
        sViewsWithIds.put(R.id.eq_seekbar5, 7);
        sViewsWithIds.put(R.id.eq_seekbar6, 8);
        sViewsWithIds.put(R.id.eq_seekbar7, 9);
        sViewsWithIds.put(R.id.eq_seekbar8, 10);
        sViewsWithIds.put(R.id.lb_eq_reset_btn, 11);
        sViewsWithIds.put(R.id.lb_eq_save_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbEqEquilizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LbEqEquilizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: eqSeekbar1 comes from slot 3 and lbEquilizerList from
        // slot 2, as set in sViewsWithIds. A local field count of 1 reserves field 0 for the title
        // binding.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[3]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[4]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[5]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[6]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[7]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[8]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[9]
            , (com.cyleto.mega.view.VerticalSeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is the root view. It has no public field and is kept here so its tag can be
        // cleared before setRootTag stores the binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lbEqTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lbEqTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lbEqTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbEqTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbEqTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbEqTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; a change with any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this binding's bits are cleared, so the
        // included layout is refreshed in the same pass.
        executeBindingsOn(lbEqTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbEqTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
