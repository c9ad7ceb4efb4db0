/*
 * Wraps one Bluetooth link, BLE or SPP, behind a single device-control API. The constructor picks
 * exactly one service from the mode, keeps it in the matching field and also exposes it as
 * transform. Link methods such as search, connect, disconnect and cleanup switch on mode to reach
 * that service. Device commands skip the switch: each builds a frame with SendDataTransform from a
 * CyletoProtocol.Protocol ordinal plus optional data and hands it to transform with a connection
 * index. Custom channels must be registered through addCustomComm before setDeviceCustom can find
 * them by name.
 */
package com.cyleto.library.ctrl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.cyleto.library.bean.ScancochipDevice;
import com.cyleto.library.business.CyletoDeviceConfig;
import com.cyleto.library.callback.DataTransform;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.callback.SCCDeviceControl;
import com.cyleto.library.constant.SCCAction;
import com.cyleto.library.constant.CyletoProtocol;
import com.cyleto.library.service.BluetoothBleService;
import com.cyleto.library.service.BluetoothSppService;
import com.cyleto.library.utility.KeyValueCalculation;
import com.cyleto.library.utility.SendDataTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers choose the transport once, at construction; there is no way to change mode afterwards,
 * so a different transport needs a new instance.
 */
public class BluetoothCtrl implements SCCDeviceControl, CyletoDeviceConfig {
	
	/**
	 * Set only when mode is SPP_CONNECT and null otherwise, so the SPP branches below are the only
	 * code that may touch it.
	 */
	private BluetoothSppService sppService;

	/**
	 * Set for BLE_CONNECT and for every other mode value; null in SPP mode.
	 */
	private BluetoothBleService bleService;
	
	private SCCBluetoothCallback bluetoothCallback;
	
	/**
	 * Fixed by the constructor (DEFULT_CONNECT for an unknown value); every switch below reads
	 * it to pick the service.
	 */
	private int mode = DEFULT_CONNECT;
	
	public static final int DEFULT_CONNECT = 0x00;
	
	public static final int BLE_CONNECT = 0x01;
	
	public static final int SPP_CONNECT = 0x02;
	
	/**
	 * Maps a custom command name to its write channel; filled by addCustomComm and read by
	 * setDeviceCustom. A repeated name replaces the earlier channel.
	 */
	private Map<String, String> customList = new HashMap<String, String>();
	
	/**
	 * Maps a custom notification name to its channel; filled by addCustomNotify. Both maps are
	 * cleared together only on the BLE disconnect path.
	 */
	private Map<String, String> customNotifyList = new HashMap<String, String>();
	
	/**
	 * Points at whichever service the constructor built, so every command method works without
	 * checking mode.
	 */
	public DataTransform transform;
	
	/**
	 * Throws RuntimeException below API 18 (JELLY_BEAN_MR2) for every mode except SPP_CONNECT, so
	 * a built BLE instance always runs on a level that supports BLE.
	 */
	public BluetoothCtrl(Context context, int mode, SCCBluetoothCallback callback) {
		this.mode = mode;
		this.bluetoothCallback = callback;
		switch(mode) {
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				throw new RuntimeException("This phone nonsupport Bluetooth Low Energy device");
			}
			this.bleService = new BluetoothBleService(context);
			this.transform = bleService;
			this.bleService.setBluetoothCallback(this.bluetoothCallback);
		}
		break;
		case SPP_CONNECT:{
			this.sppService = new BluetoothSppService(context);
			this.transform = sppService;
			this.sppService.setBluetoothCallback(this.bluetoothCallback);
		}
		break;
		case DEFULT_CONNECT:
		// Any mode value other than BLE_CONNECT or SPP_CONNECT gets a BLE service and is kept as
		// DEFULT_CONNECT, so the switches below route it to that service.
		default:{ // LE BLE Bluetooth Low Energe
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				throw new RuntimeException("This phone nonsupport Bluetooth Low Energy device");
			}
			// Normalises any unknown value, for example 7, to DEFULT_CONNECT, so later switches
			// that group DEFULT_CONNECT with BLE_CONNECT send it to bleService.
			this.mode = DEFULT_CONNECT;
			this.bleService = new BluetoothBleService(context);
			this.transform = bleService;
			this.bleService.setBluetoothCallback(this.bluetoothCallback);
		}
		break;
		}
	}
	
	/**
	 * Same dispatch pattern as the following link methods: DEFULT_CONNECT and BLE_CONNECT go to
	 * bleService, SPP_CONNECT to sppService. The SDK check repeats the constructor's, so it only
	 * skips calls the constructor already ruled out.
	 */
	@Override
	public void startSearch(long time) {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.startSearch(time);
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.startSearch(time);
		}
		break;
		}
	}

	@Override
	public void stopSearch() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.stopSearch();
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			this.sppService.stopSearch();
		}
		break;
		}
		
	}

	@Override
	public void connect(BluetoothDevice device) {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.connect(device);
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.connect(device);
		}
		break;
		}
	}

	/**
	 * Always returns true, whatever the service reports. On BLE, a false result from
	 * bleService.disconnect clears both custom maps, so channels must be registered again; SPP
	 * keeps them.
	 */
	@Override
	public boolean disconnect(int i) {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				if(!this.bleService.disconnect(i)) {
					customNotifyList.clear();
					customList.clear();
				}
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.disconnect(i);
		}
		break;
		}
		return true;
	}

	/**
	 * Index 0 is the default connection; every no-argument overload below passes 0 in the same
	 * way.
	 */
	@Override
	public boolean disconnect() {
		return disconnect(0);
	}

	@Override
	public void clean() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.clean();
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.clean();
		}
		break;
		}
	}

	@Override
	public void cleanAll() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.cleanAll();
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.cleanAll();
		}
		break;
		}
	}

	@Override
	public void openBluetooth() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.openBluetooth();
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.openBluetooth();
		}
		break;
		}
	}

	@Override
	public void closeBluetooth() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				this.bleService.closeBluetooth();
			}
		}
		break;
		case SPP_CONNECT:
		default:{
			sppService.closeBluetooth();
		}
		break;
		}
	}

	/**
	 * Returns null on the BLE path below API 18; because the constructor throws at that level, a
	 * constructed BLE instance always returns the service's list.
	 */
	@Override
	public List<ScancochipDevice> getBoundDevice() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				return this.bleService.getBoundDevice();
			}
			return null;
		}
		case SPP_CONNECT:
		default:
			return sppService.getBoundDevice();
		}
	}

	/**
	 * The command byte is the enum ordinal: NOTUSE is 0, so BT_HANDSHAKE sends 1, BT_ACK 2 and
	 * BT_CFG 3. Reordering or inserting Protocol constants therefore changes the bytes every
	 * command method sends.
	 */
	@Override
	public void getHandShake(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HANDSHAKE.ordinal()), index);
	}

	@Override
	public void setHandShake(byte[] data, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HANDSHAKE.ordinal(), data), index);

	}

	@Override
	public void getAck(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_ACK.ordinal()), index);

	}

	@Override
	public void setAck(byte data, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_ACK.ordinal(), data), index);
	}

	@Override
	public void getConfig(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_CFG.ordinal()), index);
	}

	@Override
	public void getConfig() {
		getConfig(0);
	}

	@Override
	public void getHeartBeat(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HEARTBEAT.ordinal()), index);
	}

	@Override
	public void getProduceName(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_PRODUCE_NAME.ordinal()), index);
	}

	@Override
	public void getSoftWareVersion(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SOFTWARE_VER.ordinal()), index);
	}

	@Override
	public void getSoftWareVersion() {
		getSoftWareVersion(0);
	}

	@Override
	public void getDeviceVoltage(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_VOLTAGE.ordinal()), index);
	}

	@Override
	public void getDeviceVoltage() {
		getDeviceVoltage(0);
	}

	@Override
	public void getSignalLevel(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_RSSI.ordinal()), index);
	}

	@Override
	public void getDeviceCustom(String value, int index) {
	}

	/**
	 * The channel comes from customList by name; a name never given to addCustomComm passes null
	 * as the channel to sendData.
	 */
	@Override
	public void setDeviceCustom(String value, byte[] data, int index) {
		transform.sendData(customList.get(value), data, index);
	}

	/**
	 * Encodes the name with the platform default charset via getBytes(); a null name throws
	 * NullPointerException before anything is sent.
	 */
	@Override
	public void setDeviceName(String name, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_NAME.ordinal(), (name.getBytes())), index);
	}

	@Override
	public void getSystemTime(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SYSTEM_TIME.ordinal()), index);
	}

	@Override
	public void setSystemTime(byte[] data, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SYSTEM_TIME.ordinal(), data), index);
	}

	@Override
	public void getA2dpState(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_A2DP_STATUS.ordinal()), index);
	}

	@Override
	public void getA2dpState() {
		getA2dpState(0);
	}

	@Override
	public void getDeviceState(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEVICE_STATUS.ordinal()), index);
	}

	@Override
	public void getDeviceState() {
		getDeviceState(0);
	}

	@Override
	public void getCurrentPlayState(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_PLAY_STATUS.ordinal()), index);
	}

	@Override
	public void getCurrentPlayState() {
		getCurrentPlayState(0);
	}

	@Override
	public void getModeState(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal()), index);
	}

	@Override
	public void getModeState() {
		getModeState(0);
	}

	/**
	 * The same BT_WORK_MODE command also serves switchMode and setShutDown; only the data value
	 * differs.
	 */
	@Override
	public void setModeState(int state, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), state), index);
	}

	@Override
	public void setModeState(int state) {
		setModeState(state, 0);
	}

	@Override
	public void setShutDown() {
		setShutDown(0);
	}

	/**
	 * Shutdown is a mode switch whose value is SCCAction.SWITCH_SHUTDOWN (0xff), sent with the
	 * BT_WORK_MODE command.
	 */
	@Override
	public void setShutDown(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), SCCAction.SWITCH_SHUTDOWN), index);
	}

	@Override
	public void getVolume(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_VOLUME.ordinal()), index);
	}

	@Override
	public void getVolume() {
		getVolume(0);
	}

	@Override
	public void setVolume(int vol, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_VOLUME.ordinal(), vol), index);
	}

	@Override
	public void setVolume(int vol) {
		setVolume(vol, 0);
	}

	@Override
	public void getMtueState(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_MUTE_STATUS.ordinal()), index);

	}

	@Override
	public void setMtueState(byte state, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_MUTE_STATUS.ordinal(), state), index);
	}

	/**
	 * Sends the key byte unchanged, exactly like normalPress; the press variants below first pass
	 * the key through KeyValueCalculation.
	 */
	@Override
	public void setDeviceKey(byte key, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), key), index);
	}

	@Override
	public void getDeviceKeyVal(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal()), index);
	}

	/**
	 * Same BT_SET_KEY_VAL command as a plain key press; KeyValueCalculation.longPressDown alone
	 * decides the byte sent.
	 */
	@Override
	public void longPressDown(byte key, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.longPressDown(key)), index);
	}

	@Override
	public void longPressDown(byte key) {
		longPressDown(key, 0);
	}

	/**
	 * Meant to follow longPressDown for the same key; both go out as BT_SET_KEY_VAL with the value
	 * from KeyValueCalculation.
	 */
	@Override
	public void longPressUp(byte key, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.longPressUp(key)), index);
	}

	@Override
	public void longPressUp(byte key) {
		longPressUp(key, 0);
	}

	@Override
	public void shortPress(byte key, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.shortPress(key)), index);
	}

	@Override
	public void shortPress(byte key) {
		shortPress(key, 0);
	}

	@Override
	public void normalPress(byte key, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), key), index);
	}

	@Override
	public void normalPress(byte key) {
		normalPress(key, 0);
	}

	/**
	 * Sends raw bytes on the named TEST_BOX channel instead of a framed Protocol command. Each int
	 * is cast to a byte, keeping only its low 8 bits: 300 becomes 44 (300 − 256) and 255 becomes
	 * −1.
	 */
	@Override
	public void deviceTestBox(int i, int j, int k, int l, int index) {
		transform.sendData(CyletoProtocol.TEST_BOX, new byte[]{(byte) i, (byte) j, (byte) k, (byte) l}, index);
	}

	@Override
	public void shake(int first) {
		shake(first, 0);
	}

	/**
	 * Sends the caller's value unchecked as BT_SHAKE data; SCCAction defines 1, 2 and 3 as the
	 * shake groups.
	 */
	@Override
	public void shake(int first, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SHAKE.ordinal(), first), index);
	}

	@Override
	public void switchMode(int mode) {
		switchMode(mode, 0);
	}

	/**
	 * The mode parameter here is the device work mode, for example SCCAction.SWITCH_FM (0x03), not
	 * this class's connection mode field.
	 */
	@Override
	public void switchMode(int mode, int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), mode), index);
	}

	/**
	 * Passes null as the data, so the frame carries the APP_GET_MODE_INFO command with no payload
	 * argument.
	 */
	@Override
	public void getCurModeInfo(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.APP_GET_MODE_INFO.ordinal(), null), index);

	}

	@Override
	public void getCurModeInfo() {
		getCurModeInfo(0);
	}

	/**
	 * Queries with BT_SUB_CFG2 and a null payload.
	 */
	@Override
	public void getRemoteType(int index) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SUB_CFG2.ordinal(), null), index);
	}

	@Override
	public void getRemoteType() {
		getRemoteType(0);
	}

	/**
	 * Must run before setDeviceCustom uses the same name; registering a name again replaces its
	 * channel.
	 */
	public void addCustomComm(SCCWriteComm writeComm) {
		customList.put(writeComm.getName(), writeComm.getChannel());
	}

	/**
	 * Records the channel, then enables notification on it. The BLE service gets the channel and
	 * index; the SPP call takes neither.
	 */
	public void addCustomNotify(SCCNotifyComm notifyComm, int index) {
		// The channel is recorded before the mode switch, so it stays in the map even though the
		// SPP path never receives it.
		customNotifyList.put(notifyComm.getName(), notifyComm.getChannel());
		switch(mode) {
	case DEFULT_CONNECT:
	case BLE_CONNECT:{
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			this.bleService.setCustomNotify(notifyComm.getChannel(), index);
		}
	}
	break;
	case SPP_CONNECT:
	default:{
		sppService.setCustomNotify();
	}
	break;
	}
	}
}
