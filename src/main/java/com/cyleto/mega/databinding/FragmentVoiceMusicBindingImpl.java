/*
 * Concrete binding for fragment_voice_music that also owns the binding of an included
 * lb_music_name layout. The static tables define 23 slots. Slot 0 is the root RelativeLayout, slot
 * 1 the ConstraintLayout holding the include, slot 2 the included binding, and slots 3 to 22 the
 * views with ids. The included binding is the one observed local field, so invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it. A change it reports sets
 * this binding's own dirty bit.
 */
package com.cyleto.mega.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;

public class FragmentVoiceMusicBindingImpl extends FragmentVoiceMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 entries, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Inside the view at slot 1, the include tagged lb_music_name is inflated from
        // R.layout.lb_music_name and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"lb_music_name"},
            new int[] {2},
            new int[] {R.layout.lb_music_name});
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.lb_music_seekbar maps to slot 18, which the constructor casts to SeekBar
        // for lbMusicSeekbar.
        sViewsWithIds.put(R.id.lb_title, 3);
        sViewsWithIds.put(R.id.title_ly, 4);
        sViewsWithIds.put(R.id.lb_title_left_ly, 5);
        sViewsWithIds.put(R.id.lb_title_left_img, 6);
        sViewsWithIds.put(R.id.lb_title_left_tv, 7);
        sViewsWithIds.put(R.id.lb_title_center, 8);
        sViewsWithIds.put(R.id.lb_title_eq, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.lb_music_album_btm, 11);
        sViewsWithIds.put(R.id.lb_music_album, 12);
        sViewsWithIds.put(R.id.lb_title_right, 13);
        sViewsWithIds.put(R.id.lb_music_play_mode, 14);
        sViewsWithIds.put(R.id.lb_music_playlist, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.lb_musictime_start, 17);
        sViewsWithIds.put(R.id.lb_music_seekbar, 18);
        sViewsWithIds.put(R.id.lb_musictime_end, 19);
        sViewsWithIds.put(R.id.lb_music_pre, 20);
        sViewsWithIds.put(R.id.lb_music_play, 21);
        sViewsWithIds.put(R.id.lb_music_next, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentVoiceMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the included binding, watched as field id 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (com.cyleto.mega.view.CoustomImageView) bindings[12]
            , (com.cyleto.mega.view.CoustomImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cyleto.mega.databinding.LbMusicNameBinding) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cyleto.mega.view.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root RelativeLayout is slot 0 and is exposed as lbMusicLyBg, so its mapping tag is
        // cleared through that field.
        this.lbMusicLyBg.setTag(null);
        // Slot 1 is the include's parent; it has no public field and is kept only so its tag can
        // be cleared.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, this layout's own flag; 0x1 is left for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the lb_music_name views.
        lbMusicNameandsinger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (lbMusicNameandsinger.hasPendingBindings()) {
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
        // Passes the same owner down so the child observes with the same lifecycle.
        lbMusicNameandsinger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeLbMusicNameandsinger((com.cyleto.mega.databinding.LbMusicNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLbMusicNameandsinger(LbMusicNameBinding LbMusicNameandsinger, int fieldId) {
        // Field id 0 means the child reported all of its properties changed; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a bit already set by invalidateAll: 0x2 | 0x1 gives 0x3.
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
        // Runs the child's pending bindings inside this pass, so parent and child update together.
        executeBindingsOn(lbMusicNameandsinger);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbMusicNameandsinger
        flag 1 (0x2L): null
    flag mapping end*/
}
