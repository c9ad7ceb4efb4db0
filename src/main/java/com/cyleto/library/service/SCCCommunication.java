package com.cyleto.library.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cyleto.library.callback.BlueToothWriteCallback;
import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.library.callback.DataTransform;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.constant.ScancochipUUID;
import com.cyleto.library.observable.SccNotifyManage;
import com.cyleto.library.observable.SccOtaParseData;
import com.cyleto.library.observable.SccParseData;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Bound service that holds the GATT links to the speakers (index 0 is the first one connected).
 * Connecting runs: connectGatt, discoverServices, then notifications on FFF2 (command replies) and
 * FFF8 (OTA replies) by writing each one's CCCD in turn; after the last descriptor write the app is
 * told connectState(0, device) and onServicesDiscovered(device). Notifications go to
 * SccNotifyManage as a map {"channl": characteristic UUID string, "data": byte[], "device"},
 * where SccParseData and SccOtaParseData decode them into local broadcasts. Writes name a
 * characteristic of service FFF0 by its 4-digit id ("FFF1"); each completion is passed to the
 * write callback so the send queue moves on. SCCBluetoothCallback calls and write completions are
 * posted to the main thread.
 */
public class SCCCommunication extends Service {

    /**
     * "channl" value of notifications from FFF2, the command replies.
     */
    public static final String UUID_FF2_BLE = "0000fff2-0000-1000-8000-00805f9b34fb";

    /**
     * "channl" value of notifications from FFF8, the OTA replies.
     */
    public static final String UUID_FF8_BLE = "0000fff8-0000-1000-8000-00805f9b34fb";

    /**
     * Client characteristic configuration descriptor, written to turn notifications on.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder mBinder = new CommIBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Link> links = new ArrayList<>();

    private SccNotifyManage notifyManage;
    private SccOtaParseData otaParseData;
    private SCCBluetoothCallback bluetoothCallback;
    private BlueToothWriteCallback writeCallback;

    public class CommIBinder extends Binder {
        public SCCCommunication getCommunicationService() {
            return SCCCommunication.this;
        }
    }

    /**
     * One GATT link and the notification descriptors still to be written on it.
     */
    private static class Link {
        BluetoothGatt gatt;
        ArrayDeque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();
        boolean writingDescriptor;
        boolean ready;

        Link(BluetoothGatt gatt) {
            this.gatt = gatt;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeAll();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        closeAll();
        super.onDestroy();
    }

    /**
     * Creates the notify manager and registers the reply decoders on it. Must run on a thread with
     * a Looper (SccOtaParseData's Handler binds to it). A second call keeps the first set.
     */
    public void initialize(Context context) {
        if (notifyManage != null) {
            return;
        }
        notifyManage = new SccNotifyManage();
        new SccParseData(notifyManage, context);
        otaParseData = new SccOtaParseData(notifyManage, context);
    }

    public void setBluetoothCallback(SCCBluetoothCallback callback) {
        this.bluetoothCallback = callback;
    }

    public void setWriteCallback(BlueToothWriteCallback callback) {
        this.writeCallback = callback;
    }

    /**
     * Opens a GATT link to device. A link already open to the same address is closed first.
     */
    public void connect(BluetoothDevice device) {
        synchronized (links) {
            for (int i = 0; i < links.size(); i++) {
                if (links.get(i).gatt.getDevice().getAddress().equals(device.getAddress())) {
                    links.remove(i).gatt.close();
                    break;
                }
            }
            BluetoothGatt gatt = device.connectGatt(this, false, gattCallback);
            // A link that connected during connectGatt was added by its callback already.
            if (gatt != null && findLink(gatt) == null) {
                links.add(new Link(gatt));
            }
        }
    }

    /**
     * Closes the link at index and, if it had come up, reports connectState(1). False when there
     * is no such link.
     */
    public boolean disConnectIndex(int index) {
        Link link;
        synchronized (links) {
            if (index < 0 || index >= links.size()) {
                return false;
            }
            link = links.remove(index);
        }
        link.gatt.disconnect();
        link.gatt.close();
        // An attempt that never connected is given up without reporting a link loss.
        if (link.ready) {
            postConnectState(1, link.gatt.getDevice());
        }
        return true;
    }

    /**
     * Writes data to characteristic chnl ("FFF1", "FFF8", "FFF9", "FFFE" ...) of the link at
     * index. When the write cannot be made (no link, characteristic missing) the write callback is
     * told at once, so the send queue does not wait for its timeout. A one-byte 0x02 on FFF8
     * (upgrade abort) also ends the local OTA session.
     */
    public boolean writeCharacteristicIndex(String chnl, byte[] data, int index) {
        if ("FFF8".equalsIgnoreCase(chnl) && data != null && data.length == 1 && otaParseData != null) {
            otaParseData.checkComm(data, index);
        }
        Link link = getLink(index);
        BluetoothGattCharacteristic characteristic = link == null ? null : getCharacteristic(link.gatt, chnl);
        boolean written = false;
        if (characteristic != null && data != null) {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);
            written = link.gatt.writeCharacteristic(characteristic);
        }
        // OTA data (FFF9) is written outside the send queue, so it does not free the queue.
        if (!written && !"FFF9".equals(chnl)) {
            postWriteDone();
        }
        return written;
    }

    /**
     * Turns notifications of characteristic chnl on or off on the link at index.
     */
    public void setNotificationIndex(String chnl, int index, boolean enable) {
        Link link = getLink(index);
        if (link == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(link.gatt, chnl);
        if (characteristic == null) {
            return;
        }
        link.gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
        if (descriptor == null) {
            return;
        }
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        synchronized (link) {
            link.pendingDescriptors.add(descriptor);
            if (link.writingDescriptor) {
                return;
            }
        }
        writeNextDescriptor(link);
    }

    /**
     * Hands a firmware file to the OTA sender; the speaker then asks for its packets on FFF8.
     */
    public void prepareOtaData(InputStream inputStream, String sendWay, BluetoothOtaProgress progress, int index, DataTransform transform) {
        if (otaParseData != null) {
            otaParseData.prepareOtaData(inputStream, sendWay, progress, index, transform);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Link link = findLink(gatt);
            if (link == null && newState == BluetoothProfile.STATE_CONNECTED) {
                // Connected before connectGatt returned.
                link = new Link(gatt);
                synchronized (links) {
                    links.add(link);
                }
            }
            if (link == null) {
                // Already closed by disConnectIndex, which reported it.
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                synchronized (links) {
                    links.remove(link);
                }
                gatt.close();
                postConnectState(1, gatt.getDevice());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Link link = findLink(gatt);
            if (link == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(ScancochipUUID.SERVICE_UUDI));
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                // Not the speaker's GATT layout.
                gatt.disconnect();
                return;
            }
            for (String uuid : new String[]{UUID_FF2_BLE, UUID_FF8_BLE}) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(uuid));
                if (characteristic == null) {
                    continue;
                }
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    synchronized (link) {
                        link.pendingDescriptors.add(descriptor);
                    }
                }
            }
            writeNextDescriptor(link);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Link link = findLink(gatt);
            if (link != null) {
                writeNextDescriptor(link);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (!characteristic.getUuid().equals(UUID.fromString("0000fff9-0000-1000-8000-00805f9b34fb"))) {
                postWriteDone();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            notifyData(gatt, characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            notifyData(gatt, characteristic, characteristic.getValue());
        }
    };

    /**
     * Writes the next queued descriptor of link; when none is left, a link not yet reported is
     * reported connected. A descriptor write that cannot start is skipped.
     */
    private void writeNextDescriptor(Link link) {
        while (true) {
            BluetoothGattDescriptor descriptor;
            synchronized (link) {
                descriptor = link.pendingDescriptors.poll();
                link.writingDescriptor = descriptor != null;
                if (descriptor == null) {
                    if (link.ready) {
                        return;
                    }
                    link.ready = true;
                }
            }
            if (descriptor == null) {
                final BluetoothDevice device = link.gatt.getDevice();
                postConnectState(0, device);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bluetoothCallback != null) {
                            bluetoothCallback.onServicesDiscovered(device);
                        }
                    }
                });
                return;
            }
            if (link.gatt.writeDescriptor(descriptor)) {
                return;
            }
        }
    }

    private void notifyData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (notifyManage == null || value == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("channl", characteristic.getUuid().toString());
        map.put("data", value);
        map.put("device", gatt.getDevice());
        notifyManage.setData(map);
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

    private void postWriteDone() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (writeCallback != null) {
                    writeCallback.isSuccess(true);
                }
            }
        });
    }

    private Link getLink(int index) {
        synchronized (links) {
            return index >= 0 && index < links.size() ? links.get(index) : null;
        }
    }

    private Link findLink(BluetoothGatt gatt) {
        synchronized (links) {
            for (Link link : links) {
                if (link.gatt == gatt) {
                    return link;
                }
            }
            return null;
        }
    }

    /**
     * chnl "FFF1" -> characteristic 0000fff1-0000-1000-8000-00805f9b34fb of service FFF0.
     */
    private BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, String chnl) {
        if (chnl == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(ScancochipUUID.SERVICE_UUDI));
        if (service == null) {
            return null;
        }
        return service.getCharacteristic(UUID.fromString("0000" + chnl.toLowerCase(Locale.US) + "-0000-1000-8000-00805f9b34fb"));
    }

    private void closeAll() {
        synchronized (links) {
            for (Link link : links) {
                link.gatt.close();
            }
            links.clear();
        }
    }
}
