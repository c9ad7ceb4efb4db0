/*
 * Its only method, parseKeyValue, has an empty body, so a call does nothing with its arguments.
 */
package com.cyleto.library.observable;

import android.bluetooth.BluetoothDevice;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 按键解析
 */

public class SccParseKey {

    public void parseKeyValue(LocalBroadcastManager localBroadcast,byte key,BluetoothDevice device){
    }
}
