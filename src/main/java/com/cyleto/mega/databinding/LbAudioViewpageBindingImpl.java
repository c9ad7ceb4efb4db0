/*
 * Connects a layout whose root LinearLayout holds an included lb_audiosl_title layout to the
 * inherited view fields, and keeps the included title binding in step with this one. The
 * constructor walks the view tree once through mapBindings, then casts the 4 resulting slots into
 * the superclass constructor. A single mDirtyFlags word, guarded by this object's lock, records
 * pending work: bit 0 is set when the title binding reports a change, and bit 1 is set by a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included title, so both bindings refresh, report and observe together.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class LbAudioViewpageBindingImpl extends LbAudioViewpageBinding  {

    /**
     * Sized 4 to match the slot count passed to mapBindings; the entry for index 0 says the root
     * contains an include tagged "lb_audiosl_title" whose own binding must be placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lb_audiosl_title"},
            new int[] {1},
            new int[] {R.layout.lb_audiosl_title});
        // Views with an id but no binding expression are found through this map: lb_audio_ly goes
        // to slot 2 and lb_auido_type to slot 3, which the private constructor then casts to their
        // field types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_audio_ly, 2);
        sViewsWithIds.put(R.id.lb_auido_type, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an Object[4] in one pass over root; slot 0 is the root, slot 1 the title
     * binding, and slots 2 and 3 come from sViewsWithIds.
     */
    public LbAudioViewpageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, giving one observable slot, id 0, which onFieldChange maps
     * to the title binding; the casts must keep the slot order set up by sIncludes and
     * sViewsWithIds.
     */
    private LbAudioViewpageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.cyleto.mega.databinding.LbAudioslTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later lookup by view can return the same
        // object.
        setRootTag(root);
        // Runs last, after every field is set, because it touches lbAudioTitle and schedules
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, so any bit 0 already pending is dropped,
     * then invalidates the title as well so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lbAudioTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either binding has work; for example mDirtyFlags of 0 while the title still
     * has pending flags still yields true. The lock is held only while reading this object's
     * flags, not during the call into the title.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lbAudioTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so the value is ignored, nothing is stored, and the call returns
     * true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lbAudioTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbAudioTitle((com.cyleto.mega.databinding.LbAudioslTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0 and returns true so a rebind follows; any other fieldId is
     * ignored. For example, flags of 0x2 become 0x3.
     */
    private boolean onChangeLbAudioTitle(com.cyleto.mega.databinding.LbAudioslTitleBinding LbAudioTitle, int fieldId) {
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
        executeBindingsOn(lbAudioTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbAudioTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
