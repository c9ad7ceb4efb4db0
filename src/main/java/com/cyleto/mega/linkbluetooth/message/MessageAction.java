/*
 * Holds string action tags for connection, device-type, record-list, device-presence and dialog
 * events. Each value equals its constant name, so tags match by string equality.
 */
package com.cyleto.mega.linkbluetooth.message;

/**
 *  消息标记
 */
public class MessageAction {

    public static final String CONNECT_SUCCESS="CONNECT_SUCCESS";//连接成功
    public static final String CONNECT_FAILURE="CONNECT_FAILURE";//连接失败
    public static final String DEVICE_REMOTE_TYPE="DEVICE_REMOTE_TYPE";//设备类型
    public static final String RECORD_LIST_DATA_CLEAN="RECORD_LIST_DATA_CLEAN";//录音时清除列表
    public static final String DEVICE_IS_EXIST="DEVICE_IS_EXIST";//判断设备在线状态
    public static final String SHOWUP_DIALOG="SHOWUP_DIALOG";//提示弹窗
}
