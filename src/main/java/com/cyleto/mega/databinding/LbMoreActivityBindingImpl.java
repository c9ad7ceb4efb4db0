/*
 * Wires lb_more_activity to its binding: a seven-slot map fills the title binding and five views,
 * which go to the superclass in its parameter order rather than slot order. invalidateAll sets
 * 0x2L and invalidates the title too, and each pass clears the flags under the lock and runs the
 * title's bindings. The title binding is local field 0, and a change to it sets 0x1L to ask for
 * another pass.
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
 * Maps lb_more_activity into 7 slots: the root at 0, the included lb_general_title binding at 1,
 * the views with ids at 2-6. It has no variables or expressions.
 */
public class LbMoreActivityBindingImpl extends LbMoreActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the slot count; the entry puts the lb_general_title include found under
        // the root, slot 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lb_general_title"},
            new int[] {1},
            new int[] {R.layout.lb_general_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_more_bt_swipe_ly, 2);
        sViewsWithIds.put(R.id.lb_more_connected_tv, 3);
        sViewsWithIds.put(R.id.lb_more_bt_disconn, 4);
        sViewsWithIds.put(R.id.lb_more_storage, 5);
        sViewsWithIds.put(R.id.lb_more_about, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbMoreActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LbMoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is title, about, disconnect, swipe row, connected label, storage,
        // so the slots are read as 1, 6, 4, 2, 3, 5.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.cyleto.mega.view.SwipeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clear the tag before setRootTag, which writes this binding into the same root view's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2L; hasPendingBindings stays true until the next pass
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // The title also gets a full pass.
        lbAudioTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here.
        if (lbAudioTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is reported as set and none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same lifecycle owner.
        lbAudioTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbAudioTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbAudioTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbAudioTitle, int fieldId) {
        // Only fieldId 0 marks the page dirty; any other id is ignored and returns false.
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
            // Clear inside the lock so a change arriving during the pass sets a bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending bindings run as part of this pass.
        executeBindingsOn(lbAudioTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbAudioTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
