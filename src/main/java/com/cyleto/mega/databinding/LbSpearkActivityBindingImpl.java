/*
 * Concrete binding for the speaker screen. mapBindings fills eleven slots from the root view: slot
 * 0 is the root LinearLayout and slots 1 to 10 are the views in the id table. The private
 * constructor then casts each slot to its type and passes the views in the superclass's parameter
 * order. No variables are bound, so the single dirty flag only marks a pending pass that
 * executeBindings clears.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.SpeakerView;

public class LbSpearkActivityBindingImpl extends LbSpearkActivityBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The screen includes no other layouts, so every slot after 0 comes from the id table
		// below.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots are numbered in layout order, so the back button is slot 1 and the speaker button
		// is slot 10.
		sViewsWithIds.put(R.id.lb_speaker_back, 1);
		sViewsWithIds.put(R.id.lb_speaker_page_normal, 2);
		sViewsWithIds.put(R.id.lb_speaker_tips, 3);
		sViewsWithIds.put(R.id.lb_speaker_page_contacts, 4);
		sViewsWithIds.put(R.id.textView, 5);
		sViewsWithIds.put(R.id.textView2, 6);
		sViewsWithIds.put(R.id.textView3, 7);
		sViewsWithIds.put(R.id.lb_speaker_contacts_list, 8);
		sViewsWithIds.put(R.id.lb_speaker_answer, 9);
		sViewsWithIds.put(R.id.lb_speaker_bt, 10);
	}
	@NonNull
	private final LinearLayout mboundView0;

	public LbSpearkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 11 is the root plus ten views. Adding an id to the table needs this
		// number raised.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private LbSpearkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass parameters, not the slots. For example, the
		// first argument, lbSpeakerAnswer, is slot 9, and the second, lbSpeakerBack, is slot 1.
		super(bindingComponent, root, 0
			, (TextView) bindings[9]
			, (AppCompatTextView) bindings[1]
			, (SpeakerView) bindings[10]
			, (RecyclerView) bindings[8]
			, (ConstraintLayout) bindings[4]
			, (ConstraintLayout) bindings[2]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			);
		// The root is a LinearLayout, and here it gets a skin tag, while the other items' roots
		// have their tags cleared.
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag("skin:lb_title_bg:background");
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag and has no variable behind it.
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
		// The local field count passed to the superclass is 0, so no field change can arrive here
		// that needs handling.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flag is read and cleared under the lock. The pass has nothing else to update.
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
