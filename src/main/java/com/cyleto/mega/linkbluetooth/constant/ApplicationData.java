/*
 * Holds app-wide mutable state: a typeface, an FM point that starts at 992, and a favourites list
 * of FmFavMode exposed through a plain getter and setter.
 */
package com.cyleto.mega.linkbluetooth.constant;

import android.graphics.Typeface;

import com.cyleto.mega.linkbluetooth.modle.FmFavMode;

import java.util.ArrayList;
import java.util.List;

public class ApplicationData {
    public Typeface typeFace;
    public float currentFmPoint = 992;
    public List<FmFavMode> fmFavList = new ArrayList<>();

    public List<FmFavMode> getFmFavList() {
        return fmFavList;
    }

    public void setFmFavList(List<FmFavMode> fmFavList) {
        this.fmFavList = fmFavList;
    }
}
