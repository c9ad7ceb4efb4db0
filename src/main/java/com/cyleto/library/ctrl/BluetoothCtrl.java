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
 * Front for one Bluetooth link. Connection calls are routed to the BLE or the SPP service chosen
 * at construction. Command calls go through transform, which points at that same service. Only the
 * chosen service is created; the other field stays null.
 */
public class BluetoothCtrl implements SCCDeviceControl, CyletoDeviceConfig {
	
	private BluetoothSppService sppService;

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
	 * Custom write channels by name, filled by addCustomComm and read by setDeviceCustom.
	 */
	private Map<String, String> customList = new HashMap<String, String>();
	
	/**
	 * Custom notify channels by name, filled by addCustomNotify.
	 */
	private Map<String, String> customNotifyList = new HashMap<String, String>();
	
	public DataTransform transform;
	
	/**
	 * Builds only the service for the requested mode. BLE needs API 18, so BLE and default modes
	 * throw RuntimeException on older systems before any service exists; SPP has no such check.
	 */
	public BluetoothCtrl(Context context, int mode, SCCBluetoothCallback callback) {
		this.mode = mode;
		this.bluetoothCallback = callback;
		switch(mode) {
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT < 18) {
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
			if (android.os.Build.VERSION.SDK_INT < 18) {
				throw new RuntimeException("This phone nonsupport Bluetooth Low Energy device");
			}
			this.mode = DEFULT_CONNECT;
			this.bleService = new BluetoothBleService(context);
			this.transform = bleService;
			this.bleService.setBluetoothCallback(this.bluetoothCallback);
		}
		break;
		}
	}
	
	@Override
	public void startSearch(long time) {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			// The constructor already threw below API 18 in this mode, so this check passes
			// whenever the object exists.
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * In BLE mode both custom channel maps are cleared only when bleService.disconnect returns
	 * false; in SPP mode they are kept. The result is always true whatever the service reports.
	 */
	@Override
	public boolean disconnect(int i) {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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

	@Override
	public boolean disconnect() {
		return disconnect(0);
	}

	@Override
	public void clean() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (android.os.Build.VERSION.SDK_INT >= 18) {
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

	@Override
	public List<ScancochipDevice> getBoundDevice() {
		switch(mode) {
		case DEFULT_CONNECT:
		case BLE_CONNECT:{
			if (android.os.Build.VERSION.SDK_INT >= 18) {
				return this.bleService.getBoundDevice();
			}
			// This branch returns null below API 18, so callers must check.
			return null;
		}
		case SPP_CONNECT:
		default:
			return sppService.getBoundDevice();
		}
	}

	@Override
	public void getHandShake(int delay) {
		// The command byte is the enum ordinal cast to byte. All command methods below follow this
		// pattern, with no payload for reads and a payload for writes.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HANDSHAKE.ordinal()), delay);
	}

	@Override
	public void setHandShake(byte[] data, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HANDSHAKE.ordinal(), data), delay);

	}

	@Override
	public void getAck(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_ACK.ordinal()), delay);

	}

	@Override
	public void setAck(byte data, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_ACK.ordinal(), data), delay);
	}

	@Override
	public void getConfig(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_CFG.ordinal()), delay);
	}

	@Override
	public void getConfig() {
		getConfig(0);
	}

	@Override
	public void getHeartBeat(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_HEARTBEAT.ordinal()), delay);
	}

	@Override
	public void getProduceName(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_PRODUCE_NAME.ordinal()), delay);
	}

	@Override
	public void getSoftWareVersion(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SOFTWARE_VER.ordinal()), delay);
	}

	@Override
	public void getSoftWareVersion() {
		getSoftWareVersion(0);
	}

	@Override
	public void getDeviceVoltage(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_VOLTAGE.ordinal()), delay);
	}

	@Override
	public void getDeviceVoltage() {
		getDeviceVoltage(0);
	}

	@Override
	public void getSignalLevel(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_RSSI.ordinal()), delay);
	}

	@Override
	public void getDeviceCustom(String value, int delay) {
	}

	@Override
	public void setDeviceCustom(String value, byte[] data, int delay) {
		// The channel comes from addCustomComm; a name never registered passes a null channel.
		transform.sendData(customList.get(value), data, delay);
	}

	@Override
	public void setDeviceName(String name, int delay) {
		// getBytes uses the platform default charset, UTF-8 on Android; a null name throws
		// NullPointerException.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEV_NAME.ordinal(), (name.getBytes())), delay);
	}

	@Override
	public void getSystemTime(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SYSTEM_TIME.ordinal()), delay);
	}

	@Override
	public void setSystemTime(byte[] data, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SYSTEM_TIME.ordinal(), data), delay);
	}

	@Override
	public void getA2dpState(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_A2DP_STATUS.ordinal()), delay);
	}

	@Override
	public void getA2dpState() {
		getA2dpState(0);
	}

	@Override
	public void getDeviceState(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_DEVICE_STATUS.ordinal()), delay);
	}

	@Override
	public void getDeviceState() {
		getDeviceState(0);
	}

	@Override
	public void getCurrentPlayState(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_PLAY_STATUS.ordinal()), delay);
	}

	@Override
	public void getCurrentPlayState() {
		getCurrentPlayState(0);
	}

	@Override
	public void getModeState(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal()), delay);
	}

	@Override
	public void getModeState() {
		getModeState(0);
	}

	@Override
	public void setModeState(int state, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), state), delay);
	}

	@Override
	public void setModeState(int state) {
		setModeState(state, 0);
	}

	@Override
	public void setShutDown() {
		setShutDown(0);
	}

	@Override
	public void setShutDown(int delay) {
		// Shutdown is sent as a work-mode change to SWITCH_SHUTDOWN (0xff), not as its own
		// command.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), SCCAction.SWITCH_SHUTDOWN), delay);
	}

	@Override
	public void getVolume(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_VOLUME.ordinal()), delay);
	}

	@Override
	public void getVolume() {
		getVolume(0);
	}

	@Override
	public void setVolume(int vol, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_VOLUME.ordinal(), vol), delay);
	}

	@Override
	public void setVolume(int vol) {
		setVolume(vol, 0);
	}

	@Override
	public void getMtueState(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_MUTE_STATUS.ordinal()), delay);

	}

	@Override
	public void setMtueState(byte state, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_MUTE_STATUS.ordinal(), state), delay);
	}

	@Override
	public void setDeviceKey(byte vol, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), vol), delay);
	}

	@Override
	public void getDeviceKeyVal(int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal()), delay);
	}

	@Override
	public void longPressDown(byte vol, int delay) {
		// Same key command as setDeviceKey, but the key code is first mapped by
		// KeyValueCalculation for the long-press-down phase.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.longPressDown(vol)), delay);
	}

	@Override
	public void longPressDown(byte vol) {
		longPressDown(vol, 0);
	}

	@Override
	public void longPressUp(byte vol, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.longPressUp(vol)), delay);
	}

	@Override
	public void longPressUp(byte vol) {
		longPressUp(vol, 0);
	}

	@Override
	public void shortPress(byte vol, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), KeyValueCalculation.shortPress(vol)), delay);
	}

	@Override
	public void shortPress(byte vol) {
		shortPress(vol, 0);
	}

	@Override
	public void normalPress(byte vol, int delay) {
		// Sends the key code unchanged, exactly as setDeviceKey does.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SET_KEY_VAL.ordinal(), vol), delay);
	}

	@Override
	public void normalPress(byte vol) {
		normalPress(vol, 0);
	}

	@Override
	public void deviceTestBox(int i, int j, int k, int l, int delay) {
		// Goes to the TEST_BOX channel, not a Protocol command. Each int keeps only its low 8
		// bits, e.g. 300 becomes 44.
		transform.sendData(CyletoProtocol.TEST_BOX, new byte[]{(byte) i, (byte) j, (byte) k, (byte) l}, delay);
	}

	@Override
	public void shake(int first) {
		shake(first, 0);
	}

	@Override
	public void shake(int first, int delay) {
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SHAKE.ordinal(), first), delay);;
	}

	@Override
	public void switchMode(int mode) {
		switchMode(mode, 0);
	}

	@Override
	public void switchMode(int mode, int delay) {
		// The parameter shadows the connection-mode field; it is the work mode sent, the same
		// command as setModeState.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_WORK_MODE.ordinal(), mode), delay);
	}

	@Override
	public void getCurModeInfo(int delay) {
		// Uses the payload overload with null data rather than the one-argument form used by other
		// reads.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.APP_GET_MODE_INFO.ordinal(), null), delay);

	}

	@Override
	public void getCurModeInfo() {
		getCurModeInfo(0);
	}

	@Override
	public void getRemoteType(int delay) {
		// The remote type is queried with the BT_SUB_CFG2 command.
		transform.sendData(SendDataTransform.transForm((byte)CyletoProtocol.Protocol.BT_SUB_CFG2.ordinal(), null), delay);
	}

	@Override
	public void getRemoteType() {
		getRemoteType(0);
	}

	/**
	 * Registering a name again replaces its channel.
	 */
	public void addCustomComm(SCCWriteComm devwComm) {
		customList.put(devwComm.getName(), devwComm.getChannel());
	}

	/**
	 * Records the channel, then enables notification on it. The BLE service gets the channel and
	 * delay; the SPP call takes neither.
	 */
	public void addCustomNotify(SCCNotifyComm nComm, int delay) {
		customNotifyList.put(nComm.getName(), nComm.getChannel());
		switch(mode) {
	case DEFULT_CONNECT:
	case BLE_CONNECT:{
		if (android.os.Build.VERSION.SDK_INT >= 18) {
			this.bleService.setCustomNotify(nComm.getChannel(), delay);;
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
