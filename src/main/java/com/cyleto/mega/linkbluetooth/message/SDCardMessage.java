/*
 * Carries one memory-card music event: an action tag, usually one of the two constants, with an
 * optional payload and an int argument. Constructors set only what they take, so an omitted
 * payload stays null.
 */
package com.cyleto.mega.linkbluetooth.message;

public class SDCardMessage {

    public static final String UP_MUSIC_LIST_FROM_CARD="UP_MUSIC_LIST_FROM_CARD"; //更新lis列表消息 记录拔插tf卡时更新列表

    public static final String GET_MUSIC_LIST_FROM_CARD="GET_MUSIC_LIST_FROM_CARD";//从卡的音乐列表中获取mp3 list

    private String action;      //消息标记
    private Object obj;
    /**
     * Defaults to -1 when a constructor gets no int, marking "no argument".
     */
    private int    arg=-1;

    public SDCardMessage(String action, int arg) {
        this.action = action;
        this.arg = arg;
    }

    public SDCardMessage(String action, Object obj) {
        this.action = action;
        this.obj = obj;
    }

    public SDCardMessage(String action, int arg, Object obj) {
        this.action = action;
        this.arg = arg;
        this.obj = obj;
    }

    public SDCardMessage(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getArg() {
        return arg;
    }

    public void setArg(int arg) {
        this.arg = arg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
