/*
 * Bridges the speaker-controller library and the rest of the app: it receives connection callbacks
 * through SCCBluetoothCallback and device replies as broadcasts, and copies both into the shared
 * GlobalVariable reached through LbMainActivity.getInstance().gVariable. onCreate sets up the
 * library controller, registers mReceiver and creates the EQ controller, and onDestroy removes
 * both receiver registrations. A successful connection fires a batch of state queries whose
 * answers return as broadcasts that mReceiver decodes. A lost connection resets the shared state
 * and, if a connection succeeded earlier, retries the saved address under a 30-second timer. UI
 * screens learn of changes through EventBus messages, and every handler expects a live
 * LbMainActivity instance.
 */
package com.cyleto.mega.service;

import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipDevice;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCAudioCtrl;
import com.cyleto.library.business.SCCEqCtrl;
import com.cyleto.library.callback.SCCBluetoothCallback;
import com.cyleto.library.ctrl.BluetoothCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.activity.presenter.NativeMusicPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalTimer;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.FmSearchMode;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;
import com.cyleto.mega.uitl.TimeFormat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * This instance is the callback passed to initControl in onCreate, so the library calls
 * connectState and onServicesDiscovered on it.
 */
public class BluetoothService extends Service implements SCCBluetoothCallback {
    /**
     * One binder is created per service instance and returned for every bind, so all bound clients
     * get this same service object.
     */
    private final IBinder mBinder=new CommBinder();
    private LocalBroadcastManager localManager;
    private SCCEqCtrl eqController;
    /**
     * Holds the pending reconnect give-up timer; the reconnect branch and the success branch both
     * dispose it, so at most one timer is live at a time.
     */
    private Disposable timeOut;

    /**
     * Binding is local only: clients cast the result to CommBinder and call getService() to reach
     * this instance directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    /**
     * Handles the two library connection states this code acts on: 1 resets everything and may
     * start a reconnect, and 0 records the device and queries its state. Other values fall through
     * and change nothing.
     */
    @Override
    public void connectState(int state, BluetoothDevice device) {
        // device is dereferenced here for every state, so the library must never pass null.
        Log.e("TAG", "connectState: "+state+" 设备："+device.getName() );
        // The lists are cleared on the old GlobalVariable before it is replaced. Any screen still
        // holding those list instances therefore sees them empty rather than stale.
        if(state==1){
            LbMainActivity.getInstance().gVariable.setBluetoothConectState(false);
            LbMainActivity.getInstance().gVariable.connectedDevice=null;
            LbMainActivity.getInstance().gVariable.fmSearchList.clear();
            if (LbMainActivity.getInstance().gVariable.usbList != null) LbMainActivity.getInstance().gVariable.usbList.clear();
            if (LbMainActivity.getInstance().gVariable.sdCardList != null) LbMainActivity.getInstance().gVariable.sdCardList.clear();
            LbMainActivity.getInstance().gVariable.isNeedUp = false;
            // Swapping in a fresh GlobalVariable returns every field to its defaults except what
            // getVersion(this) fills in, so the next connection starts from a clean state.
            LbMainActivity.getInstance().gVariable = null;
            LbMainActivity.getInstance().gVariable = new GlobalVariable();
            LbMainActivity.getInstance().gVariable.getVersion(this);
            EventBus.getDefault().post(new EventMessage("CONNECT_FAILURE",1));
            // isNeedReConnect is only set by an earlier successful connection, so a failure before
            // any success never triggers a reconnect. An empty saved address also skips it.
            if(AppContent.getInstance().isNeedReConnect){
                String address= AppContent.getInstance().getString("RECONNECT_ADDRESS");
                if(!address.equals("")) {
                    Log.e("TAG","执行回连");
                    BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                    if(btDevice!=null) {
                        SCCControler.getInstance().getBTController().connect(btDevice);
                        // The previous timer is cancelled before a new one is started, so repeated
                        // failures cannot stack several pending disconnects.
                        if(timeOut!=null&&!timeOut.isDisposed()){
                            timeOut.dispose();
                        }
                        // Give up the reconnect attempt after 30 seconds
                        timeOut=Observable.timer(30, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    // Runs on the main thread after 30 seconds. The state 0 branch
                                    // disposes this timer on success, so disconnect is only called
                                    // when the reconnect did not finish in time.
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        SCCControler.getInstance().getBTController().disconnect();
                                    }
                                });
                    }
                    else{
                        Log.e("TAG","创建远程设备失败: ");
                        // With no device to connect to, any pending timer is cancelled so it
                        // cannot disconnect a later unrelated connection.
                        if(timeOut!=null&&!timeOut.isDisposed()){
                            timeOut.dispose();
                        }
                    }
                }
            }
        }
        else if(state==0){
            // A success cancels the reconnect give-up timer first, so it cannot tear down the link
            // just established.
            if(timeOut!=null&&!timeOut.isDisposed()){
                timeOut.dispose();
            }
            // Enabling reconnect and saving this address here is what lets a later state 1
            // callback reconnect to the same device.
            AppContent.getInstance().isNeedReConnect=true;
            LbMainActivity.getInstance().gVariable.connectedDevice = device;
            AppContent.getInstance().saveData("RECONNECT_ADDRESS",device.getAddress());
            LbMainActivity.getInstance().gVariable.setBluetoothConectState(true);
            EventBus.getDefault().post(new EventMessage("CONNECT_SUCCESS",1));
            // These calls only send requests. Each answer arrives later as a broadcast such as
            // DEVICE_CONFIGRATION, DEVICE_VOLUME, DEVICE_WORK_MODE, DEVICE_VOLTAGE,
            // DEVICE_A2DP_STATUS, REMOTE_CONFIGURATION or DEVICE_EQ_MODE, which mReceiver decodes.
            SCCControler.getInstance().getBTController().getConfig();
            SCCControler.getInstance().getBTController().getVolume();
            SCCControler.getInstance().getBTController().getModeState();
            SCCControler.getInstance().getBTController().getDeviceVoltage();
            SCCControler.getInstance().getBTController().getA2dpState();
            SCCControler.getInstance().getBTController().getRemoteType();
            // eqController is only assigned in onCreate, so a callback arriving before onCreate
            // would fail here.
            eqController.getEqMode();
            SCCControler.getInstance().getBTController().getDeviceState();
            // setDeviceCtrl returns the controller it is given, so a new SCCAudioCtrl is installed
            // and immediately asked for the mic echo value.
            SCCControler.getInstance().setDeviceCtrl(new SCCAudioCtrl()).getMicEcho();
            // Pushes the phone's current date to the device on every connect; the
            // DEVICE_SYSTEM_TIME broadcast triggers the same call when the device asks.
            SCCControler.getInstance().getBTController().setSystemTime(TimeFormat.getSystemDate(),0);
        }

    }

    @Override
    public void onSecan(ScancochipDevice scancochipDevice) {

    }


    /**
     * Repeats most of the state queries from the connect path once services are known. The
     * software version is requested separately, after a delay.
     */
    @Override
    public void onServicesDiscovered(BluetoothDevice device) {
        SCCControler.getInstance().getBTController().getVolume();
        SCCControler.getInstance().getBTController().getModeState();
        SCCControler.getInstance().getBTController().getDeviceVoltage();
        SCCControler.getInstance().getBTController().getA2dpState();
        eqController.getEqMode();
        SCCControler.getInstance().getBTController().getDeviceState();
        // The version request waits one second after the other queries. Its answer feeds the
        // DEVICE_SOFTWARE_VERSION case that decides whether an update dialog is shown.
        Observable.timer(1,TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                SCCControler.getInstance().getBTController().getSoftWareVersion();
            }
        });

    }

    /**
     * Binder handed out by onBind; getService returns the enclosing service so clients can call
     * its methods in-process.
     */
    public class CommBinder extends Binder{
        public BluetoothService getService(){return BluetoothService.this;}
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The library controller is only initialised on devices that report BLE support; otherwise
        // SCCControler is never given this callback.
        if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            SCCControler.getInstance().initControl(this,BluetoothCtrl.BLE_CONNECT,this);
        localManager= LocalBroadcastManager.getInstance(this);
        // The same receiver is registered twice. The local manager carries the library's own
        // DEVICE_* broadcasts, and the system registration is needed because A2DP connection
        // changes are sent as global broadcasts.
        localManager.registerReceiver(mReceiver,makeFilter());
        registerReceiver(mReceiver,new IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED));
        // The EQ controller is kept in a field because connectState and onServicesDiscovered both
        // ask it for the EQ mode.
        eqController=SCCControler.getInstance().setDeviceCtrl(new SCCEqCtrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made in onCreate are removed. Leaving either in place would keep
        // delivering broadcasts to a destroyed service.
        localManager.unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiver);
    }

    /**
     * Decodes each broadcast by its action into GlobalVariable fields. Most payloads are a
     * ScancochipMsg whose getObj() is an int[], a Map or a boxed value, and the casts assume the
     * sender's exact type.
     */
    private BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ScancochipMsg msg;
            switch (intent.getAction()){
                case "DEVICE_MUSIC_NAME":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME");

                    break;
                case "DEVICE_MUSIC_INFO":
                    int[] dMusicInfo=(int[]) ((ScancochipMsg)intent.getSerializableExtra("DEVICE_MUSIC_INFO")).getObj();

                    break;
                case "DEVICE_PLAY_MUSIC_TOTAL":
                    int[] musicTotal = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_MUSIC_TOTAL")).getObj();
                    // A payload with fewer than two entries, or a total of zero, is ignored before
                    // any list is touched.
                    if(musicTotal.length<2||musicTotal[0]==0)break;
                    switch (LbMainActivity.getInstance().gVariable.currentMode){
                        case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                            // Only the two recording modes get placeholder lists, and only when
                            // their list is missing or empty. For example, a total of 3 builds
                            // three entries named with the requesting string, which
                            // DEVICE_MUSIC_LIST later overwrites by track number.
                            if(LbMainActivity.getInstance().gVariable.recUDiskList == null || LbMainActivity.getInstance().gVariable.recUDiskList.size() == 0) {
                                LbMainActivity.getInstance().gVariable.recUDiskList = null;
                                // The list is pre-filled to exactly the reported total, because
                                // DEVICE_MUSIC_LIST uses set(), which only replaces existing
                                // slots.
                                LbMainActivity.getInstance().gVariable.recUDiskList = new ArrayList<>(musicTotal[0]);
                                for (int i = 0; i < musicTotal[0]; i++) {
                                    SDCardMusicInfo musicInfo = new SDCardMusicInfo();
                                    musicInfo.setName(getResources().getString(R.string.lb_sd_music_requesting));
                                    LbMainActivity.getInstance().gVariable.recUDiskList.add(musicInfo);
                                }
                                EventBus.getDefault().post(new EventMessage("RECORD_LIST_DATA_CLEAN"));
                            }

                            break;

                        case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                            if(LbMainActivity.getInstance().gVariable.recTfList == null || LbMainActivity.getInstance().gVariable.recTfList.size() == 0) {
                                LbMainActivity.getInstance().gVariable.recTfList = null;
                                LbMainActivity.getInstance().gVariable.recTfList = new ArrayList<>(musicTotal[0]);
                                for (int i = 0; i < musicTotal[0]; i++) {
                                    SDCardMusicInfo musicInfo = new SDCardMusicInfo();
                                    musicInfo.setName(getResources().getString(R.string.lb_sd_music_requesting));
                                    LbMainActivity.getInstance().gVariable.recTfList.add(musicInfo);
                                }
                                EventBus.getDefault().post(new EventMessage("RECORD_LIST_DATA_CLEAN"));
                            }

                            break;
                    }

                    break;
                case "DEVICE_PLAY_CUR_TIME":
                    int position = (int) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_CUR_TIME")).getObj();

                    break;
                case "DEVICE_VOLUME":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_VOLUME");
                    // Only the first int of the volume payload is stored.
                    LbMainActivity.getInstance().gVariable.setVolume(((int[])msg.getObj())[0]);
                    Log.e("TAG", "BluetoothService DEVICE_VOLUME onReceive: "+ Arrays.toString((int[])msg.getObj()));
                    break;
                case "DEVICE_MODE_ONLINE":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_MODE_ONLINE");
                    // Indices 2–4 are copied as-is. Index 0 equal to zero marks the USB disk
                    // absent and index 1 equal to zero marks the TF card absent; each absence
                    // clears that medium's lists and posts a refresh event.
                    int[] modeOnline=(int[])msg.getObj();
                    LbMainActivity.getInstance().gVariable.AUXOnline=modeOnline[2];
                    LbMainActivity.getInstance().gVariable.spdifOnline=modeOnline[3];
                    LbMainActivity.getInstance().gVariable.micOnline=modeOnline[4];
                    if (modeOnline[0] == 0) {
                        if (LbMainActivity.getInstance().gVariable.usbList != null) LbMainActivity.getInstance().gVariable.usbList.clear();
                        LbMainActivity.getInstance().gVariable.USBOnline = false;
                        LbMainActivity.getInstance().gVariable.uRecList.clear();
                        LbMainActivity.getInstance().gVariable.uAuxList.clear();
                        LbMainActivity.getInstance().gVariable.uFmList.clear();
                        EventBus.getDefault().post(new EventMessage("USB_EXIST_UP_REC_LIST"));
                    } else
                        LbMainActivity.getInstance().gVariable.USBOnline = true;
                    if (modeOnline[1] == 0) {
                        if (LbMainActivity.getInstance().gVariable.sdCardList != null) LbMainActivity.getInstance().gVariable.sdCardList.clear();
                        LbMainActivity.getInstance().gVariable.sdCardOnline = false;
                        LbMainActivity.getInstance().gVariable.tfRecList.clear();
                        LbMainActivity.getInstance().gVariable.tfAuxList.clear();
                        LbMainActivity.getInstance().gVariable.tfFmList.clear();
                        LbMainActivity.getInstance().gVariable.isRecOnSDCard = false;
                        EventBus.getDefault().post(new EventMessage("SD_EXIST_UP_REC_LIST"));
                    } else
                        LbMainActivity.getInstance().gVariable.sdCardOnline = true;
                    Log.e("TAG", "BluetoothService 接收到 DEVICE_MODE_ONLINE onReceive: "+ Arrays.toString((int[])msg.getObj()));
                    break;
                case "DEVICE_CONFIGRATION":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_CONFIGRATION");
                    // Each presence flag is filled from fixed config positions. Slot 0 is false
                    // only when config[2] and config[3] are both zero, so [0,0,0,5,…] still gives
                    // true. Slots 2, 1, 4 and 3 follow config[5], [6], [9] and [11].
                    int[] configration=(int[])msg.getObj();
                    if(configration[2]==0&&configration[3]==0)LbMainActivity.getInstance().gVariable.isDeviceExist[0]=false;
                    else LbMainActivity.getInstance().gVariable.isDeviceExist[0]=true;
                    if(configration[5]==0)LbMainActivity.getInstance().gVariable.isDeviceExist[2]=false;
                    else LbMainActivity.getInstance().gVariable.isDeviceExist[2]=true;
                    if(configration[6]==0)LbMainActivity.getInstance().gVariable.isDeviceExist[1]=false;
                    else LbMainActivity.getInstance().gVariable.isDeviceExist[1]=true;
                    if(configration[9]==0)LbMainActivity.getInstance().gVariable.isDeviceExist[4]=false;
                    else LbMainActivity.getInstance().gVariable.isDeviceExist[4]=true;
                    if(configration[11]==0)LbMainActivity.getInstance().gVariable.isDeviceExist[3]=false;
                    else LbMainActivity.getInstance().gVariable.isDeviceExist[3]=true;
                    // Slot 5 is set to true regardless of the config payload.
                    LbMainActivity.getInstance().gVariable.isDeviceExist[5]=true;
                    EventBus.getDefault().post(new EventMessage("DEVICE_IS_EXIST"));
                    break;
                case "DEVICE_WORK_MODE":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    // The global timer is stopped only when the mode actually changes. The
                    // comparison must happen before currentMode is overwritten on the next line.
                    if(LbMainActivity.getInstance().gVariable.currentMode!=((int[])msg.getObj())[0]) {
                        GlobalTimer.stopTimer();
                    }
                    LbMainActivity.getInstance().gVariable.currentMode=((int[])msg.getObj())[0];
                    // Only some modes update a name or the record-target flag; any other mode
                    // leaves these fields as they were.
                    if(LbMainActivity.getInstance().gVariable.currentMode==GlobalVariable.DEVICE_AUDIO_UDISK)
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName="USB";
                    else if(LbMainActivity.getInstance().gVariable.currentMode==GlobalVariable.DEVICE_AUDIO_SDCARD)
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName="TF";
                    else if(LbMainActivity.getInstance().gVariable.currentMode==GlobalVariable.DEVICE_AUDIO_AUX)
                        LbMainActivity.getInstance().gVariable.modeName="AUX";
                    else if(LbMainActivity.getInstance().gVariable.currentMode==GlobalVariable.DEVICE_AUDIO_MIC_USB){
                        LbMainActivity.getInstance().gVariable.isRecSelectTf=false;
                    }
                    else if(LbMainActivity.getInstance().gVariable.currentMode==GlobalVariable.DEVICE_AUDIO_MIC_TF){
                        LbMainActivity.getInstance().gVariable.isRecSelectTf=true;
                    }
                    // The event type depends on which main view is showing: view 1 gets
                    // SWITCH_MODE and every other view gets MAIN_SWITCH_MODE.
                    if(LbMainActivity.getInstance().gVariable.mainCurrentView!=1){
                        EventBus.getDefault().post(new AudioMessage("MAIN_SWITCH_MODE"));
                    }
                    else
                        EventBus.getDefault().post(new AudioMessage("SWITCH_MODE"));
                    Log.e("TAG", "BluetoothService DEVICE_WORK_MODE onReceive: "+Arrays.toString((int[])msg.getObj()) );
                    break;
                case "DEVICE_MUSIC_LIST":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_LIST");
                    // Each broadcast carries a single track: its name and a 1-based "track"
                    // number. isRequesting stays true until DEVICE_LIST_OVER arrives.
                    Map musicListMap=(Map)msg.getObj();
                    LbMainActivity.getInstance().gVariable.isRequesting=true;
                    SDCardMusicInfo musicInfo=new SDCardMusicInfo();
                    musicInfo.setName(musicListMap.get("name").toString());
                    musicInfo.setIndex((int)musicListMap.get("track"));
                    musicInfo.setRequestState(GlobalVariable.LIST_IS_REQUESTED);
                    switch (LbMainActivity.getInstance().gVariable.currentMode){
                        case GlobalVariable.DEVICE_AUDIO_UDISK:
                            // The track is stored at index track-1, so track 1 goes to slot 0. A
                            // track outside the pre-sized list is silently dropped by the empty
                            // catch, and a null list skips the store entirely.
                            if(LbMainActivity.getInstance().gVariable.usbList!=null){
                                try {
                                    LbMainActivity.getInstance().gVariable.usbList.set(musicInfo.getIndex()-1, musicInfo);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                            break;
                        case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                            if(LbMainActivity.getInstance().gVariable.recUDiskList!=null){
                                try {
                                    LbMainActivity.getInstance().gVariable.recUDiskList.set(musicInfo.getIndex()-1, musicInfo);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                            break;
                        case GlobalVariable.DEVICE_AUDIO_SDCARD:
                            if(LbMainActivity.getInstance().gVariable.sdCardList!=null){
                                try {
                                    LbMainActivity.getInstance().gVariable.sdCardList.set(musicInfo.getIndex()-1, musicInfo);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                            break;
                        case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                            if(LbMainActivity.getInstance().gVariable.recTfList!=null){
                                try {
                                    LbMainActivity.getInstance().gVariable.recTfList.set(musicInfo.getIndex()-1, musicInfo);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                            break;
                    }
                    Log.e("TAG", "BluetoothService DEVICE_MUSIC_LIST onReceive: "+musicInfo.getName()+"  序号："+musicInfo.getIndex());
                    // The raw map is forwarded to listeners even when the slot write was skipped.
                    EventBus.getDefault().post(new EventMessage("UP_MUSIC_LIST_FROM_CARD",msg.getObj()));
                    break;
                case "DEVICE_LIST_OVER":
                    // Ends the request phase that DEVICE_MUSIC_LIST started.
                    LbMainActivity.getInstance().gVariable.isRequesting=false;
                    break;
                case "DEVICE_FM_LIST":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_FM_LIST");
                    Map fmMap=(Map) msg.getObj();
                    // Frequency points arrive as tenths and are divided by 10 for both name and
                    // value. For example, 1017 becomes 101.7, named "101.7". Stations are
                    // appended, so the list keeps growing until a DEVICE_FM_SEARCH of type 1
                    // clears it.
                    Float[] fmPoints=(Float[])fmMap.get("FrqPoint");
                    for(int i=0;i<fmPoints.length;i++){
                        FmSearchMode fmStation=new FmSearchMode();
                        fmStation.setName(""+fmPoints[i]/10.0f);
                        fmStation.setPoint(fmPoints[i]/10.0f);
                        LbMainActivity.getInstance().gVariable.fmSearchList.add(fmStation);
                    }
                    EventBus.getDefault().post(new EventMessage("UP_FM_LIST_DATA"));
                    break;

                case "DEVICE_FM_SEARCH":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_FM_SEARCH");
                    int searchType=(int)msg.getObj();
                    // A search type of 1 clears the station list before new DEVICE_FM_LIST results
                    // are appended; other types leave the list as it is.
                    if(searchType==0x01){
                        LbMainActivity.getInstance().gVariable.fmSearchList.clear();
                    }
                    break;
                case "DEVICE_SOFTWARE_VERSION":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_SOFTWARE_VERSION");
                    Map upMap=(Map) msg.getObj();
                    // No update is needed only when the local sdkVersion is not above the device's
                    // sdk_version_value and the local version is at most version_value. For
                    // example, local version 5 against a device value of 4 sets isNeedUp and shows
                    // the dialog.
                    if(!(LbMainActivity.getInstance().gVariable.sdkVersion>(float)upMap.get("sdk_version_value"))&&
                            (LbMainActivity.getInstance().gVariable.version<=((int)upMap.get("version_value")))){
                        LbMainActivity.getInstance().gVariable.isNeedUp=false;
                    }
                    else{
                        LbMainActivity.getInstance().gVariable.isNeedUp=true;
                        EventBus.getDefault().post(new EventMessage("SHOWUP_DIALOG"));
                    }
                    break;
                case "DEVICE_EQ_MODE":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_EQ_MODE");
                    int[] eqMode=(int[])msg.getObj();
                    // EQ mode 255 carries its custom band values after the mode byte. The payload
                    // must hold at least eqCoustomData.length + 1 ints, because band i is read
                    // from index i+1.
                    LbMainActivity.getInstance().gVariable.currentEqMode=eqMode[0];
                    // 255 marks the custom EQ, followed by its band values
                    if(eqMode[0]==255){
                        for(int i=0;i<LbMainActivity.getInstance().gVariable.eqCoustomData.length;i++){
                            LbMainActivity.getInstance().gVariable.eqCoustomData[i]=eqMode[i+1];
                        }
                    }
                    break;
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                    // A missing extra defaults to disconnected. Intermediate states such as
                    // connecting leave isA2dp unchanged.
                    int state =intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                    switch (state) {
                        case BluetoothProfile.STATE_CONNECTED:
                            LbMainActivity.getInstance().gVariable.isA2dp = true;
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            LbMainActivity.getInstance().gVariable.isA2dp = false;
                            break;
                    }
                    break;

                case "DEVICE_VOLTAGE":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_VOLTAGE");
                    LbMainActivity.getInstance().gVariable.motherboardVoltage=(int)msg.getObj();
                    break;
                case "DEVICE_PLAY_STATUS":
                    msg=(ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    Log.e("TAGb", "onReceive: "+Arrays.toString((int[])msg.getObj()));
                    // The second int decides the play state: 0 sets playing, 1 sets paused, and
                    // any other value leaves isDevicePlay unchanged.
                    if(((int[])msg.getObj())[1]==0){
                        LbMainActivity.getInstance().gVariable.isDevicePlay=true;
                    }
                    else  if(((int[])msg.getObj())[1]==1){
                        LbMainActivity.getInstance().gVariable.isDevicePlay=false;
                    }
                    break;
                case "ONLINE_PLAY_STATE":
                    // ONLINE_PLAY_STATE and NATIVE_PLAY_STATE both write musicModeState, so
                    // whichever arrives last decides its value.
                    if(intent.getBooleanExtra("ONLINE_PLAY_STATE",false)){
                        LbMainActivity.getInstance().gVariable.musicModeState=true;
                    }
                    else{
                        LbMainActivity.getInstance().gVariable.musicModeState=false;
                    }
                    break;
                case "NATIVE_PLAY_STATE":
                    if(intent.getBooleanExtra("NATIVE_PLAY_STATE",false)){
                        LbMainActivity.getInstance().gVariable.musicModeState=true;
                    }
                    else{
                        LbMainActivity.getInstance().gVariable.musicModeState=false;
                    }

                    break;
                case "DEVICE_A2DP_STATUS":

                    // A second source for isA2dp alongside the system A2DP broadcast. This one is
                    // the device's own report, and it overwrites whatever the system broadcast
                    // set.
                    boolean a2dpStatus=(boolean) ((ScancochipMsg)intent.getSerializableExtra("DEVICE_A2DP_STATUS")).getObj();
                    if(a2dpStatus)
                        LbMainActivity.getInstance().gVariable.isA2dp=true;
                    else
                        LbMainActivity.getInstance().gVariable.isA2dp=false;
                    break;
                case "DEVICE_SET_KEY_VAL":
                    int keyVal[]=(int[])((ScancochipMsg)intent.getSerializableExtra("DEVICE_SET_KEY_VAL")).getObj();
                    // Key values are compared as bytes: 0x81 toggles play, 0x82 goes to the
                    // previous track and 0x83 to the next, each through a new
                    // NativeMusicPresenter. Any other key is ignored.
                    switch ((byte)keyVal[0]){
                        case (byte)0x81:
                            new NativeMusicPresenter().playBtn();
                            break;
                        case (byte)0x82:
                            new NativeMusicPresenter().front();
                            break;
                        case (byte)0x83:
                            new NativeMusicPresenter().next();
                            break;
                    }
                    break;

                case "SERVICE_SUCCESS":
                    // Connects to the saved address without checking isNeedReConnect and without
                    // the 30-second give-up timer used in connectState.
                    String address= AppContent.getInstance().getString("RECONNECT_ADDRESS");
                    if(!address.equals("")) {
                        Log.e("TAG","执行回连");
                        BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                        if(btDevice!=null) {
                            SCCControler.getInstance().getBTController().connect(btDevice);
                        }
                        else{
                            Log.e("TAG","创建远程设备失败: ");
                        }
                    }
                    else{
                        Log.e("TAG", "回连设备地址为空");
                    }
                    break;
                case "DEVICE_SYSTEM_TIME":
                    // Answers the device's time request by sending the phone's current date.
                    SCCControler.getInstance().getBTController().setSystemTime(TimeFormat.getSystemDate(),0);
                    break;
                case "REMOTE_CONFIGURATION":
                    // Unlike the other cases, this extra is the Map itself, not a ScancochipMsg
                    // wrapper.
                    Map remoteTypeMap=(Map)intent.getSerializableExtra("REMOTE_CONFIGURATION");
                    LbMainActivity.getInstance().gVariable.remoteType=(int)remoteTypeMap.get("device_remot_type");
                    EventBus.getDefault().post(new EventMessage("DEVICE_REMOTE_TYPE"));
                    break;
                case "DEVICE_MIC_ECHO":
                    msg=(ScancochipMsg)intent.getSerializableExtra("DEVICE_MIC_ECHO");
                    break;
            }
        }
    };

    /**
     * Only actions listed here reach mReceiver through the local manager. Some listed actions have
     * no matching case, and the switch ignores them.
     */
    private IntentFilter makeFilter(){
        IntentFilter filter=new IntentFilter();
        filter.addAction("DEVICE_MUSIC_LIST");
        filter.addAction("DEVICE_MUSIC_NAME");
        filter.addAction("DEVICE_MUSIC_INFO");
        filter.addAction("DEVICE_PLAY_MUSICID");
        filter.addAction("DEVICE_PLAY_MUSIC_TOTAL");
        filter.addAction("DEVICE_PLAY_CUR_TIME");
        filter.addAction("DEVICE_PLAY_TOTAL_TIME");
        filter.addAction("DEVICE_REP_MODE");
        filter.addAction("DEVICE_RHYTHM_STATUS");
        filter.addAction("DEVICE_VOLUME");
        filter.addAction("DEVICE_MODE_ONLINE");
        filter.addAction("DEVICE_WORK_MODE");
        filter.addAction("DEVICE_FM_LIST");
        filter.addAction("DEVICE_LIST_OVER");
        filter.addAction("DEVICE_FM_SEARCH");
        filter.addAction("DEVICE_SOFTWARE_VERSION");
        filter.addAction("DEVICE_EQ_MODE");
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction("DEVICE_VOLTAGE");
        filter.addAction("DEVICE_PLAY_STATUS"); //播放暂停
        filter.addAction("ONLINE_PLAY_STATE");
        filter.addAction("NATIVE_PLAY_STATE");
        filter.addAction("DEVICE_A2DP_STATUS");
        filter.addAction("DEVICE_SET_KEY_VAL");
        filter.addAction("DEVICE_LIST_OVER");
        filter.addAction("SERVICE_SUCCESS");
        filter.addAction("DEVICE_SYSTEM_TIME");
        filter.addAction("DEVICE_CONFIGRATION");
        filter.addAction("REMOTE_CONFIGURATION");
        filter.addAction("DEVICE_MIC_ECHO");
        return filter;
    }
}
