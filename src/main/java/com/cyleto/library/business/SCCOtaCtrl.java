package com.cyleto.library.business;

import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.library.constant.CyletoProtocol;

import java.io.InputStream;

/**
 * Firmware upgrade over the OTA characteristics (FFF8 control, FFF9 data). isStartUpOta writes
 * [0x03, kind] to FFF8 and the speaker answers [0x03, 1] (DEVICE_UPGRADE_SUCC) or [0x03, 0]
 * (DEVICE_UPGRADE_FAILED); sendUpData then hands the file to SccOtaParseData, which sends the
 * packets the speaker asks for; stopUpgrade writes [0x02] to FFF8, which also ends the local
 * session.
 */
public class SCCOtaCtrl extends SCCBaseCtrl {

    /**
     * Control byte of the enter-upgrade request; the speaker answers with the same byte.
     */
    private static final byte OTA_ENTER = 0x03;

    /**
     * Control byte that aborts the upgrade.
     */
    private static final byte OTA_STOP = 0x02;

    /**
     * kind is the upgrade kind the speaker is asked to enter; the app passes 3.
     */
    public void isStartUpOta(int kind) {
        transform.sendData(CyletoProtocol.BT_OTA_CTRL, new byte[]{OTA_ENTER, (byte) kind}, 0);
    }

    public void sendUpData(InputStream bin, String sendWay, BluetoothOtaProgress progress) {
        transform.sendOtaInfo(bin, sendWay, progress, 0);
    }

    public void stopUpgrade() {
        transform.sendData(CyletoProtocol.BT_OTA_CTRL, new byte[]{OTA_STOP}, 0);
    }
}
