/*
 * Implements the binding for remote_fragment, and it is the only binding in this set that nests
 * another binding. mapBindings fills 27 slots and creates the included title binding in slot 2.
 * The constructor hands 25 slots to the parent and keeps the two LinearLayouts in slots 0 and 1.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * included binding. A change reported by that binding sets this binding's own dirty bit so it
 * rebinds.
 */
package com.cyleto.mega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class RemoteFragmentBindingImpl extends RemoteFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 matches the slot count given to mapBindings. setIncludes(1, ...) says the view in
        // slot 1 holds an include named lb_general_title, whose binding goes in slot 2 and uses
        // R.layout.lb_general_title.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"lb_general_title"},
            new int[] {2},
            new int[] {com.cyleto.mega.R.layout.lb_general_title});
        // Ids take slots 3 to 26, after the root (0), the inner LinearLayout (1) and the include
        // (2). For example, R.id.remote_0 maps to 15, so bindings[15] becomes remote0 in the super
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_switch, 3);
        sViewsWithIds.put(R.id.remote_sound, 4);
        sViewsWithIds.put(R.id.remote_1, 5);
        sViewsWithIds.put(R.id.remote_2, 6);
        sViewsWithIds.put(R.id.remote_3, 7);
        sViewsWithIds.put(R.id.remote_4, 8);
        sViewsWithIds.put(R.id.remote_5, 9);
        sViewsWithIds.put(R.id.remote_6, 10);
        sViewsWithIds.put(R.id.remote_7, 11);
        sViewsWithIds.put(R.id.remote_8, 12);
        sViewsWithIds.put(R.id.remote_9, 13);
        sViewsWithIds.put(R.id.remote_mode, 14);
        sViewsWithIds.put(R.id.remote_0, 15);
        sViewsWithIds.put(R.id.remote_eq, 16);
        sViewsWithIds.put(R.id.remote_rpt, 17);
        sViewsWithIds.put(R.id.remote_scn, 18);
        sViewsWithIds.put(R.id.frameLayout2, 19);
        sViewsWithIds.put(R.id.remote_up, 20);
        sViewsWithIds.put(R.id.remote_down, 21);
        sViewsWithIds.put(R.id.remote_right, 22);
        sViewsWithIds.put(R.id.remote_left, 23);
        sViewsWithIds.put(R.id.remote_play, 24);
        sViewsWithIds.put(R.id.remote_rec, 25);
        sViewsWithIds.put(R.id.remote_stop, 26);
    }

    /**
     * These are the root and the container of the include, and the parent class has no fields for
     * either.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 records a change reported by the included title, and bit 0x2 records a full
     * invalidation. -1 sets both until the first execute.
     */
    private long mDirtyFlags = -1L;

    public RemoteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private RemoteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, local id 0, which
        // onFieldChange maps to the included title binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[19]
                , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[2]
                , (com.cyleto.mega.view.MenuViewItem) bindings[15]
                , (com.cyleto.mega.view.MenuViewItem) bindings[5]
                , (com.cyleto.mega.view.MenuViewItem) bindings[6]
                , (com.cyleto.mega.view.MenuViewItem) bindings[7]
                , (com.cyleto.mega.view.MenuViewItem) bindings[8]
                , (com.cyleto.mega.view.MenuViewItem) bindings[9]
                , (com.cyleto.mega.view.MenuViewItem) bindings[10]
                , (com.cyleto.mega.view.MenuViewItem) bindings[11]
                , (com.cyleto.mega.view.MenuViewItem) bindings[12]
                , (com.cyleto.mega.view.MenuViewItem) bindings[13]
                , (com.cyleto.mega.view.MenuViewItem) bindings[21]
                , (com.cyleto.mega.view.MenuViewItem) bindings[16]
                , (com.cyleto.mega.view.MenuViewItem) bindings[23]
                , (com.cyleto.mega.view.MenuViewItem) bindings[14]
                , (com.cyleto.mega.view.MenuViewItem) bindings[24]
                , (com.cyleto.mega.view.MenuViewItem) bindings[25]
                , (com.cyleto.mega.view.MenuViewItem) bindings[22]
                , (com.cyleto.mega.view.MenuViewItem) bindings[17]
                , (com.cyleto.mega.view.MenuViewItem) bindings[18]
                , (com.cyleto.mega.view.MenuViewItem) bindings[4]
                , (com.cyleto.mega.view.MenuViewItem) bindings[26]
                , (com.cyleto.mega.view.MenuViewItem) bindings[3]
                , (com.cyleto.mega.view.MenuViewItem) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, then invalidates the included binding too so both
            // redo their bindings.
            mDirtyFlags = 0x2L;
        }
        lbRemoteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding, even when this
        // binding's own flags are zero.
        if (lbRemoteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included title the same lifecycle owner as this binding so both observe with
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        lbRemoteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLbRemoteTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbRemoteTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbRemoteTitle, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Other field ids leave the flags
        // unchanged.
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
        // Swaps the flags to zero under the lock before running the included binding, so a change
        // reported in the meantime sets a fresh bit and keeps work pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's bindings as part of this pass rather than waiting for a
        // separate one.
        executeBindingsOn(lbRemoteTitle);
    }
}
