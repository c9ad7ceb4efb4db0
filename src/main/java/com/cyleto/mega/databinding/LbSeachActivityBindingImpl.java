/*
 * Binds the search screen layout, whose only changing part is an included lb_general_title layout
 * held as lbMusiTitle. Construction maps the view tree into five slots, hands them to the base
 * class, then marks everything dirty so a first pass runs. A change in the title comes in through
 * onFieldChange as bit 0x1. executeBindings clears the flags under the lock and then runs the
 * title's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * lbMusiTitle as well.
 */
package com.cyleto.mega.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding with no variables; each included layout is observed as one local field.
 */
public class LbSeachActivityBindingImpl extends LbSeachActivityBinding {

    /**
     * Describes each include: the slot of its parent view, its layout name, the slot it fills and
     * its layout resource. The size 5 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Parent index 0 is the root LinearLayout, so the title's binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"lb_general_title"},
            new int[] {1},
            new int[] {com.cyleto.mega.R.layout.lb_general_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor casts: the list to 2, the button text to 3 and
        // the image to 4. An index that points at the wrong view type fails with
        // ClassCastException when the binding is built.
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_seach_list, 2);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_seachbtn_btn, 3);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_seachbtn_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbSeachActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, include at 1, views with ids at 2..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The mapped array is built inside the this(...) call, because Java requires the delegating
     * call to come first.
     */
    private LbSeachActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange recognises.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.cyleto.mega.view.CoustomImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full-refresh bit
                // 0x2. Before this first call the field holds all ones.
                mDirtyFlags = 0x2L;
        }
        lbMusiTitle.invalidateAll();
        // Runs after the flags are set, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts too. After a pass clears mDirtyFlags to 0, a title that
        // still holds flags makes this return true.
        if (lbMusiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id and object, and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so its observers follow the same lifecycle.
        lbMusiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbMusiTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbMusiTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbMusiTitle, int fieldId) {
        // fieldId 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed. Any other field id returns false
            // and leaves the flags alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions here; the pass only runs the included bindings.
        executeBindingsOn(lbMusiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbMusiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
