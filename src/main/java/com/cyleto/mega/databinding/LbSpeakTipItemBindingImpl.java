/*
 * Concrete binding for the speak tip item. mapBindings fills a two-slot array from the root view:
 * slot 0 holds the root LinearLayout and slot 1 the text view found by its id. The constructor
 * passes the text view to the superclass. Nothing in the layout is bound, so the dirty flag only
 * records that a pass is due, and executeBindings just clears it.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public class LbSpeakTipItemBindingImpl extends LbSpeakTipItemBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The layout includes no other layouts, so there is no include table.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lb_speak_item_tv, 1);
	}
	@NonNull
	private final LinearLayout mboundView0;

	public LbSpeakTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count is 2: the root in slot 0 and the text view in slot 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private LbSpeakTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// With a local field count of 0, nothing is observed, which is why onFieldChange always
		// returns false.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// The root's plain tag is cleared after mapping, so no value from the layout is left on
		// it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag, and it has no variable behind it.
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
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flag is read and cleared under the lock. This pass has no views to update
			// afterwards.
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
