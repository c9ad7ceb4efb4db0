/*
 * Binds a layout with a ConstraintLayout root and two AppCompatTextView children, and it has no
 * variables or expressions. The constructor maps the inflated views into three slots and hands
 * them to the parent. It then marks everything dirty, and executeBindings only consumes that dirty
 * state.
 */
package com.cyleto.mega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class RecStorageViewItemBindingImpl extends RecStorageViewItemBinding {


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two child view ids to binding slots 1 and 2. Slot 0 holds the root, which the
     * constructor casts to ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_storage_left_tv, 1);
        sViewsWithIds.put(R.id.rec_storage_right_tv, 2);
    }

    /**
     * Starts with every bit set, so a binding that has been built but never executed reports
     * pending work. invalidateAll narrows this to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public RecStorageViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecStorageViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tag that mapBindings read from the root, so that value does not stay on the
        // view.
        this.recStorageLy.setTag(null);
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
