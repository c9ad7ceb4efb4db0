/*
 * A worker thread per connect opens the RFCOMM socket, stores the socket and its output stream
 * under the instance lock, and then reads replies into notifyManage until the stream ends or
 * fails. sendData writes on the caller's thread through that stored stream, and disconnect closes
 * the socket, which ends the reader thread. Scan results and link state reach the app's callback
 * on the main looper. startSearch must register foundReceiver before discovery starts, and
 * stopSearch unregisters it.
 */
package com.cyleto.library.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.cyleto.library.BleMode;
import com.cyleto.library.bean.ScancochipDevice;
import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.observable.SccNotifyManage;
import com.cyleto.library.observable.SccParseData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Classic Bluetooth transport (BluetoothCtrl.SPP_CONNECT): one RFCOMM link on the serial port
 * profile. Frames are the same [command][payload] as over BLE; each write is one frame and each
 * read from the socket is taken as one reply frame, decoded by SccParseData like an FFF2
 * notification. There are no separate channels, so named channels are written to the same link,
 * and firmware upgrade is not offered on this transport.
 */
public class BluetoothSppService extends BleMode {

    /**
     * The standard Serial Port Profile UUID (short id 0x1101 on the Bluetooth base UUID); connect
     * only succeeds on a device offering an RFCOMM service under it.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private SCCBluetoothCallback bluetoothCallback;
    private SccNotifyManage notifyManage = new SccNotifyManage();
    /**
     * Runs the scan timeout and every connectState call, so the app's callback runs on the main
     * thread although the link work runs on the connection thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * socket and outputStream are set and cleared together under the instance lock; a null
     * outputStream means no usable link.
     */
    private BluetoothSocket socket;
    private OutputStream outputStream;
    /**
     * True while foundReceiver is registered; it stops a second registration and an unregister of
     * a receiver that was never registered, which Android rejects with an exception.
     */
    private boolean isSearching;

    public BluetoothSppService(Context context) {
        mContext = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The parser is not stored, so this service keeps no handle to it after construction.
        new SccParseData(notifyManage, context);
    }

    public void setBluetoothCallback(SCCBluetoothCallback callback) {
        this.bluetoothCallback = callback;
    }

    /**
     * Each found device is passed to SCCBluetoothCallback.onSecan.
     */
    private BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()) && bluetoothCallback != null) {
                ScancochipDevice scancochipDevice = new ScancochipDevice();
                scancochipDevice.setDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                // With no RSSI extra the value is Short.MIN_VALUE (-32768); the scan record is
                // never set for classic discovery and stays null.
                scancochipDevice.setRssi(intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE));
                bluetoothCallback.onSecan(scancochipDevice);
            }
        }
    };

    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopSearch();
        }
    };

    @Override
    public void startSearch(long scanPeriod) {
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!isSearching) {
            mContext.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            isSearching = true;
        }
        // Restarting the timer stretches the scan: startSearch(5000) at t=0 and again at t=3000
        // ends discovery at t=8000.
        mainHandler.removeCallbacks(stopRunnable);
        mainHandler.postDelayed(stopRunnable, scanPeriod);
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    public void stopSearch() {
        mainHandler.removeCallbacks(stopRunnable);
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (isSearching) {
            mContext.unregisterReceiver(foundReceiver);
            isSearching = false;
        }
    }

    /**
     * Connects on a worker thread, which then reads replies until the link closes. connectState
     * is 0 once the socket is open and 1 when it fails or closes.
     */
    @Override
    public void connect(final BluetoothDevice device) {
        // Closes any current link first; that link's reader thread then ends and posts state 1 for
        // the old device.
        disconnect(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket sock = null;
                try {
                    if (mBluetoothAdapter != null) {
                        // Discovery is cancelled because an inquiry running alongside an RFCOMM
                        // connect slows it; foundReceiver stays registered until stopSearch runs.
                        mBluetoothAdapter.cancelDiscovery();
                    }
                    sock = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Blocks until the link opens; on failure the IOException skips state 0 and
                    // the finally block reports only state 1.
                    sock.connect();
                    InputStream in = sock.getInputStream();
                    // Publishing under the lock lets sendData on another thread see the new
                    // stream.
                    synchronized (BluetoothSppService.this) {
                        socket = sock;
                        outputStream = sock.getOutputStream();
                    }
                    postConnectState(0, device);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        // copyOf makes an array of exactly len bytes, needed because the next read
                        // reuses buffer; 3 bytes read give a 3-byte frame.
                        readData(Arrays.copyOf(buffer, len), device);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every exit, so a disconnect by the app, a read failure and a failed
                    // connect each end in connectState(1).
                    closeSocket(sock);
                    postConnectState(1, device);
                }
            }
        }).start();
    }

    @Override
    public boolean disconnect(int pos) {
        BluetoothSocket sock;
        synchronized (this) {
            sock = socket;
        }
        // Only index 0 exists on this transport; any other pos returns false without touching the
        // link.
        if (pos != 0 || sock == null) {
            return false;
        }
        // Returns once the close is done; the state callback comes later from the reader thread,
        // whose blocked read fails when the socket closes.
        closeSocket(sock);
        return true;
    }

    @Override
    public boolean disconnect() {
        return disconnect(0);
    }

    @Override
    public List<ScancochipDevice> getBoundDevice() {
        List<ScancochipDevice> list = new ArrayList<>();
        if (mBluetoothAdapter == null) {
            return list;
        }
        // Wraps each paired device without RSSI or scan record.
        for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
            ScancochipDevice scancochipDevice = new ScancochipDevice();
            scancochipDevice.setDevice(device);
            list.add(scancochipDevice);
        }
        return list;
    }

    @Override
    public void clean() {
        // Only discovery stops; an open link stays up, unlike cleanAll.
        stopSearch();
    }

    @Override
    public void cleanAll() {
        stopSearch();
        disconnect(0);
    }

    @Override
    public void openBluetooth() {
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
    }

    @Override
    public void closeBluetooth() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
        }
    }

    /**
     * The serial link has a single stream, so there is no notification to enable.
     */
    public void setCustomNotify() {
    }

    @Override
    public void readData(byte[] data) {
        readData(data, null);
    }

    /**
     * One reply frame, decoded as a command reply.
     */
    private void readData(byte[] data, BluetoothDevice device) {
        Map<String, Object> map = new HashMap<>();
        map.put("channl", SCCCommunication.UUID_FF2_BLE);
        map.put("data", data);
        map.put("device", device);
        notifyManage.setData(map);
    }

    @Override
    public void sendData(byte[] data, int index) {
        OutputStream out;
        synchronized (this) {
            out = outputStream;
        }
        if (out == null || index != 0) {
            return;
        }
        try {
            // Blocks the calling thread; on IOException the frame is lost and the link state is
            // left as is.
            out.write(data);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendData(String chnl, byte[] data, int index) {
        // The channel name is dropped, so an OTA control frame from SCCOtaCtrl reaches the speaker
        // as a plain command frame.
        sendData(data, index);
    }

    /**
     * Not offered on the serial link; the stream is closed unread.
     */
    @Override
    public void sendOtaInfo(InputStream bin, String sendWay, BluetoothOtaProgress progress, int index) {
        try {
            // progress is never called, and the caller gets no sign that nothing was sent.
            bin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeSocket(BluetoothSocket sock) {
        synchronized (this) {
            // Clears the fields only if they still hold this socket, so an old reader thread
            // ending after a reconnect cannot wipe the new link.
            if (socket == sock) {
                socket = null;
                outputStream = null;
            }
        }
        // The close happens outside the lock, so sendData and disconnect are not held up by it.
        if (sock != null) {
            try {
                sock.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void postConnectState(final int state, final BluetoothDevice device) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bluetoothCallback != null) {
                    bluetoothCallback.connectState(state, device);
                }
            }
        });
    }
}
