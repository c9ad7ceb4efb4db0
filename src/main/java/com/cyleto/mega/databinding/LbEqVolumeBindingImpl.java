/*
 * Concrete binding for lb_eq_volume. The public constructor has mapBindings walk the root into a
 * four-slot array, where sViewsWithIds places the widgets by id in slots 1 to 3 and slot 0 holds
 * the root LinearLayout. The private constructor passes slots 3, 2 and 1 to the parent as the
 * height, low and vol widgets, tags the root, and marks the binding dirty. The layout has no
 * variables or observed fields, so the dirty flag is only set and cleared and executeBindings
 * writes nothing to the views.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cyleto.mega.R;
import com.cyleto.mega.view.ArcVolumeWidget;

public class LbEqVolumeBindingImpl extends LbEqVolumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings fills. The slot numbers
        // must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lp_volume_vol, 1);
        sViewsWithIds.put(R.id.lp_volume_low, 2);
        sViewsWithIds.put(R.id.lp_volume_height, 3);
    }


    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LbEqVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LbEqVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The order of the arguments follows the parent's parameters
        // (height, low, vol), not the slot order.
        super(bindingComponent, root, 0
                , (ArcVolumeWidget) bindings[3]
                , (ArcVolumeWidget) bindings[2]
                , (ArcVolumeWidget) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Overwrites the root's plain view tag with this fixed string, so any code that reads this
        // root's tag sees it rather than null.
        this.mboundView0.setTag("skin:lb_eq_volume_bg:background");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses. It keeps hasPendingBindings true until
            // executeBindings clears it.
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
            // The copy and the reset happen under the lock, so an invalidateAll racing with this
            // call sets the flag again afterwards. The copied value goes unused because nothing
            // depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
