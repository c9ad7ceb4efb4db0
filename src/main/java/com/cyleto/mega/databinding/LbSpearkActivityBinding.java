/*
 * Abstract binding for the lb_speark_activity layout. It exposes ten views: the answer and back
 * text views, a SpeakerView, two RecyclerViews for tips and contacts, two ConstraintLayout pages,
 * and three plain text views. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which give the
 * layout id to ViewDataBinding.inflateInternal. bind wraps a view that is already inflated the
 * same way. The subclass passes every view in through the protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.R;
import com.cyleto.mega.view.SpeakerView;

public abstract class LbSpearkActivityBinding extends ViewDataBinding {

	@NonNull
    public final TextView lbSpeakerAnswer;

	@NonNull
    public final AppCompatTextView lbSpeakerBack;

	/**
	 * The type comes from com.cyleto.mega.view, so the subclass's cast depends on the layout
	 * declaring that exact class.
	 */
	@NonNull
    public final SpeakerView lbSpeakerBt;

	/**
	 * This list sits in the lb_speaker_page_contacts page, and lbSpeakerTips sits in
	 * lb_speaker_page_normal, judging by the slot order in the subclass.
	 */
	@NonNull
    public final RecyclerView lbSpeakerContactsList;

	/**
	 * Two separate page containers are exposed so that callers can work with each page on its own.
	 */
	@NonNull
    public final ConstraintLayout lbSpeakerPageContacts;

	@NonNull
    public final ConstraintLayout lbSpeakerPageNormal;

	@NonNull
    public final RecyclerView lbSpeakerTips;

	/**
	 * The names textView, textView2 and textView3 mirror ids that are not descriptive in the
	 * layout, so renaming a field means renaming its id.
	 */
	@NonNull
    public final TextView textView;

	@NonNull
    public final TextView textView2;

	@NonNull
    public final TextView textView3;

	protected LbSpearkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView lbSpeakerAnswer
		, AppCompatTextView lbSpeakerBack
		, SpeakerView lbSpeakerBt
		, RecyclerView lbSpeakerContactsList
		, ConstraintLayout lbSpeakerPageContacts
		, ConstraintLayout lbSpeakerPageNormal
		, RecyclerView lbSpeakerTips
		, TextView textView
		, TextView textView2
		, TextView textView3
	) {
		// Each view is assigned to the field of the matching parameter. The subclass therefore has
		// to pass slots in this parameter order, not in slot order.
		super(_bindingComponent, _root, _localFieldCount);
		this.lbSpeakerAnswer = lbSpeakerAnswer;
		this.lbSpeakerBack = lbSpeakerBack;
		this.lbSpeakerBt = lbSpeakerBt;
		this.lbSpeakerContactsList = lbSpeakerContactsList;
		this.lbSpeakerPageContacts = lbSpeakerPageContacts;
		this.lbSpeakerPageNormal = lbSpeakerPageNormal;
		this.lbSpeakerTips = lbSpeakerTips;
		this.textView = textView;
		this.textView2 = textView2;
		this.textView3 = textView3;
	}

	@NonNull
	public static LbSpearkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpearkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the screen's root view is added to root or only takes its
		// layout parameters from it.
		return ViewDataBinding.<LbSpearkActivityBinding>inflateInternal(inflater, R.layout.lb_speark_activity, root, attachToRoot, component);
	}

	@NonNull
	public static LbSpearkActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbSpearkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and returns the root detached, which suits a caller that sets it
		// as content itself.
		return ViewDataBinding.<LbSpearkActivityBinding>inflateInternal(inflater, R.layout.lb_speark_activity, null, false, component);
	}

	public static LbSpearkActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LbSpearkActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from lb_speark_activity.
		return (LbSpearkActivityBinding)bind(component, view, R.layout.lb_speark_activity);
	}
}
