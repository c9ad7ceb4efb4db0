/*
 * Abstract binding for the lb_speak_tip_item layout, which exposes a single text view as
 * lbSpeakItemTv. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated. A subclass supplies the text view through the protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.R;

public abstract class LbSpeakTipItemBinding extends ViewDataBinding {

	/**
	 * The text view is found by id in the item layout and is not bound to any variable.
	 */
	@NonNull
    public final TextView lbSpeakItemTv;

	protected LbSpeakTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView lbSpeakItemTv
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lbSpeakItemTv = lbSpeakItemTv;
	}

	@NonNull
	public static LbSpeakTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpeakTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the new item view is added to root or only uses it for
		// layout parameters.
		return ViewDataBinding.<LbSpeakTipItemBinding>inflateInternal(inflater, R.layout.lb_speak_tip_item, root, attachToRoot, component);
	}

	@NonNull
	public static LbSpeakTipItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpeakTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the item view is returned detached.
		return ViewDataBinding.<LbSpeakTipItemBinding>inflateInternal(inflater, R.layout.lb_speak_tip_item, null, false, component);
	}

	public static LbSpeakTipItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LbSpeakTipItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from lb_speak_tip_item.
		return (LbSpeakTipItemBinding)bind(component, view, R.layout.lb_speak_tip_item);
	}
}
