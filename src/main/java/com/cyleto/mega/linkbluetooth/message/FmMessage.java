/*
 * Carries one FM event from sender to receiver: an action tag, usually one of the constants below,
 * plus an optional payload object and an int argument. Each constructor sets only the fields it
 * takes. When none is given, object stays null and arge stays -1. Setters let a receiver reuse and
 * change the same message.
 */
package com.cyleto.mega.linkbluetooth.message;

public class FmMessage {

    String action;      //消息标记
    Object object;      
    /**
     * -1 stands for "no int argument given". A receiver can only tell that case apart if -1 is
     * never a real value.
     */
    int arge=-1;

    public static final String UP_FAVORITE_STATE="UP_FAVORITE_STATE";//更新收藏状态
    public static final String CHOOSE_FREQUENCY="FM_CHOOSE_FREQUENCY";//选择频道
    public static final String CURRNET_FRQ_CHANGE="CURRNET_FRQ_CHANGE";//当前频率改变
    public static final String CURRNET_FRQ_CHANGE_DATA="CURRNET_FRQ_CHANGE_DATA";//当前频率改变数据

    public static final String UP_FM_LIST_DATA="UP_FM_LIST_DATA";//搜台完成之后更新列表

    public FmMessage(){

    }

    public FmMessage(String action) {
        this.action = action;
    }

    public FmMessage(String action, int arge) {
        this.action = action;
        this.arge = arge;
    }

    public FmMessage(String action, Object object) {
        this.action = action;
        this.object = object;
    }

    public FmMessage(String action, Object object, int arge) {
        this.action = action;
        this.object = object;
        this.arge = arge;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getArge() {
        return arge;
    }

    public void setArge(int arge) {
        this.arge = arge;
    }
}
