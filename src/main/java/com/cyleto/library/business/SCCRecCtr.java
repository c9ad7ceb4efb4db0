package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.constant.SCCAction;

/**
 * Recording. getRecInfo sends [0x3E] (answered [0x3E, recDev, recSta], REC_INFO); recordState the
 * record key [0x19, 0x95]; play the recording-playback key [0x19, 0x97]; deleteFile
 * [0x3F, op, trackH, trackL, countH, countL] (op 0 = delete; count recordings from track, in the
 * list last asked for: answered [0x3F, op, trackH, trackL, countH, countL, state], REC_FILE_OPT);
 * setStorage [0x41, mask] where bit 0 REC, bit 1 AUX, bit 2 FM set means record to USB and clear
 * means TF (answered [0x41, mask]).
 */
public class SCCRecCtr extends SCCBaseCtrl {

    public void getRecInfo() {
        send(Protocol.BT_REC_INFO);
    }

    public void recordState() {
        shortPress(SCCAction.KEY_RECORD);
    }

    public void play() {
        shortPress(SCCAction.KEY_REC_PLAY);
    }

    public void deleteFile(int op, int track, int count) {
        send(Protocol.BT_FILE_OPT, new byte[]{(byte) op, (byte) (track >> 8), (byte) track, (byte) (count >> 8), (byte) count});
    }

    public void setStorage(int mask) {
        send(Protocol.BT_CFG_APPSET, mask);
    }
}
