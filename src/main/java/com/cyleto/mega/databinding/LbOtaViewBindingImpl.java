/*
 * Concrete binding for lb_ota_view with no variables or expressions, whose only work is to keep
 * the included title binding in step with this one. mapBindings fills a 3-slot array that the
 * constructor hands to the base class. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to lbShakeTitle, and onFieldChange sets bit 0x1 when the title
 * reports a change. mDirtyFlags is only read or written under the instance lock.
 */
package com.cyleto.mega.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding with no variables; each included layout is observed as one local field.
 */
public class LbOtaViewBindingImpl extends LbOtaViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 must match the slot count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Inside the root at index 0, the include tagged lb_general_title with layout
        // lb_general_title goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"lb_general_title"},
            new int[] {1},
            new int[] {com.cyleto.mega.R.layout.lb_general_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The body FrameLayout lands in slot 2, which the private constructor casts.
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_ota_body_ly, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbOtaViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, include at 1, the view with an id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LbOtaViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the whole-layout bit, replacing any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so the next pass redraws both.
        lbShakeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the title has any, so a caller waiting
        // for bindings also waits for the title.
        if (lbShakeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        lbShakeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is watched; any other id falls through to
                // false.
                return onChangeLbShakeTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbShakeTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbShakeTitle, int fieldId) {
        // fieldId 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0 (0x1) for the title; returning true lets the base class
                    // schedule a rebind.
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
            // Flags are taken and cleared in one locked step, so a change that lands after this
            // point sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // No expressions here; the pass only runs the included bindings.
        executeBindingsOn(lbShakeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbShakeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
