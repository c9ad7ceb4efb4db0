/*
 * Gives typed access to the views of the lb_fm_fav_dialog layout: an EditText, cancel and confirm
 * TextViews, and the root LinearLayout. The short inflate and bind overloads look up
 * DataBindingUtil's default component and pass it to the overloads that take one. Those call
 * ViewDataBinding with R.layout.lb_fm_fav_dialog, which builds the matching subclass. That
 * subclass finds the four views and hands them to the protected constructor.
 */
package com.cyleto.mega.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyleto.mega.R;

public abstract class LbFmFavDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView lbFmFavCancel;
    @NonNull
    public final TextView lbFmFavConfirm;
    @NonNull
    public final EditText lbFmFavEdtv;
    @NonNull
    public final LinearLayout lbFmFavLy;

    /**
     * The order of the view arguments is cancel, confirm, edit, layout. The subclass must pass its
     * slots in this order, or the casts there would fail.
     */
    protected LbFmFavDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView lbFmFavCancel, TextView lbFmFavConfirm, EditText lbFmFavEdtv,
                                   LinearLayout lbFmFavLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFmFavCancel = lbFmFavCancel;
        this.lbFmFavConfirm = lbFmFavConfirm;
        this.lbFmFavEdtv = lbFmFavEdtv;
        this.lbFmFavLy = lbFmFavLy;
    }

    @NonNull
    public static LbFmFavDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmFavDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root at once. root may be null, in
        // which case nothing is attached and no parent layout parameters apply.
        return ((LbFmFavDialogBinding) ViewDataBinding.<LbFmFavDialogBinding>inflateInternal(inflater, R.layout.lb_fm_fav_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static LbFmFavDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbFmFavDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the dialog content comes back detached, ready for the
        // caller to place in a container.
        return ((LbFmFavDialogBinding) ViewDataBinding.<LbFmFavDialogBinding>inflateInternal(inflater, R.layout.lb_fm_fav_dialog, null, false, component));
    }

    public static LbFmFavDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbFmFavDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, which keeps
        // this cast valid.
        return (LbFmFavDialogBinding) bind(component, view, R.layout.lb_fm_fav_dialog);
    }
}
