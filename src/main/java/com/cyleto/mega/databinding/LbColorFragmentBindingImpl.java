/*
 * Fills the five view fields of the color fragment binding from a six-slot pass over its layout,
 * with no includes, variables or observed fields. Slot 0 is the root LinearLayout and slots 1 to 5
 * are the id'd views that the private constructor casts into the base class. The one flag bit is
 * set only by invalidateAll and consumed by executeBindings, which updates no views.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class LbColorFragmentBindingImpl extends LbColorFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the id map places lb_color_picker through lb_lamp_bright_seekbar in slots 1
        // to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_color_picker, 1);
        sViewsWithIds.put(R.id.lb_color_sw, 2);
        sViewsWithIds.put(R.id.lb_color_scene, 3);
        sViewsWithIds.put(R.id.lamp_color_list, 4);
        sViewsWithIds.put(R.id.lb_lamp_bright_seekbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbColorFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LbColorFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to route; the arguments follow the
        // base constructor's order (slot 4 first).
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.cyleto.mega.view.ColorReelView) bindings[1]
            , (com.cyleto.mega.view.SceneView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Unlike the other bindings, the root's tag is replaced with this literal string instead
        // of cleared, so any code reading the root's tag sees it.
        this.mboundView0.setTag("skin:lb_color_bottom_bg:background");
        setRootTag(root);
        // Marks bit 0 so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
