/*
 * Concrete binding for lb_music. On construction it walks the inflated tree once, collects 28
 * entries into an array by fixed index, and hands them to the parent constructor in the order that
 * the parent declares its fields. The static tables map view ids to array slots and describe the
 * one included layout, so the walk knows where each view and the nested name binding belong. No
 * variables are declared, so the only bind work is refreshing the nested name binding. mDirtyFlags
 * records whether a refresh is pending; it is read and cleared under this object's lock.
 */
package com.cyleto.mega.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LbMusicBindingImpl extends LbMusicBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array, slots 0 to 27, and it must equal the count passed
        // to mapBindings below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(28);
        // The included lb_music_name layout sits inside the view at slot 1, and its binding is
        // stored at slot 2, which is why bindings[2] is cast to LbMusicNameBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"lb_music_name"},
            new int[] {2},
            new int[] {com.cyleto.mega.R.layout.lb_music_name});
        // Maps each view id to its fixed slot. Slot 0 is the root and slot 1 is the inner
        // ConstraintLayout, so the id slots start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_bg, 3);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_mask, 4);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title, 5);
        sViewsWithIds.put(com.cyleto.mega.R.id.title_ly, 6);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_left_ly, 7);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_left_img, 8);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_left_tv, 9);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_center, 10);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_radiogroup, 11);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_tf_card_center, 12);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_u_disk_center, 13);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_eq, 14);
        sViewsWithIds.put(com.cyleto.mega.R.id.constraintLayout2, 15);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_album_btm, 16);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_album, 17);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_title_right, 18);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_play_mode, 19);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_playlist, 20);
        sViewsWithIds.put(com.cyleto.mega.R.id.linearLayout3, 21);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_musictime_start, 22);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_seekbar, 23);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_musictime_end, 24);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_pre, 25);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_play, 26);
        sViewsWithIds.put(com.cyleto.mega.R.id.lb_music_next, 27);
    }
    /**
     * Inner ConstraintLayout from slot 1; it has no public field and is kept here only so that its
     * tag can be cleared in the constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public LbMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LbMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot for the nested name binding
        // (localFieldId 0). The casts follow the parent's parameter order rather than slot order;
        // for example, slot 15 comes first because constraintLayout2 is the first field.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (com.cyleto.mega.view.CoustomImageView) bindings[17]
            , (com.cyleto.mega.view.CoustomImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.cyleto.mega.databinding.LbMusicNameBinding) bindings[2]
            , (com.cyleto.mega.view.MenuViewItem) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.cyleto.mega.view.MenuViewItem) bindings[25]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.cyleto.mega.view.FontRadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyleto.mega.view.FontTextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.cyleto.mega.view.FontRadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags left on slots 0 and 1 from the walk, then setRootTag marks the root with
        // this binding.
        this.lbMusicLyBg.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lbMusicNameandsinger.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag of its own is set and, failing that, if the nested binding
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lbMusicNameandsinger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lbMusicNameandsinger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLbMusicNameandsinger((com.cyleto.mega.databinding.LbMusicNameBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all fields of the nested binding changed. It sets flag 0 (0x1) and returns
     * true, which lets the base class schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeLbMusicNameandsinger(com.cyleto.mega.databinding.LbMusicNameBinding LbMusicNameandsinger, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(lbMusicNameandsinger);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbMusicNameandsinger
        flag 1 (0x2L): null
        flag mapping end*/
}
