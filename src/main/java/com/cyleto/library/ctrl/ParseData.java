/*
 * Decodes packets received from a Bluetooth device and rebroadcasts each one as an in-process
 * intent through LocalBroadcastManager. Resolve treats the first byte as an opcode and looks it up
 * with CyletoProtocol.Protocol.getByValue. It then checks the packet against minPacketLength for
 * that opcode, and one switch case decodes the payload into a ScancochipMsg tagged with the
 * sending device. Each broadcast uses one string both as the intent action and as the extra key,
 * so receivers register for that action and read the extra of the same name. Multi-packet music
 * and FM lists are not decoded here; they are handed chunk by chunk to the MusicParse and FmParse
 * singletons.
 */
package com.cyleto.library.ctrl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.constant.CyletoProtocol;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-device state; the source device arrives with each Resolve call, so one object can
 * decode packets from several devices.
 */
public class ParseData
{
    /**
     * Static shared reference, written only through setInstance; the constructor does not assign
     * it, so it stays null until setInstance is called.
     */
    private static ParseData instance ;
    private LocalBroadcastManager localBroadcast ;

    public static void setInstance(ParseData instance)
    {
        ParseData.instance = instance ;
    }

    /**
     * LocalBroadcastManager delivers intents only to receivers registered in this app's process,
     * so none of these events leave the app.
     */
    public ParseData(Context context)
    {
        localBroadcast = LocalBroadcastManager.getInstance(context) ;
    }

    /**
     * Decodes one complete packet: byte 0 is the opcode and the rest is payload. Every recognised
     * path that broadcasts sends exactly one intent per call. The music and FM list chunk cases
     * (sub-codes 0x01 and 0x02) and any unmatched sub-code send nothing from here.
     */
    public void Resolve(byte[] data, BluetoothDevice curDevice) throws UnsupportedEncodingException {
        // Null or empty input is dropped silently, because there is not even an opcode byte to
        // read.
        if( data == null || data.length < 1 )
            return ;

        // The payload buffer excludes the opcode byte and can be zero length when the packet holds
        // only the opcode; cases that read data[1] directly never use it.
        int payloadLength = data.length - 1 ;
        byte[] validData = new byte[payloadLength] ;
        Intent intent = new Intent() ;


        CyletoProtocol.Protocol protocol = CyletoProtocol.Protocol.getByValue(data[0]) ;

        // An opcode that getByValue does not recognise is not discarded. The entire raw packet,
        // opcode byte included, is forwarded as a custom-control message so callers can handle
        // vendor-specific commands themselves.
        if( protocol == null)
        {
            intent.setAction("DEVICE_CUSTOM_CTRL") ;
            intent.putExtra("DEVICE_CUSTOM_CTRL", new ScancochipMsg(data, curDevice)) ;
            localBroadcast.sendBroadcast(intent);

            return ;
        }

        // This length check is what makes the fixed indexes below valid. For example, a
        // BT_MUSIC_INFO packet shorter than 9 bytes returns here instead of throwing
        // ArrayIndexOutOfBoundsException at data[8].
        if( data.length < minPacketLength(protocol) )
            return ;

        switch (protocol)
        {
            case BT_HANDSHAKE:
            {
                intent.setAction("DEVICE_HANDSHAKE") ;

                // Copies everything after the opcode; byteToIntArray then widens each byte to
                // 0..255 so receivers never see negative values.
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.putExtra("DEVICE_HANDSHAKE", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_ACK:
            {
                intent.setAction("DEVICE_ACK") ;
                // Only the exact byte 0x55 counts as a positive acknowledgement; every other
                // value, including 0x01, is reported as false.
                if( data[1] == (byte)0x55)
                    intent.putExtra("DEVICE_ACK", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_ACK", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_CFG:
            {
                intent.setAction("DEVICE_CONFIGRATION") ;

                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.putExtra("DEVICE_CONFIGRATION", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_HEARTBEAT:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_HEARTBEAT") ;
                intent.putExtra("DEVICE_HEARTBEAT", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);
                break ;
            }
            case BT_PRODUCE_NAME:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                // new String(byte[]) decodes with the platform default charset, so any non-ASCII
                // bytes in the name depend on that setting.
                String name = new String(validData) ;

                intent.setAction("DEVICE_PRODUCE_NAME") ;
                intent.putExtra("DEVICE_PRODUCE_NAME", new ScancochipMsg(name, curDevice)) ;
                localBroadcast.sendBroadcast(intent);


                break ;
            }
            case BT_SOFTWARE_VER:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;

                // Untyped map whose values have mixed types: company and chip are boxed signed
                // Byte objects, the sdk entry is a Float, version_value is an Integer, and the two
                // string entries are Strings.
                Map map = new HashMap() ;
                map.put("company", validData[0]) ;
                map.put("chip", validData[1]) ;

                // The major and minor bytes are joined as decimal text and parsed back, so bytes 3
                // and 4 give the float 3.4.
                float sdk_version = Float.parseFloat(validData[2]+"."+validData[3]) ;

                // Payload bytes 4 and 5 form a big-endian unsigned 16-bit build number. For
                // payload 01 02 03 04 01 02 this gives 0x01 << 8 = 256, plus 2, so 258, and
                // version_string becomes "3.4.258".
                int value = ((validData[4]&0xff) << 8) + (validData[5]&0xff) ;
                map.put("sdk_version_value", sdk_version) ;
                map.put("sdk_version_string", validData[2]+"."+validData[3]) ;
                map.put("version_value", value) ;
                map.put("version_string", validData[2]+"."+validData[3]+"."+value) ;

                intent.setAction("DEVICE_SOFTWARE_VERSION") ;
                intent.putExtra("DEVICE_SOFTWARE_VERSION", new ScancochipMsg(map, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_DC_STATUS:
            {
                intent.setAction("DEVICE_DC_STATUS") ;
                // Only 0x01 maps to true; 0x00 and any other byte map to false. The same rule
                // applies to the alarm, lamp, RGB mode, rhythm, A2DP and mute cases below.
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_DC_STATUS", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_DC_STATUS", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_DEV_VOLTAGE:
            {
                intent.setAction("DEVICE_VOLTAGE") ;
                // The cast from byte to int sign-extends, so a raw 0xC8 arrives as -56, not 200.
                // The RSSI, scene, EQ, repeat, FM channel, seek and shake cases share this
                // behaviour.
                intent.putExtra("DEVICE_VOLTAGE", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_DEV_RSSI:
            {
                intent.setAction("DEVICE_RSSI") ;
                intent.putExtra("DEVICE_RSSI", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_SYSTEM_TIME:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_SYSTEM_TIME") ;
                intent.putExtra("DEVICE_SYSTEM_TIME", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_ALARM_TIME:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_ALARM_TIME") ;
                intent.putExtra("DEVICE_ALARM_TIME", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_ALARM_STATUS:
            {
                intent.setAction("DEVICE_ALARM_STATUS") ;
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_ALARM_STATUS", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_ALARM_STATUS", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_LAMP_STATUS:
            {
                intent.setAction("DEVICE_LAMP_STATUS") ;
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_LAMP_STATUS", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_LAMP_STATUS", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_RGB_MODE:
            {
                intent.setAction("DEVICE_LAMP_RGB_MODE") ;
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_LAMP_RGB_MODE", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_LAMP_RGB_MODE", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            // Unlike the single-byte cases, the whole payload is forwarded, so receivers get one
            // int per channel byte in arrival order.
            case BT_RGBW_VAL:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_LAMP_RGBW_VAL") ;
                intent.putExtra("DEVICE_LAMP_RGBW_VAL", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_RHYTHM_STATUS:
            {
                intent.setAction("DEVICE_RHYTHM_STATUS") ;
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_RHYTHM_STATUS", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_RHYTHM_STATUS", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_SCENE_MODE:
            {
                intent.setAction("DEVICE_LAMP_SCENE_MODE") ;
                intent.putExtra("DEVICE_LAMP_SCENE_MODE", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_A2DP_STATUS:
            {
                intent.setAction("DEVICE_A2DP_STATUS") ;
                if( data[1] == (byte)0x01)
                    intent.putExtra("DEVICE_A2DP_STATUS", new ScancochipMsg(true, curDevice)) ;
                else
                    intent.putExtra("DEVICE_A2DP_STATUS", new ScancochipMsg(false, curDevice)) ;

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_DEVICE_STATUS:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_MODE_ONLINE") ;
                intent.putExtra("DEVICE_MODE_ONLINE", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_WORK_MODE:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_WORK_MODE") ;
                intent.putExtra("DEVICE_WORK_MODE", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_VOLUME:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_VOLUME") ;
                intent.putExtra("DEVICE_VOLUME", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_MUTE_STATUS:
            {
                intent.setAction("DEVICE_MUTE_STATUS") ;
                if( data[1] == (byte)0x01) {
                    intent.putExtra("DEVICE_MUTE_STATUS", new ScancochipMsg(true, curDevice)) ;
                }else{
                    intent.putExtra("DEVICE_MUTE_STATUS", new ScancochipMsg(false, curDevice)) ;
                }

                localBroadcast.sendBroadcast(intent);
                break ;
            }
            case BT_SET_KEY_VAL:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;
                intent.setAction("DEVICE_SET_KEY_VAL") ;
                intent.putExtra("DEVICE_SET_KEY_VAL", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            // List replies carry a sub-code in data[1], so the chunk passed on skips both the
            // opcode and the sub-code.
            case BT_MUSIC_LIST:
            {
                intent.setAction("DEVICE_MUSIC_LIST") ;
                // Allocated again because the shared buffer is one byte too long here;
                // minPacketLength guarantees at least 2 bytes, so the length is never negative.
                validData = new byte[data.length - 2] ;
                System.arraycopy(data, 2, validData, 0, validData.length) ;

                // 0x01 starts a new list and 0x02 continues it inside MusicParse. Any other
                // sub-code except 0x05 is ignored without a broadcast.
                switch ( data[1] )
                {
                    case 0x01://首包
                        MusicParse.getInstance().parseStart(validData);

                        break ;
                    case 0x02://中间包
                        MusicParse.getInstance().parseMiddle(validData);

                        break ;
                    // The empty-list notice is broadcast with no extra at all, so receivers must
                    // rely on the action alone.
                    case 0x05:
                        //音频列表为空
                        localBroadcast.sendBroadcast(intent);

                        break ;
                }

                break ;
            }
            case BT_MUSIC_NAME:
            {
                intent.setAction("DEVICE_MUSIC_NAME") ;
                // Feeds the same MusicParse singleton as BT_MUSIC_LIST, so a name transfer and a
                // list transfer must not interleave.
                validData = new byte[data.length - 2] ;
                System.arraycopy(data, 2, validData, 0, validData.length) ;

                switch ( data[1] )
                {
                    case 0x01://首包
                        MusicParse.getInstance().parseStart(validData);

                        break ;
                    case 0x02://中间包
                        MusicParse.getInstance().parseMiddle(validData);

                        break ;
                    // Both the cancel code 0x04 and the empty code 0x05 send the same extra-less
                    // intent, so receivers cannot tell them apart.
                    case 0x04:
                        //取消了获取音频列表的请求
                        localBroadcast.sendBroadcast(intent);

                        break ;
                    case 0x05:
                        //音频信息为空
                        localBroadcast.sendBroadcast(intent);

                        break ;
                }

                break ;
            }
            case BT_MUSIC_INFO:
            {
                intent.setAction("DEVICE_MUSIC_INFO") ;

                // Four big-endian unsigned 16-bit fields follow the opcode. For example,
                // data[1]=0x01 and data[2]=0x2C give time = 256 + 44 = 300. The array order is
                // time, id, volume, status.
                int time = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                int id = ((data[3]&0xff) << 8)+(data[4]&0xff) ;
                int volume = ((data[5]&0xff) << 8)+(data[6]&0xff) ;
                int status = ((data[7]&0xff) << 8)+(data[8]&0xff) ;

                int[] val = new int[]{time, id, volume, status} ;
                intent.putExtra("DEVICE_MUSIC_INFO", new ScancochipMsg(val, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_PLAY_MUSICID:
            {
                intent.setAction("DEVICE_PLAY_MUSICID") ;
                // Big-endian unsigned 16-bit value, range 0..65535; the next three cases decode
                // bytes 1 and 2 the same way.
                int val = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                intent.putExtra("DEVICE_PLAY_MUSICID", new ScancochipMsg(val, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_PLAY_MUSIC_TOTAL:
            {
                int val = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                intent.setAction("DEVICE_PLAY_MUSIC_TOTAL") ;
                intent.putExtra("DEVICE_PLAY_MUSIC_TOTAL", new ScancochipMsg(val, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_PLAY_CUR_TIME:
            {
                int val = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                intent.setAction("DEVICE_PLAY_CUR_TIME") ;
                intent.putExtra("DEVICE_PLAY_CUR_TIME", new ScancochipMsg(val, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_PLAY_TOTAL_TIME:
            {
                int val = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                intent.setAction("DEVICE_PLAY_TOTAL_TIME") ;
                intent.putExtra("DEVICE_PLAY_TOTAL_TIME", new ScancochipMsg(val, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_PLAY_STATUS:
            {
                System.arraycopy(data, 1, validData, 0, validData.length) ;

                intent.setAction("DEVICE_PLAY_STATUS") ;
                intent.putExtra("DEVICE_PLAY_STATUS", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_EQ_MODE:
            {
                intent.setAction("DEVICE_EQ_MODE") ;

                // 0xFF marks a custom equaliser. The whole payload is copied, so the first int
                // receivers see is 255 and the band values follow it.
                if( data[1] == (byte)0xff)
                {
                    System.arraycopy(data, 1, validData, 0, validData.length) ;

                    // The action stays DEVICE_EQ_MODE but the extra key differs, so a receiver
                    // must check both keys to tell custom and preset modes apart.
                    intent.putExtra("DEVICE_EQ_CUSTOM_MODE", new ScancochipMsg(byteToIntArray(validData), curDevice)) ;

                }else{
                    intent.putExtra("DEVICE_EQ_MODE", new ScancochipMsg((int)data[1], curDevice)) ;
                }

                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_REP_MODE:
            {
                intent.setAction("DEVICE_REP_MODE") ;
                intent.putExtra("DEVICE_REP_MODE", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_FM_TOTAL_CH:
            {
                intent.setAction("DEVICE_FM_TOTAL_CH") ;
                intent.putExtra("DEVICE_FM_TOTAL_CH", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_FM_CUR_CH:
            {
                intent.setAction("DEVICE_FM_CUR_CH") ;
                intent.putExtra("DEVICE_FM_CUR_CH", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_FM_FREQ:
            {
                // frequency arrives in tenths of MHz and is passed on in tenths, as receivers
                // expect. Example: bytes 0x03, 0x7F give 895.0 (89.5 MHz).
                int val = ((data[1]&0xff) << 8)+(data[2]&0xff) ;
                // The unsigned 16-bit value is at most 65535, so converting it to float is exact.
                float freq = val ;

                intent.setAction("DEVICE_FM_CURRENT_FREQ") ;
                intent.putExtra("DEVICE_FM_CURRENT_FREQ", new ScancochipMsg(freq, curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_FM_LIST:
            {
                // Same chunk layout as the music lists, but the chunks go to FmParse, whose
                // continuation method is paresMid.
                validData = new byte[data.length - 2] ;
                System.arraycopy(data, 2, validData, 0, validData.length) ;
                intent.setAction("DEVICE_FM_LIST") ;

                switch ( data[1] )
                {
                    case 0x01://首包
                        FmParse.getInstance().parseStart(validData);

                        break ;
                    case 0x02://中间包
                        FmParse.getInstance().paresMid(validData);

                        break ;
                    // As with music names, cancel (0x04) and empty list (0x05) produce the same
                    // extra-less broadcast.
                    case 0x04:
                        //取消了获取FM频点列表的请求
                        localBroadcast.sendBroadcast(intent);

                        break ;
                    case 0x05:
                        //FM电台频点信息获取成功，但列表为空
                        localBroadcast.sendBroadcast(intent);

                        break ;
                }

                break ;
            }
            case BT_FM_SEEK_STATUS:
            {
                intent.setAction("DEVICE_FM_SEARCH") ;
                intent.putExtra("DEVICE_FM_SEARCH", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            // Carries only the device and reads no payload, so the default minimum of 1 byte is
            // enough.
            case BT_LIST_OVER:
            {
                intent.setAction("DEVICE_LIST_OVER") ;
                intent.putExtra("DEVICE_LIST_OVER", new ScancochipMsg(curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }
            case BT_SHAKE:
            {
                intent.setAction("DEVICE_SHAKE") ;
                intent.putExtra("DEVICE_SHAKE", new ScancochipMsg((int)data[1], curDevice)) ;
                localBroadcast.sendBroadcast(intent);

                break ;
            }

            // Reached only by opcodes that getByValue recognises but no case handles; these send
            // nothing, unlike unknown opcodes, which are forwarded as custom control.
            default:
                break ;
        }

    }

    /**
     * Converts each signed byte to its unsigned value by masking with 0xff, so 0xFF becomes 255
     * rather than -1. An empty input yields an empty array.
     */
    private int[] byteToIntArray(byte[] bytes)
    {
        int[] dest = new int[bytes.length] ;
        for( int i=0; i < dest.length; i++)
        {
            dest[i] = bytes[i]&0xff ;
        }

        return dest ;
    }

    /**
     * Smallest total packet length, opcode included, for which Resolve can index safely. It must
     * be updated whenever a case reads a higher index.
     */
    private static int minPacketLength(CyletoProtocol.Protocol protocol)
    {
        switch (protocol)
        {
            case BT_SOFTWARE_VER:
                // Opcode plus six payload bytes, since the version case reads validData[0] through
                // validData[5].
                return 7 ;
            case BT_MUSIC_INFO:
                // Opcode plus eight bytes for the four 16-bit fields read from data[1] to data[8].
                return 9 ;
            case BT_PLAY_MUSICID:
            case BT_PLAY_MUSIC_TOTAL:
            case BT_PLAY_CUR_TIME:
            case BT_PLAY_TOTAL_TIME:
            case BT_FM_FREQ:
                // Opcode plus one 16-bit value read from data[1] and data[2].
                return 3 ;
            case BT_ACK:
            case BT_DC_STATUS:
            case BT_DEV_VOLTAGE:
            case BT_DEV_RSSI:
            case BT_ALARM_STATUS:
            case BT_LAMP_STATUS:
            case BT_RGB_MODE:
            case BT_RHYTHM_STATUS:
            case BT_SCENE_MODE:
            case BT_A2DP_STATUS:
            case BT_MUTE_STATUS:
            case BT_MUSIC_LIST:
            case BT_MUSIC_NAME:
            case BT_EQ_MODE:
            case BT_REP_MODE:
            case BT_FM_TOTAL_CH:
            case BT_FM_CUR_CH:
            case BT_FM_LIST:
            case BT_FM_SEEK_STATUS:
            case BT_SHAKE:
                // Opcode plus one status or sub-code byte at data[1]; the list cases also need
                // this so that data.length - 2 is not negative.
                return 2 ;
            default:
                // Opcodes that only copy the whole payload, or read none, accept a bare opcode and
                // then produce an empty int array or an empty name.
                return 1 ;
        }
    }
}
