package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.utility.SendDataTransform;

/**
 * Lamp. setLightSwitch sends [0x0F, on]; setRgbwVal sends [0x11, r, g, b, w] (0..255 each). index
 * is the connected device.
 */
public class SCCLampCtrl extends SCCBaseCtrl {

    public void setLightSwitch(int on, int index) {
        sendFrame(SendDataTransform.transForm((byte) Protocol.BT_LAMP_STATUS.ordinal(), on), index);
    }

    public void setRgbwVal(int r, int g, int b, int w, int index) {
        sendFrame(SendDataTransform.transForm((byte) Protocol.BT_RGBW_VAL.ordinal(),
                new byte[]{(byte) r, (byte) g, (byte) b, (byte) w}), index);
    }
}
