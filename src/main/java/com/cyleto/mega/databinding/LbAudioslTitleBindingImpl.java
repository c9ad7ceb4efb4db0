/*
 * Fills the six view fields of the title binding from one pass over its layout, with no includes,
 * variables or observed fields. mapBindings puts the root in slot 0 and the five id'd views in
 * slots 1 to 5, and the private constructor casts each slot into the superclass constructor.
 * mDirtyFlags uses only bit 0, set by invalidateAll, so executeBindings simply consumes that bit
 * and updates no views.
 */
package com.cyleto.mega.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class LbAudioslTitleBindingImpl extends LbAudioslTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_title_left_ly, 1);
        sViewsWithIds.put(R.id.lb_title_left_img, 2);
        sViewsWithIds.put(R.id.lb_title_center, 3);
        sViewsWithIds.put(R.id.lb_title_center_img, 4);
        sViewsWithIds.put(R.id.lb_title_right, 5);
    }

    public LbAudioslTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the root slot plus the five mapped ids; a different count would leave
        // slots unfilled or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LbAudioslTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            );
        // Clears the mapping tag on the root LinearLayout; slots 1 to 5 have no tags here.
        this.lbTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind right after construction.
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
