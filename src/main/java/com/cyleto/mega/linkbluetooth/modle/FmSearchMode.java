package com.cyleto.mega.linkbluetooth.modle;

/**
 * One FM station found by the speaker's search: its label and its frequency in MHz (e.g. 98.5).
 */
public class FmSearchMode {
    private String name;
    private float point;

    public FmSearchMode() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }
}
