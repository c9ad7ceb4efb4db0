/*
 * Concrete binding for the contacts list item. mapBindings fills five slots from the root view,
 * with slot 0 as the root ConstraintLayout and slots 1 to 4 as the views listed in the id table.
 * The private constructor casts each slot and hands the views to the superclass. No variables or
 * observed fields exist, so the dirty flag only marks that a pass is due, and executeBindings
 * clears it.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cyleto.mega.R;

public class LbSpeakerContactsItemBindingImpl extends LbSpeakerContactsItemBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The item includes no other layouts.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The slot numbers here must match the indexes read in the private constructor. For
		// example, the name view is slot 3.
		sViewsWithIds.put(R.id.frameLayout, 1);
		sViewsWithIds.put(R.id.lb_contacs_item_index, 2);
		sViewsWithIds.put(R.id.lb_contacs_item_name, 3);
		sViewsWithIds.put(R.id.lb_contacs_item_number, 4);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public LbSpeakerContactsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 5 covers the root plus the four views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private LbSpeakerContactsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0, so nothing is observed, and onFieldChange returns false for
		// any input.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[1]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[4]
			);
		// The root is cast to ConstraintLayout, so this cast throws if the layout's root element
		// changes type.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's plain tag once the views have been mapped.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag and stands for no variable.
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
			dirtyFlags = mDirtyFlags;
			// The flag is read and cleared under the lock. No view updates follow.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
