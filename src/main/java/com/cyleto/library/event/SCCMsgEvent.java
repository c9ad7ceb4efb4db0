/*
 * Carries one communication event: an action string, an integer argument, a payload object and the
 * Bluetooth device it concerns. Each constructor fills a different subset of these, and setters
 * can change any field later; fields a constructor leaves out stay null.
 */
package com.cyleto.library.event;

import android.bluetooth.BluetoothDevice;

/**
 * 通讯事件
 */
public class SCCMsgEvent {
    private String action;
    /**
     * -1 means no integer argument was given; it stays -1 unless one of the two constructors
     * taking an int, or setArg, replaces it.
     */
    private int arg=-1;
    private Object obj;
    private BluetoothDevice device;

    public SCCMsgEvent(){
    }

    public SCCMsgEvent(String action){
        this.action=action;
    }

    public SCCMsgEvent(int arg, Object obj, BluetoothDevice device){
        this.arg=arg;
        this.obj=obj;
        this.device=device;
    }

    public SCCMsgEvent(String action, int arg, BluetoothDevice device){
        this.action=action;
        this.arg=arg;
        this.device=device;
    }

    public SCCMsgEvent(String action, Object obj, BluetoothDevice device){
        this.action=action;
        this.obj=obj;
        this.device=device;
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

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
}
