/*
 * Bridges the Android Bluetooth adapter and a bound SCCCommunication service behind the BleMode
 * interface. The constructor starts the binding, and onServiceConnected hands the callbacks to the
 * service and starts sendRunnable on mHandler. The sendData overloads add MessageQueue entries,
 * keyed by characteristic id, to messageQusList. sendRunnable writes them one at a time, gated by
 * isSuccess, which the write callback or a 3-second timeout message reopens. Scanning goes
 * straight to the adapter's LE scan, and each result is forwarded to the SCCBluetoothCallback.
 */
package com.cyleto.library.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.cyleto.library.BleMode;
import com.cyleto.library.bean.MessageQueue;
import com.cyleto.library.bean.ScancochipDevice;
import com.cyleto.library.callback.BlueToothWriteCallback;
import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.library.callback.SCCBluetoothCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BluetoothBleService extends BleMode implements BlueToothWriteCallback {


    private Context mContext;
    /**
     * Lookup table for bytesToHex, indexed by a 4-bit nibble in the range 0 to 15.
     */
    static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    private BluetoothManager mBluetoothManager;

    private BluetoothAdapter mBluetoothAdapter;

    private SCCBluetoothCallback bluetoothCallback;

    private BluetoothGatt mBluetoothGatt;

    private Handler scanHandler = new Handler();

    private SCCCommunication mService;
    /**
     * Pending writes in FIFO order, so the head is written first; filled by sendData and drained
     * by sendRunnable.
     */
    private List<MessageQueue> messageQusList = new ArrayList<>();

    /**
     * Write gate: true when the next queued message may go out; cleared after each write and set
     * again by isSuccess(boolean) or the timeout message.
     */
    private boolean isSuccess = true;


    /********************************                  Action             ******************************************** */

    public BluetoothBleService(Context context) {
        mContext = context;
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a Bluetooth manager the constructor returns before setting the adapter or
        // binding, so every adapter- or service-guarded call below does nothing.
        if (mBluetoothManager == null) {

            return;
        }
        // BluetoothManager.getAdapter exists from API 18; older devices use the static default
        // adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        } else {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        Intent gattServiceIntent = new Intent(context, SCCCommunication.class);
        // Binding is asynchronous, so mService stays null until onServiceConnected. Until then
        // connect and setCustomNotify do nothing and disconnect reports false.
        context.bindService(gattServiceIntent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The callback is kept so that onServiceConnected can pass it on if the service is not bound
     * yet.
     */
    public void  setBluetoothCallback(SCCBluetoothCallback callback) {
        this.bluetoothCallback = callback;
        if (mService != null) {
            mService.setBluetoothCallback(callback);
        }
    }

    @Override
    public void readData(byte[] data) {

    }


    @Override
    public void sendData(byte[] data, int index) {
        // When more than 20 entries are pending, the whole queue is dropped, not just the oldest;
        // with 21 waiting, the next call empties the list and then queues only its own message.
        if (messageQusList.size() > 20) {
            messageQusList.clear();
        }
        // This overload queues only while the service is bound, so data sent before binding is
        // lost.
        if (mService != null) {
            messageQusList.add(new MessageQueue("FFF1", data, index));
            Log.e("TAG","sendData: "+ Arrays.toString(data));
        }
    }

    @Override
    public void sendData(String chnl, byte[] data, int index) {
        if (messageQusList.size() > 20) {
            messageQusList.clear();
        }
        // Logical channel names map to characteristic ids; any other name is queued as the id
        // itself. Unlike the other overload, this one queues even while unbound, and those entries
        // wait for the send loop.
        switch (chnl) {
            case "BT_OTA_CTRL":
                messageQusList.add(new MessageQueue("FFF8", data, index));
                break;
            case "BT_OTA_SEND":
                // OTA payload bypasses the queue and is written directly
                if (mService != null) {
                    mService.writeCharacteristicIndex("FFF9", data, index);
                }
                break;
            case "TEST_BOX":
                messageQusList.add(new MessageQueue("FFFE", data, index));
                break;
            default:
                messageQusList.add(new MessageQueue(chnl, data, index));
                break;
        }

    }

    @Override
    public void sendOtaInfo(InputStream bin, String sendWay, BluetoothOtaProgress progress, int index) {
        // The service receives this object as the write callback for the OTA transfer.
        if (mService != null) {
            mService.prepareOtaData(bin, sendWay, progress, index,this);
        }
    }

    @Override
    public void startSearch(long scanPeriod) {

        // The stop is scheduled before the scan starts and ends it scanPeriod ms later. A stop
        // still pending from an earlier scan is cancelled first, so it cannot end this one.
        if (mBluetoothAdapter == null) {
            return;
        }
        scanHandler.removeCallbacksAndMessages(null);
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        }, scanPeriod);

        mBluetoothAdapter.startLeScan(mLeScanCallback);

    }

    @Override
    public void stopSearch() {
        if (mBluetoothAdapter == null) {
            return;
        }
        mBluetoothAdapter.stopLeScan(mLeScanCallback);

    }

    @Override
    public void connect(BluetoothDevice device) {
        if (mService != null) {
            mService.connect(device);
        }
    }

    @Override
    public boolean disconnect(int pos) {
        // Returns false while unbound; otherwise returns the service's result for the link at pos.
        return mService != null && mService.disConnectIndex(pos);
    }

    @Override
    public boolean disconnect() {
        // The no-argument form targets link index 0.
        return disconnect(0);
    }

    @Override
    public List<ScancochipDevice> getBoundDevice() {
        // Always returns null, so callers must handle a null list.
        return null;
    }

    @Override
    public void clean() {

    }

    /**
     * Stops the send loop and unbinds the service, which closes its links.
     */
    @Override
    public void cleanAll() {
        mHandler.removeCallbacks(sendRunnable);
        if (mService != null) {
            // Unbinding is skipped when mService is already null, for example after
            // onServiceDisconnected. Messages left in messageQusList stay there.
            mContext.unbindService(mConnection);
            mService = null;
        }
    }

    @Override
    public void openBluetooth() {
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // enable() is asynchronous, so the adapter may not be on yet when this returns.
            mBluetoothAdapter.enable();
        }
    }

    @Override
    public void closeBluetooth() {
        if (mBluetoothAdapter == null) {
            return;
        }
        if (mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
        }
    }

    public void setCustomNotify(String chnl, int index) {
        if (mService != null) {
            mService.setNotificationIndex(chnl, index, true);
        }

    }


    /**
     * Setup runs in order: initialize the service, attach the callbacks, start the send loop, then
     * broadcast "SERVICE_SUCCESS" so listeners know that connect and the writes now reach the
     * service.
     */
    public ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((SCCCommunication.CommIBinder) service).getCommunicationService();
            if (mService != null) {
                mService.initialize(mContext);
                if (bluetoothCallback != null) {
                    mService.setBluetoothCallback(bluetoothCallback);
                }
                mService.setWriteCallback(BluetoothBleService.this);
                // The send loop starts only once the service is bound. It then reposts itself
                // every 30 ms until cleanAll.
                mHandler.post(sendRunnable);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("SERVICE_SUCCESS"));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // sendRunnable keeps polling after this but writes nothing until the service binds
            // again.
            mService = null;
        }
    };



    /**
     * The & 0xFF keeps negative bytes from sign-extending; for example, byte -1 gives v = 255, so
     * the high nibble 15 and low nibble 15 produce "FF", and 10 produces "0A".
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    /**
     * Performs the same head-of-queue write as sendRunnable, but in an endless loop that sleeps 30
     * ms only after a write and arms no timeout, so only isSuccess(boolean) reopens its gate.
     */
    private class sendThread implements Runnable {

        @Override
        public void run() {
            while (true) {
                if (messageQusList.size() > 0) {
                    if (mService != null && isSuccess) {
                        MessageQueue messageQueue = messageQusList.get(0);
                        mService.writeCharacteristicIndex(messageQueue.getChnl(), messageQueue.getData(), messageQueue.getIndex());
                        messageQusList.remove(0);

                        isSuccess = false;
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }

    }



    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            ScancochipDevice scancochipDevice = new ScancochipDevice();
            scancochipDevice.setDevice(device);
            scancochipDevice.setRssi(rssi);
            scancochipDevice.setScanRecord(scanRecord);

            // bluetoothCallback is called without a null check, so setBluetoothCallback must be
            // called before startSearch.
            bluetoothCallback.onSecan(scancochipDevice);

        }
    };


    // Message 1 is a write timeout: unblock the queue if no write confirmation arrived
    private Handler mHandler = new Handler() {
        // Any message reopens the gate, not only what = 1. sendRunnable is posted as a Runnable,
        // so it does not pass through here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isSuccess = true;
        }
    };

    // Polls the queue every 30 ms and writes the next message once the previous write has completed
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick writes at most one message.
            if (messageQusList.size() > 0) {
                if (mService != null && isSuccess) {
                    MessageQueue messageQueue = messageQusList.get(0);
                    Log.e("TAG", "sendRunnable: " + Arrays.toString(messageQueue.getData()));
                    Log.e("TAG", "发送的数据: " + bytesToHex(messageQueue.getData()));
                    mService.writeCharacteristicIndex(messageQueue.getChnl(), messageQueue.getData(), messageQueue.getIndex());
                    messageQusList.remove(0);

                    isSuccess = false;
                    // Cancelling the earlier timeout first keeps a stale one from reopening the
                    // gate during this write. If no confirmation arrives, a write at t = 0 lets
                    // the next one go at the first tick after 3000 ms.
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 3000);
                }
            }


            // Reposts on every tick, even while unbound or while the queue is empty; only
            // removeCallbacks in cleanAll ends the loop.
            mHandler.postDelayed(sendRunnable, 30);

        }
    };

    @Override
    public void isSuccess(boolean isSuc) {
        isSuccess = isSuc;
    }

}
