/*
 * Holds a single Drawable, set through the constructor or the setter and read back unchanged.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

import android.graphics.drawable.Drawable;

public class EquilizerProgressModle {

    private Drawable resId;

    public EquilizerProgressModle() {
    }

    public EquilizerProgressModle(Drawable resId) {
        this.resId = resId;
    }

    public Drawable getResId() {
        return resId;
    }

    public void setResId(Drawable resId) {
        this.resId = resId;
    }
}
