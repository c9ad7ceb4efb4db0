/*
 * Concrete binding for lb_web_music that sorts the inflated views into numbered slots, wires the
 * included title binding and keeps a dirty-flag word guarded by this object's lock. The
 * constructor fills the slots through mapBindings, passes them to the parent constructor, clears
 * the lookup tags and calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * The layout has no variables or expressions, so a binding pass only clears the flags and runs the
 * included title binding. A change reported by that binding sets bit 0x1.
 */
package com.cyleto.mega.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding with no variables; each included layout is observed as one local field.
 */
public class LbWebMusicBindingImpl extends LbWebMusicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count; only slot 1 carries an include, which places the
        // title layout into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"lb_general_title"},
            new int[] {2},
            new int[] {com.cyleto.mega.R.layout.lb_general_title});
        // Views with an id but no binding tag are found by id and stored at these slot indexes,
        // which the constructor then casts to text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleto.mega.R.id.web_music_youtube, 3);
        sViewsWithIds.put(com.cyleto.mega.R.id.web_music_radio, 4);
        sViewsWithIds.put(com.cyleto.mega.R.id.web_music_ga, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbWebMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, tagged view 1, include at 2, views with ids at 3..5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LbWebMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 must match the single case in onFieldChange. Arguments follow the parent
        // constructor's order, so slot 5 becomes webMusicGa, slot 4 webMusicRadio and slot 3
        // webMusicYoutube.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are captured.
        this.mboundView0.setTag(null);
        this.titleTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces whatever bits were pending; the included binding is
                // invalidated too so both rebind on the next pass.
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
        // The outer binding counts as pending while either its own flags are set or the included
        // title binding still has work.
        if (lbMusiTitle.hasPendingBindings()) {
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
        // Forwarding the owner keeps the included binding tied to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lbMusiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding; any other id falls through and
                // reports no change.
                return onChangeLbMusiTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbMusiTitle(com.cyleto.mega.databinding.LbGeneralTitleBinding LbMusiTitle, int fieldId) {
        // fieldId 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set: after invalidateAll leaves 0x2, this makes the
                    // flags 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change reported after this point sets a
        // fresh bit for the next pass instead of being wiped.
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
