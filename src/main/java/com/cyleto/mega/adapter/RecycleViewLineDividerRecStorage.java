package com.cyleto.mega.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;

/**
 * The divider of the storage choice dialog: between rows only, none after the last row.
 */
public class RecycleViewLineDividerRecStorage extends RecycleViewLineDividerNormal {

    public RecycleViewLineDividerRecStorage(Context context, int orientation, @DrawableRes int drawableId) {
        super(context, orientation, drawableId);
        dividerAfterLast = false;
    }
}
