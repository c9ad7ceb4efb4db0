/*
 * Binds a storage-dialog list row: a root LinearLayout holding a TextView on the left and an
 * ImageView on the right, with no data expressions. mapBindings fills three slots, and the private
 * constructor casts them into the superclass fields in that class's parameter order, clears the
 * root's tag, tags the root with this binding and requests a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, touching it only inside
 * synchronized(this).
 */
package com.cyleto.mega.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding with no variables and no expressions.
 */
public class RecStorageViewDialogItemBindingImpl extends RecStorageViewDialogItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleto.mega.R.id.storage_dialog_item_left_tv, 1);
        // storage_dialog_item_left_tv goes to slot 1 and storage_dialog_item_right_img to slot 2.
        sViewsWithIds.put(com.cyleto.mega.R.id.storage_dialog_item_right_img, 2);
    }

    public RecStorageViewDialogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, views with ids at 1..2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecStorageViewDialogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in superclass order: slot 1 (left TextView), slot 0 (root LinearLayout), slot
        // 2 (right ImageView); a mismatched widget type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tags once the views are captured.
        this.storageDialogItemLy.setTag(null);
        // Registers this binding on the root view so the root can be used to look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules rather than runs the pass; until it runs, hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Accepts any variableId and reports success without keeping the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags in one locked step, so an invalidateAll racing with this
            // is not lost between read and reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
