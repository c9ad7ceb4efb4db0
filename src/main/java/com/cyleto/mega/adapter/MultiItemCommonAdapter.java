/*
 * Lets rows use different layouts: getItemViewType asks the support object for each row's type,
 * and CommonAdapter.onCreateViewHolder then inflates getLayoutId(viewType), which asks the same
 * object.
 */
package com.cyleto.mega.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * CommonAdapter whose rows may use different layouts, chosen through a MultiItemTypeSupport.
 */
public abstract class MultiItemCommonAdapter<T, B extends ViewDataBinding> extends CommonAdapter<T, B> {

    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        // -1 is read only by the base getLayoutId, which this class overrides.
        super(context, -1, datas);
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mMultiItemTypeSupport.getLayoutId(viewType);
    }
}
