/*
 * Implements the binding for record_tips_popview and gathers three views in one pass: the
 * ConstraintLayout root in slot 0 and the two text views in slots 1 and 2. With no variables or
 * observed fields, its dirty flag only records that the first executeBindings has not yet run.
 */
package com.cyleto.mega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class RecordTipsPopviewBindingImpl extends RecordTipsPopviewBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_view_rec_time, 1);
        sViewsWithIds.put(R.id.rec_record_tips, 2);
    }

    /**
     * Holds the root from slot 0, because the parent class exposes only the two text views.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit so the binding reports pending work from construction until the first
     * execute.
     */
    private long mDirtyFlags = -1L;

    public RecordTipsPopviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordTipsPopviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is pop_view_rec_time and bindings[2] is rec_record_tips, matching the
        // parent's parameter order popViewRecTime, recRecordTips.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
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
