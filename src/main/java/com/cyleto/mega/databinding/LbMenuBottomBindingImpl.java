/*
 * Connects the bottom-menu layout to its binding: the constructor maps four slots, passes the
 * group and buttons to the superclass, then calls invalidateAll so a first pass is due. That pass,
 * gated on 0x2L, hands each radio button and its drawable selector to
 * LbMainActivity.menuBtnListener. setVariable routes the menubtn id to setMenubtn, which only
 * stores the model. The icons are set again only when 0x2L is set, and only invalidateAll sets it.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.R;
import com.cyleto.mega.BR;

/**
 * Maps lb_menu_bottom into 4 slots: the root at 0, the views with ids at 1-3. Its one variable,
 * menubtn, is stored; the first executeBindings sets the icons.
 */
public class LbMenuBottomBindingImpl extends LbMenuBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bottom_remote, 1);
        sViewsWithIds.put(R.id.menu_bottom_music, 2);
        sViewsWithIds.put(R.id.menu_bottom_more, 3);
    }

    public LbMenuBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LbMenuBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id map fills slots 1 to 3 as remote, music and more, but the superclass takes more,
        // music, remote, so it reads them as 3, 2, 1. Slot 0 is the root, the radio group.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // Must come before setRootTag, which stores this binding in the same root view's tag.
        this.menuBottomGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit executeBindings tests, so this is what makes the icons get
                // set.
                mDirtyFlags = 0x2L;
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
        // Only the menubtn id is accepted; any other id returns false so a caller can tell it was
        // not used.
        if (BR.menubtn == variableId) {
            setMenubtn((com.cyleto.mega.linkbluetooth.activity.modle.MenuBottomModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenubtn(@Nullable com.cyleto.mega.linkbluetooth.activity.modle.MenuBottomModle Menubtn) {
        // Stores the model only: no dirty bit and no requestRebind.
        this.mMenubtn = Menubtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields the empty switch always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock so a bit set during the pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2L, so 0x2L & 0x2L is nonzero and the buttons get
        // their selectors; with flags 0, or only 0x1L, nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            // Gives each button its icon selector; the checked button goes last, so the page
            // index menuBtnListener records is the one on show.
            com.cyleto.mega.linkbluetooth.activity.LbMainActivity.menuBtnListener(this.menuBottomMusic, R.drawable.lb_menu_music_sl);
            com.cyleto.mega.linkbluetooth.activity.LbMainActivity.menuBtnListener(this.menuBottomMore, R.drawable.lb_menu_more_sl);
            com.cyleto.mega.linkbluetooth.activity.LbMainActivity.menuBtnListener(this.menuBottomRemote, R.drawable.lb_menu_remote_sl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menubtn
        flag 1 (0x2L): null
    flag mapping end*/
}
