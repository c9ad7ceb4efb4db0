/*
 * Reserves the gap for each divider in getItemOffsets and paints it into that gap in onDraw; both
 * go through hasDivider, so the last item skips both when dividerAfterLast is false.
 */
package com.cyleto.mega.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as the divider after every row: below each row for a vertical list, right of
 * each item for a horizontal one. The divider is the drawable's intrinsic height (or width), at
 * least 1 px.
 */
public class RecycleViewLineDividerNormal extends RecyclerView.ItemDecoration {

    protected Drawable divider;
    protected int orientation;
    protected int size;
    /**
     * Whether the last row also gets a divider.
     */
    protected boolean dividerAfterLast = true;

    public RecycleViewLineDividerNormal(Context context, int orientation, @DrawableRes int drawableId) {
        this.orientation = orientation;
        divider = ContextCompat.getDrawable(context, drawableId);
        // Only VERTICAL is tested; any other value is treated as horizontal here and in both
        // callbacks.
        int intrinsic = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Math.max stops a drawable with no intrinsic size (a plain ColorDrawable reports -1) from
        // giving a zero or negative gap.
        size = Math.max(intrinsic, 1);
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        // Positions are 0-based, so with 5 items only position 4 fails 4 < 4; a child being
        // removed reports NO_POSITION (-1) and still gets a divider.
        return dividerAfterLast || parent.getChildAdapterPosition(child) < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starting past the bottom margin puts the divider in the inset getItemOffsets
                // reserved, and it spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
