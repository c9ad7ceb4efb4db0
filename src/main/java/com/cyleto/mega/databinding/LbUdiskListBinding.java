/*
 * Abstract binding for the lb_udisk_list layout. It exposes an included title binding, a
 * RecyclerView, a container for the "no list" tip, and the title container. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which give the layout id to ViewDataBinding.inflateInternal. bind wraps a view that
 * is already inflated. The subclass passes the nested binding and the three views through the
 * protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyleto.mega.R;

public abstract class LbUdiskListBinding extends ViewDataBinding {

	/**
	 * A nested binding for an included title layout rather than a plain view. Its views are
	 * reached through its own fields.
	 */
	@NonNull
    public final LbGeneralTitleBinding lbMusiTitle;

	@NonNull
    public final RecyclerView lbNaviteList;

	/**
	 * A separate container for the empty-list tip lets callers show or hide it apart from the
	 * RecyclerView.
	 */
	@NonNull
    public final LinearLayout noListTips;

	@NonNull
    public final LinearLayout titleTop;

	protected LbUdiskListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LbGeneralTitleBinding lbMusiTitle
		, RecyclerView lbNaviteList
		, LinearLayout noListTips
		, LinearLayout titleTop
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lbMusiTitle = lbMusiTitle;
		// Makes this binding the container of the included title binding, so the nested binding is
		// linked to this parent. It runs right after the field is assigned, so the argument is
		// never the unset field.
		setContainedBinding(this.lbMusiTitle);
		this.lbNaviteList = lbNaviteList;
		this.noListTips = noListTips;
		this.titleTop = titleTop;
	}

	@NonNull
	public static LbUdiskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbUdiskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the list screen's root is added to root or only takes its
		// layout parameters from it.
		return ViewDataBinding.<LbUdiskListBinding>inflateInternal(inflater, R.layout.lb_udisk_list, root, attachToRoot, component);
	}

	@NonNull
	public static LbUdiskListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbUdiskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the returned root view is detached.
		return ViewDataBinding.<LbUdiskListBinding>inflateInternal(inflater, R.layout.lb_udisk_list, null, false, component);
	}

	public static LbUdiskListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LbUdiskListBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view came from lb_udisk_list.
		return (LbUdiskListBinding)bind(component, view, R.layout.lb_udisk_list);
	}
}
