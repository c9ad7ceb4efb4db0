/*
 * Abstract binding for the lb_shake_activity layout. It exposes the radio group, its two radio
 * buttons, the included title binding and the title container as public final fields. The static
 * inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which give the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated in the
 * same way. A concrete subclass finds the views and passes them in through the protected
 * constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyleto.mega.R;

public abstract class LbShakeActivityBinding extends ViewDataBinding {

	@NonNull
    public final RadioGroup lbShakeBtnGp;

	@NonNull
    public final RadioButton lbShakeColorBtn;

	@NonNull
    public final RadioButton lbShakeMusicBtn;

	@NonNull
    public final LbGeneralTitleBinding lbShakeTitle;

	@NonNull
    public final LinearLayout titleTop;

	protected LbShakeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RadioGroup lbShakeBtnGp
		, RadioButton lbShakeColorBtn
		, RadioButton lbShakeMusicBtn
		, LbGeneralTitleBinding lbShakeTitle
		, LinearLayout titleTop
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lbShakeBtnGp = lbShakeBtnGp;
		this.lbShakeColorBtn = lbShakeColorBtn;
		this.lbShakeMusicBtn = lbShakeMusicBtn;
		this.lbShakeTitle = lbShakeTitle;
		// Makes this binding the container of the included title binding, so the nested binding is
		// linked to this parent rather than standing alone.
		setContainedBinding(this.lbShakeTitle);
		this.titleTop = titleTop;
	}

	@NonNull
	public static LbShakeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbShakeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The caller's root and attachToRoot decide whether the inflated view is added to that
		// parent or only uses it for layout parameters.
		return ViewDataBinding.<LbShakeActivityBinding>inflateInternal(inflater, R.layout.lb_shake_activity, root, attachToRoot, component);
	}

	@NonNull
	public static LbShakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LbShakeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and false, the returned root view is not attached anywhere, and the
		// caller must add it.
		return ViewDataBinding.<LbShakeActivityBinding>inflateInternal(inflater, R.layout.lb_shake_activity, null, false, component);
	}

	public static LbShakeActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LbShakeActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast only holds if the view was inflated from lb_shake_activity, because the library
		// picks the binding class from that layout id.
		return (LbShakeActivityBinding)bind(component, view, R.layout.lb_shake_activity);
	}
}
