/*
 * Declares the typed holder for the bottom-menu layout: the radio group and its three buttons are
 * set once by the constructor, and the model field is written only by the subclass's setMenubtn.
 * Every static inflate and bind method goes through the library's inflateInternal or bind with the
 * lb_menu_bottom layout id. The overloads with no component pass DataBindingUtil's default one.
 */
package com.cyleto.mega.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyleto.mega.R;
import com.cyleto.mega.linkbluetooth.activity.modle.MenuBottomModle;

/**
 * Holder for lb_menu_bottom, the bottom menu: its radio group and the remote, music and more
 * buttons. The menubtn variable is the menu's model; the buttons' icons are set when the bindings run.
 */
public abstract class LbMenuBottomBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup menuBottomGroup;

    @NonNull
    public final RadioButton menuBottomMore;

    @NonNull
    public final RadioButton menuBottomMusic;

    @NonNull
    public final RadioButton menuBottomRemote;

    /**
     * Null until setMenubtn is called; getMenubtn returns whatever was stored last.
     */
    @Bindable
    protected MenuBottomModle mMenubtn;

    protected LbMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup menuBottomGroup, RadioButton menuBottomMore, RadioButton menuBottomMusic,
        RadioButton menuBottomRemote) {
        // The count of observed fields comes from the subclass; the Impl passes 0, as it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuBottomGroup = menuBottomGroup;
        this.menuBottomMore = menuBottomMore;
        this.menuBottomMusic = menuBottomMusic;
        this.menuBottomRemote = menuBottomRemote;
    }

    /**
     * The Impl's version only stores the value.
     */
    public abstract void setMenubtn(@Nullable MenuBottomModle menubtn);

    @Nullable
    public MenuBottomModle getMenubtn() {
        return mMenubtn;
    }

    @NonNull
    public static LbMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates a fresh lb_menu_bottom tree and its binding; the tree is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<LbMenuBottomBinding>inflateInternal(inflater, R.layout.lb_menu_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LbMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<LbMenuBottomBinding>inflateInternal(inflater, R.layout.lb_menu_bottom, null, false, component);
    }

    public static LbMenuBottomBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated lb_menu_bottom.
        return (LbMenuBottomBinding)bind(component, view, R.layout.lb_menu_bottom);
    }
}
