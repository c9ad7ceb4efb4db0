/*
 * Declares typed handles and factory methods for the record_tips_popview layout, which exposes two
 * AppCompatTextView children. A subclass casts the inflated views and passes them to the protected
 * constructor, which stores them in public final fields. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call the
 * ViewDataBinding inflate and bind helpers with this layout's id.
 */
package com.cyleto.mega.databinding;

public abstract class RecordTipsPopviewBinding extends android.databinding.ViewDataBinding {
    protected RecordTipsPopviewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView popViewRecTime
        , android.support.v7.widget.AppCompatTextView recRecordTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popViewRecTime = popViewRecTime;
        this.recRecordTips = recRecordTips;
    }
    /**
     * Both fields are set once by the constructor and point into the same inflated tree.
     */
    public final android.support.v7.widget.AppCompatTextView popViewRecTime;
    public final android.support.v7.widget.AppCompatTextView recRecordTips;
    /**
     * When attachToRoot is false, root only provides layout params and the returned view is not
     * added to it.
     */
    public static RecordTipsPopviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordTipsPopviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecordTipsPopviewBinding)android.databinding.ViewDataBinding.<RecordTipsPopviewBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.record_tips_popview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    public static RecordTipsPopviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordTipsPopviewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (RecordTipsPopviewBinding)android.databinding.ViewDataBinding.<RecordTipsPopviewBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.record_tips_popview, null, false, bindingComponent);
    }
    /**
     * Binds an existing hierarchy of this layout rather than inflating a new one.
     */
    public static RecordTipsPopviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordTipsPopviewBinding bind(android.view.View view, Object bindingComponent) {
        return (RecordTipsPopviewBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.record_tips_popview);
    }
}
