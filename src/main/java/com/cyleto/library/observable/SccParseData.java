/*
 * Turns raw notification packets from one BLE characteristic into in-app broadcasts. The
 * constructor registers the instance with the given subject, which then calls notifyMessage with a
 * map holding the channel, the device and the data. Only packets from the UUID_FF2_BLE channel go
 * on to resolve. resolve reads the first byte as a protocol command, decodes the rest for that
 * command, and sends an Intent whose action and extra key are the same string, usually wrapping
 * the value in a ScancochipMsg with the source device. Unrecognised command bytes are forwarded
 * whole, and multi-packet music and FM lists are handed packet by packet to the MusicParse and
 * FmParse singletons.
 */
package com.cyleto.library.observable;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.constant.CyletoProtocol;
import com.cyleto.library.ctrl.FmParse;
import com.cyleto.library.ctrl.MusicParse;
import com.cyleto.library.service.SCCCommunication;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Observer of SccNotifySubject that keeps no per-packet state of its own. Each call to
 * notifyMessage is decoded on its own; only the parse singletons are shared across calls.
 */
public class SccParseData implements SccNotifyObserver {
    /**
     * Broadcasts sent through LocalBroadcastManager stay inside the app process. Receivers must
     * register with the same manager to see these actions.
     */
    private LocalBroadcastManager localBroadcast;
    /**
     * The subject this instance registers with in the constructor.
     */
    private SccNotifySubject manage;

    /**
     * Registration happens during construction, so creating an instance is all it takes to start
     * receiving packets from the subject.
     */
    public SccParseData(SccNotifySubject manage, Context mContext) {
        this.manage = manage;
        this.manage.registerObserver(this);
        // LocalBroadcastManager.getInstance returns one process-wide manager, so every
        // SccParseData built from any Context of the app sends through the same one.
        localBroadcast = LocalBroadcastManager.getInstance(mContext);
    }

    @Override
    public void notifyMessage(Map param) {
        // The map must carry the channel under "channl", a BluetoothDevice under "device" and a
        // byte[] under "data". Packets from any other channel are ignored without a broadcast.
        if (param.get("channl").equals(SCCCommunication.UUID_FF2_BLE)) {
            BluetoothDevice device = (BluetoothDevice) param.get("device");
            try {
                resolve((byte[]) param.get("data"), device);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lookup table indexed by a nibble value 0 to 15, giving uppercase hex digits.
     */
    final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Writes each byte as two hex digits, high nibble first, so the result is twice the input
     * length. Example: {0x0A, (byte) 0xFF} gives "0AFF". It is used here only for logging.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0 to 255, so (byte) 0xFF becomes 255
            // rather than -1. This keeps v >>> 4 inside the 16-entry table.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Decodes one packet laid out as a command byte in arr[0] followed by its payload. Cases that
     * read fixed offsets first check a minimum length and silently send nothing if the packet is
     * shorter. Cases that pass the whole payload copy arr[1..] and accept a payload of any length,
     * including an empty one.
     */
    private void resolve(byte[] arr, BluetoothDevice device) throws UnsupportedEncodingException {
        // A null or empty packet is dropped here. This guarantees arr[0] exists and that the
        // payload size computed below is never negative.
        if (arr == null || arr.length == 0) {
            return;
        }
        // Holds the payload without the command byte; for example, a 5-byte packet gives a 4-byte
        // array. It is filled only by the cases that call System.arraycopy, and the other cases
        // read arr directly.
        byte[] bytes = new byte[arr.length - 1];
        Intent intent = new Intent();
        // A null result means the command byte has no enum constant, which sends the packet to the
        // DEVICE_CUSTOM_CTRL branch at the end.
        CyletoProtocol.Protocol protocol = CyletoProtocol.Protocol.getByValue(arr[0]);
        // Every non-empty packet is logged in hex at error level before decoding, including
        // packets that later produce no broadcast.
        Log.e("TAG", "接收到的数据: " + bytesToHex(arr));
        if (protocol != null) {
            switch (protocol) {
                case BT_ACK: {
                    // An acknowledgement is true only when arr[1] is exactly 0x55. Every other
                    // value gives false.
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_ACK");
                    if (arr[1] == 0x55) {
                        intent.putExtra("DEVICE_ACK", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_ACK", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_CFG: {
                    // The whole payload goes out as unsigned ints, for example payload 0x01 0xC8
                    // becomes [1, 200]. Receivers interpret the positions.
                    intent.setAction("DEVICE_CONFIGRATION");
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.putExtra("DEVICE_CONFIGRATION", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_HEARTBEAT: {
                    // Same shape as the configuration case: the entire payload, masked to 0 to 255
                    // per byte.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_HEARTBEAT");
                    intent.putExtra("DEVICE_HEARTBEAT", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PRODUCE_NAME: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    // The name bytes are decoded with the platform default charset, which is UTF-8
                    // on Android. All bytes after the command become part of the string.
                    String content = new String(bytes);
                    intent.setAction("DEVICE_PRODUCE_NAME");
                    intent.putExtra("DEVICE_PRODUCE_NAME", new ScancochipMsg(content,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_SOFTWARE_VER: {
                    // Needs the command byte plus six payload bytes, in this order: company, chip,
                    // SDK major, SDK minor, then a 16-bit version split into a high byte and a low
                    // byte.
                    if (arr.length < 7) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map datas = new HashMap();
                    // company and chip are stored as boxed Byte values, not ints, so receivers
                    // must cast them as Byte.
                    datas.put("company", bytes[0]);
                    datas.put("chip", bytes[1]);
                    // The SDK version is built by joining the two signed bytes with a dot and
                    // parsing the text, so bytes 2 and 5 give the string "2.5" and the float 2.5f.
                    datas.put("sdk_version_value", Float.parseFloat((int) bytes[2] + "." + (int) bytes[3]));
                    datas.put("sdk_version_string", (int) bytes[2] + "." + (int) bytes[3]);
                    // The version is big-endian: bytes 0x01 0x2C give 256 + 44 = 300. Both bytes
                    // are masked so a low byte above 0x7F does not subtract.
                    int version = (bytes[4] & 0xFF) << 8;
                    version += bytes[5] & 0xFF;
                    datas.put("version_value", version);
                    // Joins the SDK major, SDK minor and 16-bit version; with the example above
                    // this gives "2.5.300".
                    datas.put("version_string", (int) bytes[2] + "." + (int) bytes[3] + "." + version);
                    intent.setAction("DEVICE_SOFTWARE_VERSION");
                    intent.putExtra("DEVICE_SOFTWARE_VERSION", new ScancochipMsg(datas,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_DC_STATUS: {
                    // Only 0x01 in arr[1] means true. The same one-byte flag rule is used by the
                    // alarm, lamp, RGB mode, rhythm, A2DP and mute cases.
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_DC_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_DC_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_DC_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_DEV_VOLTAGE: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_VOLTAGE");
                    // arr[1] is sign-extended here, unlike the byteToIntArray cases, so a raw 0xC8
                    // arrives as -56 rather than 200.
                    intent.putExtra("DEVICE_VOLTAGE", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_DEV_RSSI: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_RSSI");
                    // The sign is kept here too, so a raw 0xC5 arrives as -59.
                    intent.putExtra("DEVICE_RSSI", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_SYSTEM_TIME: {
                    // The time payload goes out unchanged as unsigned ints. The meaning of each
                    // position is left to the receivers.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_SYSTEM_TIME");
                    intent.putExtra("DEVICE_SYSTEM_TIME", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                // Alarm time has its own DEVICE_ALARM_TIME action and extra, apart from the
                // system time.
                case BT_ALARM_TIME: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_ALARM_TIME");
                    intent.putExtra("DEVICE_ALARM_TIME", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_ALARM_STATUS: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_ALARM_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_ALARM_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_ALARM_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_LAMP_STATUS: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_LAMP_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_LAMP_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_LAMP_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_RGB_MODE: {
                    if (arr.length < 2) break;
                    // The RGB mode flag uses the DEVICE_LAMP_RGB_MODE action, which has a prefix
                    // the enum name lacks.
                    intent.setAction("DEVICE_LAMP_RGB_MODE");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_LAMP_RGB_MODE", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_LAMP_RGB_MODE", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_RGBW_VAL: {
                    // One unsigned int per payload byte; for example FF 80 00 10 becomes [255,
                    // 128, 0, 16].
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_LAMP_RGBW_VAL");
                    intent.putExtra("DEVICE_LAMP_RGBW_VAL", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_RHYTHM_STATUS: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_RHYTHM_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_RHYTHM_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_RHYTHM_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_SCENE_MODE: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_LAMP_SCENE_MODE");
                    // The scene number is a single signed byte taken from arr[1].
                    intent.putExtra("DEVICE_LAMP_SCENE_MODE", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_A2DP_STATUS: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_A2DP_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_A2DP_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_A2DP_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }

                case BT_DEVICE_STATUS: {
                    // The device status payload is broadcast under DEVICE_MODE_ONLINE, so
                    // receivers must listen for that action rather than a name based on the enum.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MODE_ONLINE");
                    intent.putExtra("DEVICE_MODE_ONLINE", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_WORK_MODE: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_WORK_MODE");
                    intent.putExtra("DEVICE_WORK_MODE", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_VOLUME: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_VOLUME");
                    intent.putExtra("DEVICE_VOLUME", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MUTE_STATUS: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_MUTE_STATUS");
                    if (arr[1] == 0x01) {
                        intent.putExtra("DEVICE_MUTE_STATUS", new ScancochipMsg(true,device));
                    } else {
                        intent.putExtra("DEVICE_MUTE_STATUS", new ScancochipMsg(false,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_SET_KEY_VAL: {
                    // The key-value payload is passed whole as unsigned ints, with no length
                    // requirement.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_SET_KEY_VAL");
                    intent.putExtra("DEVICE_SET_KEY_VAL", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MUSIC_LIST: {
                    // arr[1] marks the packet's place in a sequence and the data starts at arr[2].
                    // 0x01 (start) and 0x02 (middle) only feed MusicParse and send nothing. 0x04
                    // (end) and 0x05 (single packet) broadcast what the parser returns. Any other
                    // flag value is dropped.
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_MUSIC_LIST");
                    // A 2-byte packet gives an empty array, which is still handed to the parser. A
                    // 20-byte packet gives 18 data bytes.
                    byte[] muscibytes = new byte[arr.length - 2];
                    System.arraycopy(arr, 2, muscibytes, 0, muscibytes.length);
                    switch (arr[1]) {
                        case 0x01: {
                            MusicParse.getInstance().parseStart(muscibytes);
                            break;
                        }
                        case 0x02: {
                            MusicParse.getInstance().parseMiddle(muscibytes);
                            break;
                        }
                        case 0x04: {
                            intent.putExtra("DEVICE_MUSIC_LIST", new ScancochipMsg(MusicParse.getInstance().paresFinish(muscibytes), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                        case 0x05: {
                            intent.putExtra("DEVICE_MUSIC_LIST", new ScancochipMsg(MusicParse.getInstance().onePacketData(muscibytes), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                    }
                    break;
                }
                case BT_MUSIC_NAME: {
                    // Uses the same flag values and the same MusicParse singleton as the music
                    // list case, so name packets and list packets feed one parser.
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_MUSIC_NAME");
                    byte[] muscibytes = new byte[arr.length - 2];
                    System.arraycopy(arr, 2, muscibytes, 0, muscibytes.length);
                    switch (arr[1]) {
                        case 0x01: {
                            MusicParse.getInstance().parseStart(muscibytes);
                            break;
                        }
                        case 0x02: {
                            MusicParse.getInstance().parseMiddle(muscibytes);
                            break;
                        }
                        case 0x04: {
                            intent.putExtra("DEVICE_MUSIC_NAME", new ScancochipMsg(MusicParse.getInstance().paresFinish(muscibytes), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                        case 0x05: {
                            intent.putExtra("DEVICE_MUSIC_NAME", new ScancochipMsg(MusicParse.getInstance().onePacketData(muscibytes), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                    }
                    break;
                }
                case BT_MUSIC_INFO: {
                    // Needs nine bytes: four big-endian 16-bit fields in arr[1..8], namely total,
                    // current, play index and play mode. Example: 00 0A 00 03 gives total 10 and
                    // current 3.
                    if (arr.length < 9) break;
                    intent.setAction("DEVICE_MUSIC_INFO");
                    int[] info = new int[4];
                    int total = (arr[1] & 0xFF) << 8;
                    total += (arr[2] & 0xFF);
                    info[0] = total;
                    int cur = (arr[3] & 0xFF) << 8;
                    cur += (arr[4] & 0xFF);
                    info[1] = cur;
                    int playIndex = (arr[5] & 0xFF) << 8;
                    playIndex += (arr[6] & 0xFF);
                    info[2] = playIndex;
                    int play_mode = (arr[7] & 0xFF) << 8;
                    play_mode += (arr[8] & 0xFF);
                    info[3] = play_mode;
                    intent.putExtra("DEVICE_MUSIC_INFO", new ScancochipMsg(info, device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PLAY_MUSICID: {
                    // The music id is a 16-bit big-endian value in arr[1..2]; for example 0x00
                    // 0x07 gives 7.
                    if (arr.length < 3) break;
                    Map map = new HashMap();
                    intent.setAction("DEVICE_PLAY_MUSICID");
                    int musci_id = (arr[1] & 0xFF) << 8;
                    musci_id += (arr[2] & 0xFF);
                    map.put("music_id", musci_id);
                    // The optional fourth byte is stored as a boxed Byte under "work_submode". If
                    // it is absent, the map holds only "music_id".
                    if (arr.length >= 4) map.put("work_submode", arr[3]);
                    intent.putExtra("DEVICE_PLAY_MUSICID", new ScancochipMsg(map,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PLAY_MUSIC_TOTAL: {
                    // The extra is a 1-element array holding the total, or a 2-element array when
                    // a fourth byte is present. Receivers must check the array length.
                    if (arr.length < 3) break;
                    int total = (arr[1] & 0xFF) << 8;
                    total += (arr[2] & 0xFF);
                    intent.setAction("DEVICE_PLAY_MUSIC_TOTAL");
                    if (arr.length > 3) {
                        int[] dt = new int[2];
                        dt[0] = total;
                        // Unlike the total, this byte is not masked, so 0x80 and above become
                        // negative.
                        dt[1] = arr[3];
                        intent.putExtra("DEVICE_PLAY_MUSIC_TOTAL", new ScancochipMsg(dt,device));
                    } else {
                        int[] dt = new int[1];
                        dt[0] = total;
                        intent.putExtra("DEVICE_PLAY_MUSIC_TOTAL", new ScancochipMsg(dt,device));
                    }
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PLAY_CUR_TIME: {
                    // The current time is a 16-bit big-endian value, for example 0x01 0x2C gives
                    // 300. It is broadcast as a single int.
                    if (arr.length < 3) break;
                    int total = (arr[1] & 0xFF) << 8;
                    total += (arr[2] & 0xFF);
                    intent.setAction("DEVICE_PLAY_CUR_TIME");
                    intent.putExtra("DEVICE_PLAY_CUR_TIME", new ScancochipMsg(total,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PLAY_TOTAL_TIME: {
                    // Decoded the same way as the current time, but sent under
                    // DEVICE_PLAY_TOTAL_TIME.
                    if (arr.length < 3) break;
                    int total = (arr[1] & 0xFF) << 8;
                    total += (arr[2] & 0xFF);
                    intent.setAction("DEVICE_PLAY_TOTAL_TIME");
                    intent.putExtra("DEVICE_PLAY_TOTAL_TIME", new ScancochipMsg(total,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_PLAY_STATUS: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_PLAY_STATUS");
                    intent.putExtra("DEVICE_PLAY_STATUS", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    Log.e("TAG", "resolve BT_PLAY_STATUS : " + Arrays.toString(byteToIntArray(bytes)));
                    break;
                }
                case BT_EQ_MODE: {
                    intent.setAction("DEVICE_EQ_MODE");
                    // The EQ mode payload is copied after the action is set, but the order does
                    // not matter since both happen before sending.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.putExtra("DEVICE_EQ_MODE", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_REP_MODE: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_REP_MODE");
                    // The repeat mode is one signed byte from arr[1]. Any extra bytes are ignored.
                    intent.putExtra("DEVICE_REP_MODE", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_FM_TOTAL_CH: { // 调频 总频道数
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_FM_TOTAL_CH");
                    // The channel count is one signed byte, so counts above 127 would arrive
                    // negative.
                    intent.putExtra("DEVICE_FM_TOTAL_CH", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_FM_CUR_CH: {
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_FM_CUR_CH");
                    // The current channel is likewise a single sign-extended byte.
                    intent.putExtra("DEVICE_FM_CUR_CH", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                // The frequency arrives as a big-endian count of tenths of MHz and is passed on in
                // tenths, as receivers expect. Example: 0x03 0xF7 = 1015 -> 1015.0f (101.5 MHz).
                case  BT_FM_FREQ: {  // 调频 调频值
                    if (arr.length < 3) break;
                    int freq = (arr[1] & 0xFF) << 8;
                    freq += (arr[2] & 0xFF);
                    float m = freq;
                    intent.setAction("DEVICE_FM_CURRENT_FREQ");
                    intent.putExtra("DEVICE_FM_CURRENT_FREQ", new ScancochipMsg(m,device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_FM_LIST: {
                    // Same multi-packet flags as the music lists, but handled by FmParse: 0x01 and
                    // 0x02 send nothing, 0x04 and 0x05 broadcast the parser's result, and other
                    // flag values are dropped.
                    if (arr.length < 2) break;
                    // The FM data starts after the flag byte. A 2-byte packet yields an empty
                    // array.
                    byte[] bfmlist = new byte[arr.length - 2];
                    System.arraycopy(arr, 2, bfmlist, 0, bfmlist.length);
                    intent.setAction("DEVICE_FM_LIST");
                    switch (arr[1]) {
                        case 0x01: {
                            FmParse.getInstance().parseStart(bfmlist);
                            break;
                        }
                        case 0x02: {
                            FmParse.getInstance().paresMid(bfmlist);
                            break;
                        }
                        case 0x04: {
                            intent.putExtra("DEVICE_FM_LIST", new ScancochipMsg(FmParse.getInstance().paresEnd(bfmlist), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                        case 0x05: {
                            intent.putExtra("DEVICE_FM_LIST", new ScancochipMsg(FmParse.getInstance().paresStartAndEnd(bfmlist), device));
                            localBroadcast.sendBroadcast(intent);
                            break;
                        }
                    }
                    break;
                }
                case BT_FM_SEEK_STATUS: {
                    if (arr.length < 2) break;
                    // The seek status goes out under DEVICE_FM_SEARCH, not a name matching the
                    // enum.
                    intent.setAction("DEVICE_FM_SEARCH");
                    intent.putExtra("DEVICE_FM_SEARCH", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }

                case BT_LIST_OVER: {
                    // Carries only the device. There is no length check because no payload byte is
                    // read.
                    intent.setAction("DEVICE_LIST_OVER");
                    intent.putExtra("DEVICE_LIST_OVER", new ScancochipMsg(device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }

                case BT_SHAKE: { // 晃动方式
                    // The shake setting is a single sign-extended byte from arr[1].
                    if (arr.length < 2) break;
                    intent.setAction("DEVICE_SHAKE");
                    intent.putExtra("DEVICE_SHAKE", new ScancochipMsg((int) arr[1],device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_VOLUME_TREBLE: {     //高音
                    // The treble payload and the bass, mic and echo payloads below all go out
                    // whole as unsigned ints, with no minimum length.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_VOLUME_TREBLE");
                    intent.putExtra("DEVICE_VOLUME_TREBLE", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_VOLUME_BASS: {      //低音
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_VOLUME_BASS");
                    intent.putExtra("DEVICE_VOLUME_BASS", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_VOLUME: {     //mic 音量
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_VOLUME");
                    intent.putExtra("DEVICE_MIC_VOLUME", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_ECHO: {     //回声
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_ECHO");
                    intent.putExtra("DEVICE_MIC_ECHO", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_REPEAT_CNT: {     //混响
                    // The mic repeat count goes out as an unsigned int array like the other mic
                    // settings.
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_REPEAT_CNT");
                    intent.putExtra("DEVICE_MIC_REPEAT_CNT", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_DELAY_TIME: {     //延迟
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_DELAY_TIME");
                    intent.putExtra("DEVICE_MIC_DELAY_TIME", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_TREBLE: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_TREBLE");
                    intent.putExtra("DEVICE_MIC_TREBLE", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_MIC_BASS: {
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    intent.setAction("DEVICE_MIC_BASS");
                    intent.putExtra("DEVICE_MIC_BASS", new ScancochipMsg(byteToIntArray(bytes),device));
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_REC_INFO: {
                    // This case and the ones after it put a plain HashMap into the extra instead
                    // of a ScancochipMsg. The device is stored inside the map under "device", and
                    // the two byte values stay boxed as Byte.
                    if (arr.length < 3) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map dt = new HashMap();
                    dt.put("device", device);
                    dt.put("rec_dev", bytes[0]);
                    dt.put("rec_sta", bytes[1]);
                    intent.setAction("REC_INFO");
                    intent.putExtra("REC_INFO", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_FILE_OPT: {
                    // arr[1] is not read. index comes from arr[2..3] and len from arr[4..5], both
                    // big-endian, and state is the raw byte arr[6]. Example: 00 05 01 00 gives
                    // index 5 and len 256.
                    if (arr.length < 7) break;
                    Map dt = new HashMap();
                    int index = (arr[2] & 0xFF) << 8;
                    index += (arr[3] & 0xFF);
                    int len = (arr[4] & 0xFF) << 8;
                    len += (arr[5] & 0xFF);
                    dt.put("device", device);
                    dt.put("index", index);
                    dt.put("len", len);
                    dt.put("state", arr[6]);
                    intent.setAction("REC_FILE_OPT");
                    intent.putExtra("REC_FILE_OPT", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_VOICE_SUBMODE: {
                    // Only the first payload byte is kept, as a boxed Byte under "voice_submode".
                    if (arr.length < 2) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map dt = new HashMap();
                    dt.put("voice_submode", bytes[0]);
                    dt.put("device", device);
                    intent.setAction("REC_VOICE_SUBMODE");
                    intent.putExtra("REC_VOICE_SUBMODE", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_CFG_APPSET: {
                    // This case shares the REC_VOICE_SUBMODE action with the previous one but
                    // stores its byte under "rec". Receivers can tell them apart only by which key
                    // is present.
                    if (arr.length < 2) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map dt = new HashMap();
                    dt.put("rec", bytes[0]);
                    dt.put("device", device);
                    intent.setAction("REC_VOICE_SUBMODE");
                    intent.putExtra("REC_VOICE_SUBMODE", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                case BT_SUB_CFG: {
                    // Needs two payload bytes: the mic byte and the volume byte, each stored as a
                    // boxed Byte.
                    if (arr.length < 3) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map dt = new HashMap();
                    dt.put("device", device);
                    dt.put("device_mic", bytes[0]);
                    dt.put("device_vol", bytes[1]);
                    intent.setAction("PLUG_AND_PLAY_DEVICE");
                    intent.putExtra("PLUG_AND_PLAY_DEVICE", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                // The remote type is the first payload byte converted to a sign-extended int,
                // unlike the Byte values stored by the neighbouring cases.
                case BT_SUB_CFG2: {
                    if (arr.length < 2) break;
                    System.arraycopy(arr, 1, bytes, 0, bytes.length);
                    Map dt = new HashMap();
                    dt.put("device", device);
                    dt.put("device_remot_type", (int) bytes[0]);
                    intent.setAction("REMOTE_CONFIGURATION");
                    intent.putExtra("REMOTE_CONFIGURATION", (Serializable) dt);
                    localBroadcast.sendBroadcast(intent);
                    break;
                }
                // Enum values without a case arrive here and produce no broadcast; they show up
                // only in the hex log above.
                default: {
                }
            }
        } else {
            // For an unknown command byte the entire packet, command byte included, is forwarded
            // unchanged so receivers can decode it themselves.
            intent.setAction("DEVICE_CUSTOM_CTRL");
            intent.putExtra("DEVICE_CUSTOM_CTRL", new ScancochipMsg(arr,device));
            localBroadcast.sendBroadcast(intent);
        }
    }

    /**
     * Masks each byte to 0 to 255, so {-1, 16} becomes {255, 16}. An empty array gives an empty
     * result.
     */
    private int[] byteToIntArray(byte[] arr) {
        int res[] = new int[arr.length];
        for (int i = 0; i < res.length; ++i) {
            res[i] = (arr[i] & 0xff);
        }
        return res;
    }

}
