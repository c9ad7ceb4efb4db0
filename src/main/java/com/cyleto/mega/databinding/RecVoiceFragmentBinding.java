/*
 * Declares typed handles and static entry points for the rec_voice_fragment layout. A subclass
 * constructor receives each view already cast and stores it in a public final field, so callers
 * reach views without looking them up by id. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which pass R.layout.rec_voice_fragment to the ViewDataBinding helpers.
 */
package com.cyleto.mega.databinding;

public abstract class RecVoiceFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking.
     * RecVoiceFragmentBindingImpl passes 0, so nothing in this layout is observed.
     */
    protected RecVoiceFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cyleto.mega.view.FontRadioButton lbTfCardCenter
        , android.widget.ImageView lbTitleLeftImg
        , android.widget.LinearLayout lbTitleLeftLy
        , android.widget.TextView lbTitleLeftTv
        , android.widget.RadioGroup lbTitleRadiogroup
        , android.widget.ImageView lbTitleRight
        , com.cyleto.mega.view.FontRadioButton lbUDiskCenter
        , android.support.design.widget.TabLayout tabLayout2
        , android.support.constraint.ConstraintLayout titleLy
        , android.widget.LinearLayout titleTop
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lbTfCardCenter = lbTfCardCenter;
        this.lbTitleLeftImg = lbTitleLeftImg;
        this.lbTitleLeftLy = lbTitleLeftLy;
        this.lbTitleLeftTv = lbTitleLeftTv;
        this.lbTitleRadiogroup = lbTitleRadiogroup;
        this.lbTitleRight = lbTitleRight;
        this.lbUDiskCenter = lbUDiskCenter;
        this.tabLayout2 = tabLayout2;
        this.titleLy = titleLy;
        this.titleTop = titleTop;
        this.viewPager = viewPager;
    }
    /**
     * Each handle is assigned once in the constructor and refers to a view inside the same
     * inflated tree for the lifetime of the binding.
     */
    public final com.cyleto.mega.view.FontRadioButton lbTfCardCenter;
    public final android.widget.ImageView lbTitleLeftImg;
    public final android.widget.LinearLayout lbTitleLeftLy;
    public final android.widget.TextView lbTitleLeftTv;
    public final android.widget.RadioGroup lbTitleRadiogroup;
    public final android.widget.ImageView lbTitleRight;
    public final com.cyleto.mega.view.FontRadioButton lbUDiskCenter;
    public final android.support.design.widget.TabLayout tabLayout2;
    public final android.support.constraint.ConstraintLayout titleLy;
    public final android.widget.LinearLayout titleTop;
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Inflates under the given parent. When attachToRoot is false, the parent only supplies layout
     * params and the new view is not added to it.
     */
    public static RecVoiceFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecVoiceFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecVoiceFragmentBinding)android.databinding.ViewDataBinding.<RecVoiceFragmentBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.rec_voice_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attaching, so the caller must place the root view in a
     * hierarchy itself.
     */
    public static RecVoiceFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecVoiceFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (RecVoiceFragmentBinding)android.databinding.ViewDataBinding.<RecVoiceFragmentBinding>inflateInternal(inflater, com.cyleto.mega.R.layout.rec_voice_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one.
     */
    public static RecVoiceFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecVoiceFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // The component is typed Object here and is passed to ViewDataBinding.bind together with
        // this layout id.
        return (RecVoiceFragmentBinding)bind(bindingComponent, view, com.cyleto.mega.R.layout.rec_voice_fragment);
    }
}
