/*
 * The main screen, with three pages in a ViewPager that does not swipe, chosen by a bottom radio
 * group. It keeps the last created instance in a static field, which lets fragments and other
 * screens reach its GlobalVariable and service. gVariable.mainCurrentView records the page index,
 * 0 to 2, and is written on every tab change. The activity binds BluetoothService and opens
 * Bluetooth once connected. It also reacts to EventBus messages to jump to the music page or offer
 * a firmware upgrade.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.FragmentAdapter;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbMainBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.MainViewPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.UpDataDialog;
import com.cyleto.mega.linkbluetooth.impl.IMusicIndicator;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.service.BluetoothService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LbMainActivity extends BaseActivity<MainViewPresenter> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private LbMainBinding mainBinding;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Replaced in each onCreate and not cleared in onDestroy.
     */
    private static LbMainActivity instance;
    /**
     * Public so that fragments and the service can read and write shared state, such as the FM
     * list and mainCurrentView.
     */
    public GlobalVariable gVariable;
    public IMusicIndicator indicator;
    /**
     * Stays null until onServiceConnected runs, and returns to null after a disconnect.
     */
    private BluetoothService btService;
    public static final String MAIN_SWITCH_MODE = "MAIN_SWITCH_MODE";

    public BluetoothService getBtService() {
        return btService;
    }

    /**
     * Returns null before the first onCreate, then the screen created last.
     */
    public static LbMainActivity getInstance() {
        return instance;
    }

    public GlobalVariable getgVariable() {
        return gVariable;
    }

    public void setIndicator(IMusicIndicator indicator) {
        this.indicator = indicator;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioEventMessage(AudioMessage msg) {
        switch (msg.getAction()) {
            case MAIN_SWITCH_MODE:
                if (getInstance().gVariable.mainCurrentView == 1)
                    return;
                // clearCheck reports -1 to onCheckedChanged, which no case matches. setChecked
                // then reports the music id, which sets page 1 and mainCurrentView there.
                mainBinding.menuBottom.menuBottomGroup.clearCheck();
                mainBinding.menuBottom.menuBottomMusic.setChecked(true);
                mainBinding.mainViewpager.setCurrentItem(1);
                EventBus.getDefault().post(new AudioMessage("SWITCH_MODE"));
                break;
        }

    }

    /**
     * The speaker's firmware is older than the bundled one: offers the upgrade, which the OTA
     * screen then starts at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upgradeMessage(EventMessage msg) {
        // Every EventMessage reaches this subscriber, so all other actions are ignored.
        if (!"SHOWUP_DIALOG".equals(msg.getAction())) return;
        UpDataDialog dialog = new UpDataDialog();
        dialog.setTitle(getString(R.string.lb_more_ota_tv));
        dialog.setClickListener(new UpDataDialog.OnClickLister() {
            @Override
            public void click(boolean isconfrim) {
                if (isconfrim)
                    startActivity(new Intent(LbMainActivity.this, OtaActivity.class).putExtra("from", "sys"));
            }
        });
        // The offer may come while another screen is on top, after this one saved its state.
        getSupportFragmentManager().beginTransaction().add(dialog, "up").commitAllowingStateLoss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpenKeyListener = true;
        EventBus.getDefault().register(this);
        LbMainActivity previous = instance;
        instance = this;
        // Must exist before any fragment reads the shared lists through
        // getInstance().getgVariable(). A screen created again keeps the state of the one it
        // replaces, which the service goes on writing into.
        gVariable = previous == null ? new GlobalVariable() : previous.gVariable;
        gVariable.getVersion(this);
        // The service is created if needed. Its connection callback runs later, so btService is
        // still null when this method returns.
        bindService(new Intent(this, BluetoothService.class), mConnection, BIND_AUTO_CREATE);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.lb_main);
        initView();
        // The music list is initialised only if the music service already exists.
        if(AppContent.getInstance().getMusicServic()!=null)
            AppContent.getInstance().getMusicServic().initMusicList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Balances the bindService call in onCreate.
        unbindService(mConnection);
    }

    private void initView() {
        // The order here fixes the page indices 0, 1 and 2 that onCheckedChanged and
        // mainCurrentView use.
        fragmentList.add(new RemoteFragment());
        fragmentList.add(new AudioSelectFragment());
        fragmentList.add(new MoreFragment());
        mainBinding.mainViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        mainBinding.mainViewpager.setNoscroll(true);
        // With only three pages, a limit of 5 keeps every page alive off-screen.
        mainBinding.mainViewpager.setOffscreenPageLimit(5);
        mainBinding.menuBottom.menuBottomGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected MainViewPresenter createPresenter() {
        return new MainViewPresenter();
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * size first. getInstance() must be non-null here.
     */
    public static void menuBtnListener(RadioButton radioButton, int id) {
        Drawable drawable = resources.getDrawable(id);
        drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
        radioButton.setCompoundDrawables(null, drawable, null, null);
        if (getInstance().gVariable != null) {
            switch (radioButton.getId()) {
                case R.id.menu_bottom_remote:
                    getInstance().gVariable.mainCurrentView = 0;
                    break;
                case R.id.menu_bottom_music:
                    getInstance().gVariable.mainCurrentView = 1;
                    break;
                case R.id.menu_bottom_more:
                    getInstance().gVariable.mainCurrentView = 2;
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.menu_bottom_remote:
                mainBinding.mainViewpager.setCurrentItem(0);
                getInstance().gVariable.mainCurrentView = 0;
                break;
            case R.id.menu_bottom_music:
                mainBinding.mainViewpager.setCurrentItem(1);
                getInstance().gVariable.mainCurrentView = 1;
                break;
            case R.id.menu_bottom_more:
                mainBinding.mainViewpager.setCurrentItem(2);
                getInstance().gVariable.mainCurrentView = 2;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public ServiceConnection mConnection = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Bluetooth is opened only once the binder has produced a service.
            btService = ((BluetoothService.CommBinder) service).getService();
            if(btService != null) {
                SCCControler.getInstance().getBTController().openBluetooth();

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            btService = null;
        }
    };

    private final int RESULT_SPEAKER_CODE = 10001;
}
