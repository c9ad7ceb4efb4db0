/*
 * Binds lb_main, whose root LinearLayout holds a NoScrollViewPager and the included bottom-menu
 * binding, and has no expressions of its own. The constructor maps the inflated tree, hands the
 * pager and menu binding to the superclass, then calls invalidateAll, which sets 0x2L here and
 * invalidates the menu too. Each pass clears the flags under the lock and runs the menu's bindings
 * through executeBindingsOn. A change to the menu binding, seen as local field 0, sets 0x1L to ask
 * for another pass.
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
 * Maps lb_main into 3 slots: the root at 0, the included lb_menu_bottom binding at 1, the view
 * with an id at 2. It has no variables or expressions.
 */
public class LbMainBindingImpl extends LbMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the slot count given to mapBindings; the entry puts the lb_menu_bottom
        // include found under slot 0, the root, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lb_menu_bottom"},
            new int[] {1},
            new int[] {R.layout.lb_menu_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LbMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 is the menu binding, which case 0 in onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.view.NoScrollViewPager) bindings[2]
            , (com.cyleto.mega.databinding.LbMenuBottomBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0, so this must come before setRootTag, which stores this binding in
        // the same view's tag; in the reverse order that tag would be wiped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1L is replaced; either nonzero value
                // leads to one pass. Right after construction the flags are 0x2L, so
                // hasPendingBindings reports true until the first pass.
                mDirtyFlags = 0x2L;
        }
        menuBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu counts too, so a caller waiting for no pending bindings also
        // waits for the included layout.
        if (menuBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        menuBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuBottom((com.cyleto.mega.databinding.LbMenuBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuBottom(com.cyleto.mega.databinding.LbMenuBottomBinding MenuBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs, so a pending 0x2L is kept.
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
            // Reading and clearing in one locked step means a bit set while the pass runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions, the pass only has the menu binding run its own pending bindings.
        executeBindingsOn(menuBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
