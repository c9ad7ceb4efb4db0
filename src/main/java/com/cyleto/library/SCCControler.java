package com.cyleto.library;

import android.content.Context;

import com.cyleto.library.business.SCCBaseCtrl;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.ctrl.BluetoothCtrl;

/**
 * Entry point of the library: one per process. initControl builds the link controller; the
 * feature controllers are wired to its transport by setDeviceCtrl.
 */
public class SCCControler {
    private static SCCControler instance;
    private volatile BluetoothCtrl btController;

    public static synchronized SCCControler getInstance() {
        if (instance == null) {
            instance = new SCCControler();
        }
        return instance;
    }

    /**
     * mode is BluetoothCtrl.BLE_CONNECT (1), SPP_CONNECT (2) or DEFULT_CONNECT (0, BLE). A second
     * call releases the controller it replaces.
     */
    public BluetoothCtrl initControl(Context context, int mode, SCCBluetoothCallback callback) {
        if (btController != null) {
            btController.cleanAll();
        }
        btController = new BluetoothCtrl(context, mode, callback);
        return btController;
    }

    /**
     * The link controller, or null before initControl.
     */
    public BluetoothCtrl getBTController() {
        return btController;
    }

    /**
     * Hands ctrl the live transport and returns it, or returns null before initControl.
     */
    public <T extends SCCBaseCtrl> T setDeviceCtrl(T ctrl) {
        BluetoothCtrl controller = btController;
        if (controller == null) {
            return null;
        }
        ctrl.setTransform(controller.transform);
        return ctrl;
    }
}
