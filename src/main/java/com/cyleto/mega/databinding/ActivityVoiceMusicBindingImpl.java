/*
 * Concrete binding for activity_voice_music. A static table maps each view id to a slot in a
 * 12-entry array. The public constructor has mapBindings walk the inflated tree and fill those
 * slots, then the private constructor casts each slot into the field the parent class expects. The
 * layout has no variables and no observed fields, so the dirty-flag methods only set, test and
 * clear a single bit.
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

public class ActivityVoiceMusicBindingImpl extends ActivityVoiceMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slot holds a child binding.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids start at 1; for example
        // R.id.rec_usb_list lands in slot 9 and later becomes recUsbList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_title, 1);
        sViewsWithIds.put(R.id.title_ly, 2);
        sViewsWithIds.put(R.id.lb_title_left_ly, 3);
        sViewsWithIds.put(R.id.lb_title_left_img, 4);
        sViewsWithIds.put(R.id.lb_title_left_tv, 5);
        sViewsWithIds.put(R.id.lb_title_radiogroup, 6);
        sViewsWithIds.put(R.id.lb_tf_card_center, 7);
        sViewsWithIds.put(R.id.lb_u_disk_center, 8);
        sViewsWithIds.put(R.id.rec_usb_list, 9);
        sViewsWithIds.put(R.id.rec_tf_list, 10);
        sViewsWithIds.put(R.id.no_list_tips, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVoiceMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are passed in the parent's
        // field order, not slot order: slot 10 goes to recTfList and slot 9 to recUsbList.
        super(bindingComponent, root, 0
            , (com.cyleto.mega.view.FontRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (com.cyleto.mega.view.FontRadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll racing with this pass
            // is either consumed here or left set for the next one.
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
