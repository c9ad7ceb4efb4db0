// Stand-in for the Bluetooth speaker device (test and start class path only, not part of the app).
package com.cyleto.standin;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A speaker in range of the phone, built on Robolectric's Bluetooth shadows. It advertises in LE
 * scans (SpeakerAdapterShadow), accepts connectGatt on its device, offers service FFF0 with FFF1
 * (write), FFF2 (notify), FFF8 (OTA write + notify), FFF9 (OTA data) and FFFE (test box), and hands
 * every write to its SpeakerFirmware. All callbacks reach the app on the main looper.
 * <p>
 * Enable it with {@code @Config(shadows = SpeakerAdapterShadow.class)} (or the same class in
 * robolectric.properties {@code shadows=}); reach it with {@link #get()}.
 */
public class StandinSpeaker {
    public static final String ADDRESS = "02:00:00:00:0F:01";
    public static final String NAME = "Party Speaker";
    /** The model tag the app looks for in the scan record. */
    public static final String MODEL = "WLD-001-F01";
    public static final int RSSI = -58;
    /** How long a connection attempt to a speaker out of range waits before it fails. */
    public static final long CONNECT_TIMEOUT_MS = 30000;

    static final UUID SERVICE = uuid("fff0");
    static final UUID CMD_WRITE = uuid("fff1");
    static final UUID CMD_NOTIFY = uuid("fff2");
    static final UUID OTA_CTRL = uuid("fff8");
    static final UUID OTA_DATA = uuid("fff9");
    static final UUID TEST_BOX = uuid("fffe");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static StandinSpeaker current;

    /** The application of the test or start the speaker belongs to; each test gets a new speaker. */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SpeakerFirmware firmware = new SpeakerFirmware(this);
    private final List<byte[]> received = new ArrayList<>();
    private volatile boolean reachable = true;
    private volatile Link link;
    private String name = NAME;

    /** The speaker of the running test or start, created on first use in each test. */
    public static synchronized StandinSpeaker get() {
        if (current == null || current.app != RuntimeEnvironment.getApplication()) current = new StandinSpeaker();
        return current;
    }

    static UUID uuid(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    /** The speaker's BluetoothDevice, as getRemoteDevice(ADDRESS) gives it. */
    public BluetoothDevice device() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        attach(device);
        return device;
    }

    /** Gives the device its name and answers connectGatt on it. */
    void attach(BluetoothDevice device) {
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(this::onConnectGatt);
    }

    /** The advertising data: flags, complete local name, manufacturer data holding MODEL. */
    public byte[] scanRecord() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] model = MODEL.getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[62];
        int at = 0;
        record[at++] = 2;
        record[at++] = 0x01;
        record[at++] = 0x06;
        record[at++] = (byte) (nameBytes.length + 1);
        record[at++] = 0x09;
        System.arraycopy(nameBytes, 0, record, at, nameBytes.length);
        at += nameBytes.length;
        record[at++] = (byte) (model.length + 3);
        record[at++] = (byte) 0xFF;
        record[at++] = (byte) 0xFF;
        record[at++] = (byte) 0xFF;
        System.arraycopy(model, 0, record, at, model.length);
        return record;
    }

    /** Reports the speaker to a scan just started, if it is in range when the result comes. */
    void advertiseTo(ShadowBluetoothAdapter adapter, BluetoothAdapter.LeScanCallback callback) {
        later(() -> {
            if (reachable && adapter.getLeScanCallbacks().contains(callback)) {
                callback.onLeScan(device(), RSSI, scanRecord());
            }
        }, 200);
    }

    private void onConnectGatt(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        Link l = new Link(gatt, shadow);
        shadow.setGattCallback(l);
        if (!reachable) {
            // Out of range: the attempt ends the way Android ends it, with status 133.
            later(() -> {
                if (!shadow.isClosed() && !shadow.isConnected()) {
                    l.app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
                }
            }, CONNECT_TIMEOUT_MS);
            return;
        }
        shadow.addDiscoverableService(l.service);
        shadow.allowCharacteristicNotification(l.service.getCharacteristic(CMD_NOTIFY));
        shadow.allowCharacteristicNotification(l.service.getCharacteristic(OTA_CTRL));
        later(() -> {
            if (!shadow.isClosed()) {
                link = l;
                shadow.notifyConnection(ADDRESS);
            }
        }, 100);
    }

    // ---------------------------------------------------------------- towards the app

    void notifyCommand(byte[] frame) {
        notify(CMD_NOTIFY, frame);
    }

    void notifyOta(byte[] frame) {
        notify(OTA_CTRL, frame);
    }

    /** Sends one notification, if the link is still up and the app enabled it on that characteristic. */
    private void notify(UUID id, byte[] frame) {
        Link l = link;
        if (l == null) return;
        l.deliver(() -> {
            if (!l.up || !l.notifying.contains(id)) return;
            BluetoothGattCharacteristic ch = l.service.getCharacteristic(id);
            ch.setValue(frame);
            l.app.onCharacteristicChanged(l.gatt, ch, frame);
        });
    }

    void later(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    String name() {
        return name;
    }

    void rename(String newName) {
        name = newName;
        attach(device());
    }

    void powerOff() {
        setReachable(false);
    }

    // ---------------------------------------------------------------- for tests and the start

    /** Installs the speaker in this test or start (also done on first use) and returns it. */
    public static StandinSpeaker install() {
        StandinSpeaker speaker = get();
        speaker.device();
        return speaker;
    }

    public SpeakerFirmware firmware() {
        return firmware;
    }

    /** True while a GATT link to the app is up. */
    public boolean isConnected() {
        Link l = link;
        return l != null && l.up;
    }

    /** Every frame the app wrote on FFF1, oldest first. */
    public synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    /** The last frame the app wrote on FFF1, or null. */
    public synchronized byte[] lastReceived() {
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }

    public synchronized void clearReceived() {
        received.clear();
    }

    /**
     * Puts the speaker in or out of range. Out of range it is missing from scans, connection
     * attempts fail after CONNECT_TIMEOUT_MS, and an open link drops.
     */
    public void setReachable(boolean inRange) {
        reachable = inRange;
        if (!inRange) dropLink();
    }

    /** The link drops (e.g. the speaker moved away), reported to the app with status 8 (timeout). */
    public void dropLink() {
        Link l = link;
        if (l == null || !l.up) return;
        l.lost = true;
        ShadowBluetoothGatt shadow = Shadow.extract(l.gatt);
        shadow.notifyDisconnection(ADDRESS);
    }

    /** A press on the speaker's own key (SCCAction.KEY_* code), as a short press. */
    public void pressKey(int key) {
        firmware.key(0x80 | key);
    }

    // ---------------------------------------------------------------- the GATT link

    /**
     * Sits between the BluetoothGatt shadow and the app's callback: takes the writes for the
     * speaker and passes every event on to the app through the main looper, as Android does.
     */
    private class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final BluetoothGattCallback app;
        final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final Set<UUID> notifying = new HashSet<>();
        volatile boolean up;
        volatile boolean lost;

        Link(BluetoothGatt gatt, ShadowBluetoothGatt shadow) {
            this.gatt = gatt;
            this.shadow = shadow;
            this.app = shadow.getGattCallback();
            int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
            int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
            addCharacteristic(CMD_WRITE, write, false);
            addCharacteristic(CMD_NOTIFY, notify, true);
            addCharacteristic(OTA_CTRL, write | notify, true);
            addCharacteristic(OTA_DATA, write, false);
            addCharacteristic(TEST_BOX, write, false);
        }

        private void addCharacteristic(UUID id, int properties, boolean cccd) {
            int permissions = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ? BluetoothGattCharacteristic.PERMISSION_WRITE : 0;
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(id, properties, permissions);
            if (cccd) ch.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(ch);
        }

        /** Runs r on the main looper unless the app has closed this BluetoothGatt by then. */
        void deliver(Runnable r) {
            later(() -> {
                if (!shadow.isClosed()) r.run();
            }, 0);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            up = newState == BluetoothProfile.STATE_CONNECTED;
            int reported = lost ? 8 : status;
            if (!up) {
                if (link == this) link = null;
                firmware.linkDown();
            }
            deliver(() -> app.onConnectionStateChange(g, reported, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            deliver(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCCD.equals(d.getUuid())) {
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    notifying.add(d.getCharacteristic().getUuid());
                } else {
                    notifying.remove(d.getCharacteristic().getUuid());
                }
            }
            deliver(() -> app.onDescriptorWrite(g, d, status));
        }

        /** A write arrives here synchronously: the speaker takes it, then completion and replies follow. */
        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            if (!up) return;
            byte[] value = ch.getValue() == null ? new byte[0] : ch.getValue().clone();
            UUID id = ch.getUuid();
            deliver(() -> app.onCharacteristicWrite(g, ch, status));
            if (CMD_WRITE.equals(id)) {
                synchronized (StandinSpeaker.this) {
                    received.add(value);
                }
                firmware.command(value);
            } else if (OTA_CTRL.equals(id)) {
                firmware.otaControl(value);
            } else if (OTA_DATA.equals(id)) {
                firmware.otaData(value);
            }
        }
    }
}
