/*
 * Abstract binding for the lb_speaker_contacts_item layout. It exposes a FrameLayout and three
 * AppCompatTextViews for the item's index, name and number. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which give the layout id to ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated. The concrete subclass supplies all four views through the protected constructor, in
 * the order of its parameters.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyleto.mega.R;

public abstract class LbSpeakerContactsItemBinding extends ViewDataBinding {

	/**
	 * The field name follows the id frameLayout as it is written in the layout.
	 */
	@NonNull
    public final FrameLayout frameLayout;

	/**
	 * The three text fields keep the spelling "contacs" from their layout ids, so renaming them
	 * needs the layout ids renamed too.
	 */
	@NonNull
    public final AppCompatTextView lbContacsItemIndex;

	@NonNull
    public final AppCompatTextView lbContacsItemName;

	@NonNull
    public final AppCompatTextView lbContacsItemNumber;

	protected LbSpeakerContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout frameLayout
		, AppCompatTextView lbContacsItemIndex
		, AppCompatTextView lbContacsItemName
		, AppCompatTextView lbContacsItemNumber
	) {
		// The views are assigned in parameter order, so a subclass must pass them in exactly this
		// sequence.
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.lbContacsItemIndex = lbContacsItemIndex;
		this.lbContacsItemName = lbContacsItemName;
		this.lbContacsItemNumber = lbContacsItemNumber;
	}

	@NonNull
	public static LbSpeakerContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpeakerContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated item is added to root or only takes its layout
		// parameters from it.
		return ViewDataBinding.<LbSpeakerContactsItemBinding>inflateInternal(inflater, R.layout.lb_speaker_contacts_item, root, attachToRoot, component);
	}

	@NonNull
	public static LbSpeakerContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpeakerContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the returned item view is detached.
		return ViewDataBinding.<LbSpeakerContactsItemBinding>inflateInternal(inflater, R.layout.lb_speaker_contacts_item, null, false, component);
	}

	public static LbSpeakerContactsItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LbSpeakerContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view came from lb_speaker_contacts_item.
		return (LbSpeakerContactsItemBinding)bind(component, view, R.layout.lb_speaker_contacts_item);
	}
}
