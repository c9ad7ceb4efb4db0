// Stand-in: the third-party wheel picker NumberPickerView (not served by Maven Central), with only the
// members this app calls, built on the platform NumberPicker. Used by the hour/minute pickers of
// lb_alarm_set_activity.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A number wheel that shows given texts and draws its two selection lines in a chosen colour.
 */
public class NumberPickerView extends NumberPicker {

    private final Paint dividerPaint = new Paint();
    private boolean hasDividerColor = false;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colour of the lines above and below the selected value.
     */
    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        hasDividerColor = true;
        invalidate();
    }

    /**
     * The text shown for the current value (its displayed value, or the number itself).
     */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        int i = getValue() - getMinValue();
        if (shown != null && i >= 0 && i < shown.length) {
            return shown[i];
        }
        return String.valueOf(getValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasDividerColor) {
            // The selected value is the middle third of the wheel.
            float line = Math.max(2f, getResources().getDisplayMetrics().density);
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawRect(0, top - line, getWidth(), top, dividerPaint);
            canvas.drawRect(0, bottom, getWidth(), bottom + line, dividerPaint);
        }
    }
}
