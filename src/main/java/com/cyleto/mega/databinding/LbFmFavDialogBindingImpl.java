/*
 * Concrete binding for lb_fm_fav_dialog. mapBindings fills four slots: the root LinearLayout goes
 * in slot 0, and sViewsWithIds places the EditText, cancel and confirm views in slots 1 to 3. The
 * private constructor passes them to the parent in its parameter order, clears the root's tag and
 * invalidates. The layout has no variables or observed fields, so the dirty flag cycles between 1
 * and 0 and no view is written during executeBindings.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public class LbFmFavDialogBindingImpl extends LbFmFavDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the array indexes the private constructor casts. Changing one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.lb_fm_fav_edtv, 1);
        sViewsWithIds.put(R.id.lb_fm_fav_cancel, 2);
        sViewsWithIds.put(R.id.lb_fm_fav_confirm, 3);
    }


    private long mDirtyFlags = -1L;

    public LbFmFavDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LbFmFavDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots as 2, 3, 1, 0 to match the parent's order of cancel, confirm, edit,
        // layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // lbFmFavLy is the root from slot 0. Its tag is cleared after mapping, and setRootTag then
        // registers this binding on that root.
        this.lbFmFavLy.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit this binding uses. While it is set, hasPendingBindings returns
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting under the lock pairs with invalidateAll's locked write, so a concurrent
            // invalidation either lands before the reset or survives it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
