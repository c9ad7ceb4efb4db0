package com.cyleto.mega.linkbluetooth.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbSeachActivityBinding;
import com.cyleto.mega.databinding.LbSeachItemBinding;
import com.cyleto.mega.linkbluetooth.dialog.ConnectDialog;
import com.cyleto.mega.linkbluetooth.message.EventMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BLE设备搜索界面
 */
public class LbSeachActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the matching devices in scan order. The adapter reads it, and calibratorItem adds to
     * it on the main thread.
     */
    LbSeachActivityBinding seachBinding;
    BluetoothAdapter mAdapter;
    List<BluetoothDevice> list = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Posted for each new device so that dealMessage redraws the list.
     */
    private static final String SEACH_DEVICE = "SEACH_DEVICE";
    private ConnectDialog connectDialog;
    private static final String IBEACON_FLAG = "WLD-001-F01";//扫描广播数据中需包含的标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seachBinding = DataBindingUtil.setContentView(this, R.layout.lb_seach_activity);
        EventBus.getDefault().register(this);
        initView();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealMessage(EventMessage msg) {
        switch (msg.getAction()) {
            case SEACH_DEVICE:
                adapter.notifyDataSetChanged();
                break;
            case "CONNECT_SUCCESS":
                // The event alone is not enough. The screen acts only when the shared state also
                // reports a connection.
                if (LbMainActivity.getInstance().gVariable.isBluetoothConectState()) {//如果当前已经连接了新的设备
                    if (connectDialog != null) {
                        connectDialog.close();
                        connectDialog = null;
                    }

                    // The timeout is cancelled so that it cannot later disconnect the device that
                    // has just connected.
                    if(timeOutDisposable!=null && !timeOutDisposable.isDisposed()){
                        timeOutDisposable.dispose();
                        timeOutDisposable = null;
                    }

                    //1、关闭此界面；
                    finishActivity(this);
                    //2、启动系统蓝牙设置界面；
                    startActivitys(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));

                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scan that is still running, so the callback no longer posts into a finished
        // screen.
        mAdapter.stopLeScan(mLeScanCallback);
        EventBus.getDefault().unregister(this);
        // A pending connection timeout would later disconnect a speaker that connected meanwhile.
        if (timeOutDisposable != null) timeOutDisposable.dispose();

    }


    private void initView() {
        seachBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_seach_title_tv);
        mAdapter = BluetoothAdapter.getDefaultAdapter();

        adapter = new CommonAdapter<BluetoothDevice, LbSeachItemBinding>(this, R.layout.lb_seach_item, list) {
            @Override
            public void convert(LbSeachItemBinding binding, BluetoothDevice device, int position) {
                binding.lbSeachItemTv.setText(device.getName());
                binding.lbSeachItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));

                binding.lbSeachItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops scanning before connecting and resets the scan button. It records
                        // the device as the shared connectedDevice, then calls connect.
                        mAdapter.stopLeScan(mLeScanCallback);
                        seachBinding.lbSeachbtnImg.setVisibility(View.GONE);
                        seachBinding.lbSeachbtnBtn.setVisibility(View.VISIBLE);
                        seachBinding.lbSeachbtnImg.stopAnim();
                        LbMainActivity.getInstance().gVariable.connectedDevice = device;
                        SCCControler.getInstance().getBTController().connect(device);
                        //不再自动重连
                        AppContent.getInstance().isNeedReConnect = false;
                        //连接超时
                        // On the main thread, as it closes the dialog and shows a toast.
                        timeOutDisposable = Observable.timer(20, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Runs once, 20 seconds after the tap, unless CONNECT_SUCCESS or
                                // onDestroy has disposed it first. It closes the dialog if shown,
                                // disconnects and shows the failure toast.
                                if (connectDialog!=null) {
                                    //连接超时；关闭窗口
                                    connectDialog.close();
                                    connectDialog = null;
                                }
                                //断开连接
                                SCCControler.getInstance().getBTController().disconnect();
                                //提示连接失败；
                                AppContent.getInstance().getCustomToast().show(R.string.lb_search_connect_failed, 100, Gravity.CENTER);
                            }
                        });
                        // Created after the timer starts, which is why the timeout checks
                        // connectDialog for null.
                        connectDialog = new ConnectDialog();
                        connectDialog.show(getSupportFragmentManager(), "connect");
                    }
                });

            }
        };
        seachBinding.lbSeachList.setLayoutManager(new LinearLayoutManager(this));
        seachBinding.lbSeachList.setHasFixedSize(true);
        seachBinding.lbSeachList.setAdapter(adapter);
        seachBinding.lbSeachbtnBtn.setOnClickListener(this);
        seachBinding.lbSeachbtnImg.setOnClickListener(this);
        seachBinding.lbSeachbtnImg.setDurationTime(1000);

    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice bluetoothDevice, int i, final byte[] bytes) {
            // On the main thread, where the adapter reads the list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calibratorItem(bluetoothDevice, bytes);
                }
            });
        }
    };

    private Disposable timeOutDisposable;

    private void calibratorItem(BluetoothDevice bluetoothDevice, byte[] bytes) {
        // Decodes the raw advertising bytes with the platform default charset, only to search them
        // for IBEACON_FLAG as a substring.
        String frameName = new String(bytes);
        // A device is added only if it is not already listed, has a non-empty name and advertises
        // the flag. A second report from the same device fails the first test and is ignored.
        if (!list.contains(bluetoothDevice) && bluetoothDevice.getName() != null && bluetoothDevice.getName().length() > 0 && frameName.contains(IBEACON_FLAG)) {
            list.add(bluetoothDevice);
            // The redraw runs later, through dealMessage.
            EventBus.getDefault().post(new EventMessage(SEACH_DEVICE));
        }


    }

    @Override
    public void onClick(View view) {
        // The button and the animated image swap visibility. The button starts a scan and shows
        // the image, and tapping the image stops the scan and brings the button back.
        switch (view.getId()) {
            case R.id.lb_seachbtn_btn:
                //搜索蓝牙
                mAdapter.startLeScan(mLeScanCallback);
                seachBinding.lbSeachbtnImg.setVisibility(View.VISIBLE);
                seachBinding.lbSeachbtnBtn.setVisibility(View.GONE);
                seachBinding.lbSeachbtnImg.startAnim();
                break;
            case R.id.lb_seachbtn_img:
                //停止搜索
                mAdapter.stopLeScan(mLeScanCallback);
                seachBinding.lbSeachbtnImg.setVisibility(View.GONE);
                seachBinding.lbSeachbtnBtn.setVisibility(View.VISIBLE);
                seachBinding.lbSeachbtnImg.stopAnim();
                break;
        }
    }
}
