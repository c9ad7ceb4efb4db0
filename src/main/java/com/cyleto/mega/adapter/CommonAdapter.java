package com.cyleto.mega.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over data-binding rows. It keeps the caller's list itself (not a copy), so
 * a caller changes the list and then calls notify...; subclasses fill a row in convert().
 */
public abstract class CommonAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<CommonAdapter.BindingHolder<B>> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private LayoutInflater mInflater;

    public CommonAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Fills one row's binding with the item at position.
     */
    public abstract void convert(B binding, T item, int position);

    /**
     * The row layout for a view type; one layout for all rows here.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    /**
     * The list the adapter shows (the caller's own).
     */
    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public BindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(mInflater, getLayoutId(viewType), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
        convert(holder.binding, mDatas.get(position), position);
        holder.binding.executePendingBindings();
    }

    /**
     * 0 while the caller's list is still null.
     */
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds one row's binding.
     */
    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
