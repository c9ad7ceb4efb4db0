package com.cyleto.library;

import com.cyleto.library.callback.DataTransform;
import com.cyleto.library.callback.SCCDeviceControl;

/**
 * A transport: it carries command frames (DataTransform) and controls its link
 * (SCCDeviceControl). BluetoothBleService and BluetoothSppService are the two kinds.
 */
public abstract class BleMode implements DataTransform, SCCDeviceControl {
}
