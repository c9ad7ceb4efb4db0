/*
 * Concrete binding for lb_fm, the one in this group that contains another binding. sIncludes says
 * the layout in slot 1 includes title_with_recordbtn, whose binding goes into slot 2, and
 * sViewsWithIds puts the other views into slots 3 to 15. The included binding is the single
 * observed field: local field 0 maps to bit 0 of mDirtyFlags, and bit 1 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the matching
 * call on to lbMusiTitle, so the two bindings refresh together.
 */
package com.cyleto.mega.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.RulerView;

public class LbFmBindingImpl extends LbFmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 is the number of slots in the binding array, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Parent index 1, the inner LinearLayout, holds one include named title_with_recordbtn.
        // Its binding is stored in slot 2 and built from R.layout.title_with_recordbtn.
        sIncludes.setIncludes(1, new String[]{"title_with_recordbtn"}, new int[]{2}, new int[]{R.layout.title_with_recordbtn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_fm_left, 3);
        sViewsWithIds.put(R.id.linearLayout4, 4);
        sViewsWithIds.put(R.id.lb_fm_frq, 5);
        sViewsWithIds.put(R.id.lb_fm_favorite, 6);
        sViewsWithIds.put(R.id.lb_fm_right, 7);
        sViewsWithIds.put(R.id.lb_fm_seach, 8);
        sViewsWithIds.put(R.id.fm_ruler, 9);
        sViewsWithIds.put(R.id.lb_fm_play, 10);
        sViewsWithIds.put(R.id.recoding_time, 11);
        sViewsWithIds.put(R.id.appCompatTextView, 12);
        sViewsWithIds.put(R.id.rec_record_iv, 13);
        sViewsWithIds.put(R.id.lb_fm_voluem_img, 14);
        sViewsWithIds.put(R.id.rec_play_iv, 15);
    }


    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public LbFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also inflates the include's binding into slot 2, so that slot holds a
        // TitleWithRecordbtnBinding rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LbFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot the base class uses to watch the included binding.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[12]
                , (RulerView) bindings[9]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[14]
                , (TitleWithRecordbtnBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on both LinearLayouts, the root (slot 0) and the include's parent (slot
        // 1), once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) and clears bit 0. Bit 0 records only changes reported by the
            // included binding, which this full-invalidate flag already covers.
            mDirtyFlags = 2L;
        }
        // Invalidates the nested binding too, so its views also count as pending and rebind on the
        // next pass.
        lbMusiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout makes this binding pending as well, even when
        // mDirtyFlags is 0.
        if (lbMusiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Calls super first, then passes the same owner to the include, so LiveData-style updates
        // in both bindings follow the same lifecycle.
        lbMusiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Events for any other id are not handled and
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeLbMusiTitle((TitleWithRecordbtnBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLbMusiTitle(TitleWithRecordbtnBinding LbMusiTitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Example: after invalidateAll sets 2, a full change in the include ORs in 1 to
                // give 3. The next executeBindings reads 3 and resets the flags to 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, so refreshing this binding also refreshes
        // title_with_recordbtn.
        executeBindingsOn(lbMusiTitle);
    }
}
