/*
 * Concrete binding for the shake screen. A static table maps one included layout and three view
 * ids to slots in a six-element array, which mapBindings fills from the root view before the
 * private constructor hands the slots to the superclass. The layout declares no variables, so the
 * only state is mDirtyFlags. Bit 0 is set when the included title binding reports a change, and
 * bit 1 is set by invalidateAll. executeBindings clears the flags and forwards the pass to the
 * title binding.
 */
package com.cyleto.mega.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyleto.mega.R;

public class LbShakeActivityBindingImpl extends LbShakeActivityBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The size 6 must match the slot count given to mapBindings. Slot 1, the title container,
		// holds the include, and the included binding lands in slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(1,
				new String[] {"lb_general_title"},
				new int[] {2},
				new int[] {R.layout.lb_general_title});
		sViewsWithIds = new SparseIntArray();
		// The three radio views take slots 3 to 5, after the root (0), the title container (1) and
		// the include (2).
		sViewsWithIds.put(R.id.lb_shake_btn_gp, 3);
		sViewsWithIds.put(R.id.lb_shake_color_btn, 4);
		sViewsWithIds.put(R.id.lb_shake_music_btn, 5);
	}
	@NonNull
	private final LinearLayout mboundView0;

	public LbShakeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private LbShakeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 lets the included title binding be observed as local field 0,
		// which is the case that onFieldChange handles.
		super(bindingComponent, root, 1
			, (RadioGroup) bindings[3]
			, (RadioButton) bindings[4]
			, (RadioButton) bindings[5]
			, (com.cyleto.mega.databinding.LbGeneralTitleBinding) bindings[2]
			, (LinearLayout) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Plain view tags are set on the root and on the title container. setRootTag below stores
		// the binding under a keyed tag, so it does not overwrite these.
		this.mboundView0.setTag("skin:lb_aux_bottom:background");
		this.titleTop.setTag("skin:lb_title_bg:background");
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass. It runs after the field
		// initialiser, so the flags go from all ones to 0x2.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment rather than OR, so any pending bit 0 is replaced by the bit
				// that has no variable behind it.
				mDirtyFlags = 0x2L;
		}
		// The nested title binding is invalidated as well, so both bindings redo their pass.
		lbShakeTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending pass in the included title binding counts as pending here too.
		if (lbShakeTitle.hasPendingBindings()) {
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
		lbShakeTitle.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included title binding, as registered by the local field
				// count of 1 in the constructor.
				return onChangeLbShakeTitle((com.cyleto.mega.databinding.LbGeneralTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLbShakeTitle(LbGeneralTitleBinding LbShakeTitle, int fieldId) {
		switch (fieldId) {
			// field id 0 marks a change of the whole included binding
			case 0: {
				synchronized(this) {
						// OR keeps any bit that is already pending, so a change to the title never
						// clears an earlier invalidation.
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		// Returning false for any other field id means no rebind is requested.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and cleared under the lock, so a change that arrives during the
			// pass sets fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The included title binding runs its own pending bindings as part of this pass.
		executeBindingsOn(lbShakeTitle);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): lbShakeTitle
		flag 1 (0x2L): null
	flag mapping end*/
}
