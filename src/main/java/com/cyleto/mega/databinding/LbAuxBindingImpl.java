/*
 * Fills the lb_aux binding's fields from a 10-slot pass over its views and keeps the included
 * title_with_recordbtn binding in step with it. Slot 0 is the root LinearLayout, slot 1 an inner
 * LinearLayout that holds the include, slot 2 the included binding, and slots 3 to 9 the views
 * with ids. mDirtyFlags shares two bits: bit 0 is set when the included title reports a change,
 * and bit 1 is set by a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each reach into lbMusiTitle, so both bindings refresh and observe together.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class LbAuxBindingImpl extends LbAuxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 in setIncludes is the inner LinearLayout that contains the include, not the
        // root; the included binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"title_with_recordbtn"},
            new int[] {2},
            new int[] {R.layout.title_with_recordbtn});
        // The seven id'd views fill slots 3 to 9 in the order listed; the private constructor's
        // casts rely on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aux_play_ly, 3);
        sViewsWithIds.put(R.id.lb_aux_play, 4);
        sViewsWithIds.put(R.id.rec_record_iv, 5);
        sViewsWithIds.put(R.id.rec_volume_iv, 6);
        sViewsWithIds.put(R.id.rec_play_iv, 7);
        sViewsWithIds.put(R.id.recoding_time, 8);
        sViewsWithIds.put(R.id.appCompatTextView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LbAuxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers the two bound layouts, the included binding and the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LbAuxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, id 0, for the title binding; the arguments
        // follow the base constructor's parameter order, not slot order (slot 9 goes first).
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cyleto.mega.databinding.TitleWithRecordbtnBinding) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound LinearLayouts have the tags that mapBindings used to find them cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it calls into lbMusiTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lbMusiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lbMusiTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lbMusiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbMusiTitle((com.cyleto.mega.databinding.TitleWithRecordbtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 ORs in bit 0 and returns true to request a rebind; for example, 0x2 becomes
     * 0x3. Any other fieldId is ignored.
     */
    private boolean onChangeLbMusiTitle(com.cyleto.mega.databinding.TitleWithRecordbtnBinding LbMusiTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        executeBindingsOn(lbMusiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbMusiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
