/*
 * Converts dp and sp to pixels with the display metrics of the given resources, dropping the
 * fraction.
 */
package com.cyleto.mega.uitl;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp to pixels for the given resources' display.
 */
public class ConvertDp2Xp {

    public static int dp2px(Resources resources, float dp) {
        // At density 2.0, 10.6 dp is 21.2 px, returned as 21.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int sp2px(Resources resources, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }
}
