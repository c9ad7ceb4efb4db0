/*
 * Holds five int values, one each for lamp, music, eq, time and more. They are set together by the
 * five-argument constructor or one by one through the setters; the no-argument constructor leaves
 * all five at 0.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

public class MenuBottomModle {
    private int lamp;
    private int music;
    private int eq;
    private int time;
    private int more;

    /**
     * Arguments come in the order lamp, music, eq, time, more; swapping two of them still
     * compiles.
     */
    public MenuBottomModle(int lamp, int music, int eq,int time, int more) {
        this.lamp = lamp;
        this.music = music;
        this.eq = eq;
        this.time = time;
        this.more = more;
    }

    public MenuBottomModle() {
    }

    public int getLamp() {
        return lamp;
    }

    public void setLamp(int lamp) {
        this.lamp = lamp;
    }

    public int getMusic() {
        return music;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public int getEq() {
        return eq;
    }

    public void setEq(int eq) {
        this.eq = eq;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }
}
