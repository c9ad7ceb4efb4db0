/*
 * Drives the library's controller through Robolectric against StandinSpeaker. Each test starts
 * from a freshly prepared handset and a BLE controller that has connected to the speaker. The
 * tests check link events, the command frames the speaker receives, the decoded reply broadcasts
 * and an OTA upgrade. Link callbacks are recorded as strings in arrival order. Broadcast receivers
 * are registered before the command that triggers them is sent. Phone.waitFor idles the main
 * looper until a check yields non-null. The OTA tests wrap the device's GATT callback to record
 * control writes, and can garble data writes, before passing each write on to the library.
 */
package com.cyleto.library;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.support.v4.content.LocalBroadcastManager;

import com.cyleto.library.bean.ScancochipDevice;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCEqCtrl;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.library.business.SCCOtaCtrl;
import com.cyleto.library.business.SCCTimeCtrl;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.ctrl.BluetoothCtrl;
import com.cyleto.library.service.BluetoothBleService;
import com.cyleto.mega.Phone;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device library as the app drives it, against the stand-in speaker: link, command frames, replies, OTA. */
@RunWith(RobolectricTestRunner.class)
public class SCCControlerTest {
    private static final String SPEAKER = StandinSpeaker.ADDRESS;
    /**
     * Filled by the link callback below in arrival order, so tests can compare exact sequences.
     */
    private final List<String> events = new ArrayList<>();
    private StandinSpeaker speaker;
    private BluetoothDevice device;
    private BluetoothCtrl ctrl;
    private final SCCBluetoothCallback link = new SCCBluetoothCallback() {
        @Override
        public void connectState(int state, BluetoothDevice d) {
            events.add("state " + state + " " + d.getAddress());
        }

        @Override
        public void onSecan(ScancochipDevice d) {
            events.add("scan " + d.getDevice().getAddress());
        }

        @Override
        public void onServicesDiscovered(BluetoothDevice d) {
            events.add("services " + d.getAddress());
        }
    };

    @Before
    public void connect() {
        Phone.prepare();
        speaker = StandinSpeaker.get();
        device = speaker.device();
        ctrl = SCCControler.getInstance().initControl(Phone.app(), BluetoothCtrl.BLE_CONNECT, link);
        // This lets the controller's service binding complete before connect is called on it.
        Phone.idle(20);
        ctrl.connect(device);
        // Setup is done once two events have arrived: the connect state and the service discovery.
        Phone.waitFor(() -> events.size() >= 2 ? true : null, 3000);
    }

    @Test
    public void connectReportsReadyAfterDiscoveryAndDisconnectReportsDown() {
        // State 0 is reported on connect and state 1 after disconnect, each carrying the speaker's
        // address.
        assertEquals(Arrays.asList("state 0 " + SPEAKER, "services " + SPEAKER), events);
        ctrl.disconnect();
        Phone.idle(50);
        assertEquals(Arrays.asList("state 0 " + SPEAKER, "services " + SPEAKER, "state 1 " + SPEAKER), events);
    }

    @Test
    public void anUnknownModeScansOverBleAndADisconnectBeforeBindingDoesNotThrow() {
        BluetoothCtrl other = new BluetoothCtrl(Phone.app(), 7, link);
        // Mode 7 is not BLE_CONNECT. disconnect(0) runs before any service is bound and must
        // return without throwing; the scan afterwards still has to find the speaker.
        other.disconnect(0);
        other.startSearch(1000);
        Phone.waitFor(() -> events.contains("scan " + SPEAKER) ? true : null, 3000);
    }

    @Test
    public void replacingTheControllerUnbindsTheOldOnesService() {
        // Keeps the old service connection so the test can check it was handed to unbind.
        ServiceConnection old = ((BluetoothBleService) ctrl.transform).mConnection;
        SCCControler.getInstance().initControl(Phone.app(), BluetoothCtrl.BLE_CONNECT, link);
        assertTrue(shadowOf(Phone.app()).getUnboundServiceConnections().contains(old));
    }

    @Test
    public void anAlarmReplyIsNotTakenForTheDeviceClock() {
        List<Intent> clock = listen("DEVICE_SYSTEM_TIME");
        List<Intent> alarm = listen("DEVICE_ALARM_TIME");
        // The alarm reply is awaited on its own action; the assertion below then confirms that
        // nothing was broadcast as the device clock.
        SCCControler.getInstance().setDeviceCtrl(new SCCTimeCtrl()).setAlarmTime(new byte[]{1, 1, 7, 30, 1, 1, 1, 1, 1}, 0);
        Phone.waitFor(() -> alarm.isEmpty() ? null : true, 3000);
        assertEquals(0, clock.size());
    }

    @Test
    public void controllerCallsWriteTheirFramesAndRepliesReachReceiversDecoded() {
        List<Intent> freqs = listen("DEVICE_FM_CURRENT_FREQ");
        ctrl.switchMode(3);
        ctrl.setVolume(20);
        SCCFmCtrl fm = SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl());
        fm.setCurrPoint(89.3f);
        fm.nextFrq();
        SCCControler.getInstance().setDeviceCtrl(new SCCEqCtrl()).setCustomEqMode(new int[]{1, 2, 3, 4, 5, 6, 7, 12});
        // Waits for both frequency replies and all five written frames. The lambdas return null to
        // keep waiting.
        Phone.waitFor(() -> freqs.size() >= 2 && speaker.received().size() >= 5 ? true : null, 3000);
        // Some bytes can be traced from the calls. switchMode(3) gives 03, setVolume(20) gives 14
        // (20), and 89.3 MHz becomes 893 tenths, 03 7D. The last EQ value, 12, ends the final
        // frame as 0C.
        assertEquals(Arrays.asList("16 03", "17 14", "26 03 7D", "19 8B", "22 FF 01 02 03 04 05 06 07 0C"), hex(speaker.received()));
        // Replies on FFF2 come back in tenths of MHz.
        assertEquals(893.0f, value(freqs.get(0), "DEVICE_FM_CURRENT_FREQ"));
        // nextFrq moves the second reply up by one tenth, from 893 to 894.
        assertEquals(894.0f, value(freqs.get(1), "DEVICE_FM_CURRENT_FREQ"));
        assertEquals(3, speaker.firmware().mode());
        assertEquals(20, speaker.firmware().volume());
    }

    @Test
    public void otaSendsWholePacketsWithTheirCrcsThenTheFileCrc() {
        List<String> control = tapOta(-1);
        List<Integer> progress = new ArrayList<>();
        List<Intent> result = upgrade(progress);
        Phone.waitFor(() -> result.isEmpty() ? null : true, 6000);
        assertEquals(Boolean.TRUE, value(result.get(0), "DEVICE_UPGRADE_FINAL_RESULT"));
        // 420 bytes are exactly two packets: no empty third one. CRC-16/CCITT-FALSE, high byte first.
        assertEquals(Arrays.asList("03 03", "05 00 A7 34", "05 01 A5 02", "02 77 9B"), control);
        // Progress rises 50 then 100, one step per packet, then 100 again.
        assertEquals(Arrays.asList(50, 100, 100), progress);
        assertArrayEquals(file(), speaker.firmware().firmware());
    }

    @Test
    public void aFifthReRequestOfAPacketAbortsAndOffersARetry() {
        // Garbling from byte 210 leaves the first 210-byte packet intact and spoils only the
        // second.
        List<String> control = tapOta(210);
        List<Intent> retry = listen("DEVICE_UPGRADE_FAILED_RETRY");
        upgrade(new ArrayList<>());
        Phone.waitFor(() -> retry.isEmpty() ? null : true, 8000);
        assertEquals(true, retry.get(0).getBooleanExtra("isRetry", false));
        Phone.waitFor(() -> control.contains("02") ? true : null, 1000);
        // The second packet's control frame is written five times before the run gives up and
        // sends 02.
        assertEquals(5, Collections.frequency(control, "05 01 A5 02"));
        assertEquals("02", control.get(control.size() - 1));
    }

    /** A 420-byte firmware file. */
    private static byte[] file() {
        byte[] file = new byte[420];
        for (int i = 0; i < file.length; i++) {
            // The byte cast keeps only the low 8 bits, so i = 40 gives 280 - 256 = 24.
            file[i] = (byte) (i * 7);
        }
        return file;
    }

    /** Starts an upgrade of file() the way the OTA screen does; returns the final results broadcast. */
    private List<Intent> upgrade(List<Integer> progress) {
        SCCOtaCtrl ota = SCCControler.getInstance().setDeviceCtrl(new SCCOtaCtrl());
        // The data is sent only once the speaker accepts the upgrade. Registering this receiver
        // before isStartUpOta ensures that broadcast is not missed. Each run reads a new stream
        // from file().
        LocalBroadcastManager.getInstance(Phone.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ota.sendUpData(new ByteArrayInputStream(file()), "ONE_PACK_20_BYTE", progress::add);
            }
        }, new IntentFilter("DEVICE_UPGRADE_SUCC"));
        List<Intent> result = listen("DEVICE_UPGRADE_FINAL_RESULT");
        ota.isStartUpOta(3);
        return result;
    }

    /** Records the OTA control frames the app writes (FFF8); data (FFF9) past byte {@code garbleFrom} reaches the speaker garbled. */
    private List<String> tapOta(int garbleFrom) {
        // This is the GATT opened by the connect in setup. The library's callback is saved and the
        // speaker's writes are routed through a wrapper.
        ShadowBluetoothGatt gatt = Shadow.extract(shadowOf(device).getBluetoothGatts().get(0));
        BluetoothGattCallback link = gatt.getGattCallback();
        List<String> control = Collections.synchronizedList(new ArrayList<>());
        // A one-element array, so the anonymous callback can add to a running total.
        int[] sent = {0};
        gatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
                // In a Bluetooth base UUID string, characters 4 to 8 hold the short 16-bit id, for
                // example fff8.
                String id = ch.getUuid().toString().substring(4, 8);
                if (id.equals("fff8")) {
                    control.add(hex(ch.getValue()));
                } else if (id.equals("fff9")) {
                    sent[0] += ch.getValue().length;
                    // Lengths are counted before garbling. Once the running total passes
                    // garbleFrom, this write and every later data write reaches the speaker as the
                    // single byte 01. Passing -1 turns garbling off.
                    if (garbleFrom >= 0 && sent[0] > garbleFrom) ch.setValue(new byte[]{1});
                }
                // Forwarding every write lets the library still see each completion, including
                // those that were replaced.
                link.onCharacteristicWrite(g, ch, status);
            }
        });
        return control;
    }

    private static List<Intent> listen(String action) {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(Phone.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(action));
        return got;
    }

    private static Object value(Intent intent, String extra) {
        // Reply broadcasts carry a ScancochipMsg under the action's own name; the decoded value is
        // its obj.
        return ((ScancochipMsg) intent.getSerializableExtra(extra)).getObj();
    }

    private static List<String> hex(List<byte[]> frames) {
        List<String> out = new ArrayList<>();
        for (byte[] f : frames) out.add(hex(f));
        return out;
    }

    private static String hex(byte[] frame) {
        StringBuilder s = new StringBuilder();
        // The mask gives 0 to 255, so each byte prints as two uppercase digits, for example 0x8B
        // as 8B. A space goes only between bytes.
        for (byte b : frame) s.append(s.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        return s.toString();
    }
}
