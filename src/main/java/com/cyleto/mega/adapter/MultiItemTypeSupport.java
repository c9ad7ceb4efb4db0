package com.cyleto.mega.adapter;

/**
 * Tells MultiItemCommonAdapter each row's view type and each type's layout.
 */
public interface MultiItemTypeSupport<T> {

    int getLayoutId(int itemType);

    int getItemViewType(int position, T item);
}
