package com.cyleto.mega.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * The app's one toast: a new text replaces the one still showing instead of queueing behind it.
 */
public class CustomToast {

    private final Context context;
    private Toast toast;

    public CustomToast(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * @param duration how long to show, in ms; up to 2000 is the short toast, above it the long one
     * @param gravity  where to show it, e.g. Gravity.CENTER
     */
    public void show(String text, int duration, int gravity) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public void show(@StringRes int textId, int duration, int gravity) {
        show(context.getString(textId), duration, gravity);
    }
}
