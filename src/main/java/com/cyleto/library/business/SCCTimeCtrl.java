package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.utility.SendDataTransform;

/**
 * Alarms. setAlarmTime sends [0x0C, alarm bytes] (Alarm.alarm2data); getAlarmTime sends [0x0C].
 * The speaker answers [0x0C, alarm bytes], broadcast as DEVICE_ALARM_TIME. index is the
 * connected device.
 */
public class SCCTimeCtrl extends SCCBaseCtrl {

    public void setAlarmTime(byte[] alarm, int index) {
        sendFrame(SendDataTransform.transForm((byte) Protocol.BT_ALARM_TIME.ordinal(), alarm), index);
    }

    public void getAlarmTime(int index) {
        sendFrame(SendDataTransform.transForm((byte) Protocol.BT_ALARM_TIME.ordinal()), index);
    }
}
