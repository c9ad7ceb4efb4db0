/*
 * Concrete binding for lb_equilizer_item. mapBindings fills a three-slot array: slot 0 is the root
 * LinearLayout, and slots 1 and 2 hold the image and text found through sViewsWithIds. The private
 * constructor passes those to the parent, clears the root's tag, registers itself on the root and
 * invalidates. No variables or observed fields exist, so executeBindings only resets the dirty
 * flag.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public class LbEquilizerItemBindingImpl extends LbEquilizerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is not listed here because mapBindings always puts the root into slot 0. Only
        // the two child ids need entries.
        sViewsWithIds.put(R.id.lb_eq_item_img, 1);
        sViewsWithIds.put(R.id.lb_eq_item_tv, 2);
    }


    private long mDirtyFlags = -1L;

    public LbEquilizerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LbEquilizerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects image, layout, text, so the slots are read in the order 1, 0, 2
        // rather than ascending.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tag on the root, which is also lbEqItemLy, after mapping, so no tag value is
        // left behind on it.
        this.lbEqItemLy.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit this binding uses, so a rebind is pending until
            // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Takes and clears the flags together under the lock, so a concurrent invalidation is
            // never half applied. Nothing reads the copied value afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
