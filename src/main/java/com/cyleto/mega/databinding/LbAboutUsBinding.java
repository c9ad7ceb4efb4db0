/*
 * Gives typed access to the lb_about_us layout. It exposes an included lb_general_title layout as
 * its own binding and the LinearLayout, titleTop, that holds it. Static inflate and bind methods
 * pass R.layout.lb_about_us and a component to the data binding library. The library's concrete
 * subclass fills both fields and links the included binding as a child.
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

import com.cyleto.mega.R;

public abstract class LbAboutUsBinding extends ViewDataBinding {

    @Nullable
    public final LbGeneralTitleBinding lbShakeTitle;

    @NonNull
    public final LinearLayout titleTop;

    protected LbAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LbGeneralTitleBinding lbShakeTitle, LinearLayout titleTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbShakeTitle = lbShakeTitle;
        // Registers the included binding as a child so its rebind requests are routed through this
        // one.
        setContainedBinding(this.lbShakeTitle);
        this.titleTop = titleTop;
    }

    @NonNull
    public static LbAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.lb_about_us and returns the binding for it.
        return ViewDataBinding.<LbAboutUsBinding>inflateInternal(inflater, R.layout.lb_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static LbAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout's root params are not applied until the view is added
        // to a container.
        return ViewDataBinding.<LbAboutUsBinding>inflateInternal(inflater, R.layout.lb_about_us, null, false, component);
    }

    public static LbAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id; the cast narrows it.
        return (LbAboutUsBinding)bind(component, view, R.layout.lb_about_us);
    }
}
