/*
 * Concrete binding for lb_about_us with three slots: the root LinearLayout at 0, titleTop at 1 and
 * the included lb_general_title binding at 2. The included binding is the single observed local
 * field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it, and a full change it reports marks this binding dirty.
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

public class LbAboutUsBindingImpl extends LbAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tagged lb_general_title sits inside the view at slot 1, titleTop, and its
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"lb_general_title"},
            new int[] {2},
            new int[] {R.layout.lb_general_title});
        // No view needs an id lookup; both views are found by their mapping tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LbAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LbAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, observed as field id 0.
        super(bindingComponent, root, 1
            , (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleTop was also found by its tag, so that tag is cleared here like the root's.
        this.titleTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, this layout's own flag; 0x1 records changes from the included
                // title.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child so a full refresh reaches the title views.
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
        // Pending work in the child makes this binding pending too.
        if (lbShakeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        lbShakeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbShakeTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbShakeTitle(LbGeneralTitleBinding LbShakeTitle, int fieldId) {
        // Field id 0 means every property of the child changed; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps 0x2 if it is already set: 0x2 | 0x1 gives 0x3.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(lbShakeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbShakeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
