/*
 * Hosts a fixed list of child pages in one container and swaps between them with child fragment
 * transactions. Index 0 is the selector page and indices 1–8 are source-specific pages. setView is
 * the single switch point: it replaces the shown page, calls showView on it and records
 * currentItem. Navigation requests come from the selector page's listener and from EventBus
 * AudioMessage actions. These actions are the back button, voice wake-up, and a mode switch that
 * maps the main activity's current mode to a page index.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbAudioSlBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.AudioPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.impl.IMusicIndicator;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.service.MusicServic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙音频选择音乐的Fragment
 */
public class AudioSelectFragment extends BaseFragment<AudioPresenter> implements View.OnClickListener, IMusicIndicator {

    private LbAudioSlBinding audioSlBinding;
    /**
     * Child pages; a page's position in this list is the index used by setView and by the mode
     * switch, from 0 for the selector page to 8.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private AudioSelectViewpage viewpage;
    public static final String SWITCH_MODE = "SWITCH_MODE";
    /**
     * Index of the page last shown by setView; it stays -1 until then, because initView places the
     * first page without touching it.
     */
    private int currentItem = -1;

    @Override
    protected void onVisible() {
        super.onVisible();
        if (audioSlBinding != null) {
            if (fragmentList != null) {
                if (currentItem != -1) {
                }
            }
        }
    }

    @Override
    protected void inVisible() {
        super.inVisible();
        if (audioSlBinding != null) {
            if (fragmentList != null) {
                if (currentItem != -1) {
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        audioSlBinding = DataBindingUtil.inflate(inflater, R.layout.lb_audio_sl, container, false);
        // Registered here and unregistered in onDetach, so AudioMessage events reach this fragment
        // only after its view and pages exist.
        EventBus.getDefault().register(this);
        initView();
        return audioSlBinding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected AudioPresenter createPresenter() {
        return new AudioPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioEventMessage(AudioMessage message) {
        // Actions are delivered on the main thread; any action not listed below is ignored.
        switch (message.getAction()) {
            case "ITEM_FRAGMENT_BACK_BTN"://点击子碎片返回按钮
                // The child that is left is marked invisible before setView moves currentItem to 0.
                if (audioSlBinding != null) {
                    if (fragmentList != null) {
                        if (currentItem != -1) {
                            fragmentList.get(currentItem).setUserVisibleHint(false);
                        }
                    }
                }
                setView(0);
                break;

            case "VOICE_WAKEUP_ACTION": //语音唤醒发送的广播
                setView(0);
                Log.e("TAG", "audioEventMessage: 回退界面");
                break;

            case SWITCH_MODE: //切换模式发送的广播
                // Maps the main activity's current mode to a page index. For example, UDISK and
                // SDCARD both show page 3, and both MIC modes show page 8. Modes not listed leave
                // the current page as it is.
                switch (LbMainActivity.getInstance().gVariable.currentMode) {
                    case GlobalVariable.DEVICE_AUDIO_NATIVE:
                        setView(1);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_UDISK:
                    case GlobalVariable.DEVICE_AUDIO_SDCARD:
                        setView(3);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_FM:
                        setView(4);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_AUX: // AUX
                        // AUX is the only mode here that writes modeName before its page is shown.
                        LbMainActivity.getInstance().gVariable.modeName = "AUX";
                        setView(5);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_WEB:
                        setView(2);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_SPEAKER:
                        setView(7);
                        break;
                    case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                    case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                        setView(8);
                        break;
                }
                break;
        }
    }


    /**
     * The order of these adds fixes the page indices, so it has to stay in step with every number
     * passed to setView.
     */
    private void initView() {
        viewpage = new AudioSelectViewpage();
        fragmentList.add(viewpage);
        fragmentList.add(new NativeMusicFragment());
        fragmentList.add(new WebMusicFragment());
        fragmentList.add(new UsbAndSdCardMusicFragment());
        fragmentList.add(new FmFragment());
        fragmentList.add(new AuxAndSpdifFragment());
        fragmentList.add(new SpeechMusicFragment());
        fragmentList.add(new SpeakerFragment());
        fragmentList.add(new VoiceMusicFragment());

        // Registers this fragment as the main activity's music indicator.
        LbMainActivity.getInstance().setIndicator(this);
        viewpage.setOnDataTransmissionListener(new AudioSelectViewpage.OnDataTransmissionListener() {
            @Override
            public void dataTransmission(int arg) {
                MusicServic musicServic = AppContent.getInstance().getMusicServic();
                // Moving to any page except 1 pauses the music service if it is playing; moving to
                // page 1 keeps playback going.
                if (arg != 1 && musicServic.isPlay()) {
                    musicServic.pausePlay();
                }
                setView(arg);
            }


            @Override
            public void click(int arg) {
                setView(arg);
            }
        });

        // The first page is shown with an asynchronous commit, and currentItem is left at -1.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(audioSlBinding.musicViewpage.getId(), fragmentList.get(0));
        transaction.commit();
    }

    private void setView(int arg) {
        // Index 9 is not a page: it opens WebMusicActivity with a title and URL in a "data" bundle
        // and returns. The current page and currentItem stay unchanged.
        if (arg == 9) {
            Intent siteIntent = new Intent(getActivity(), WebMusicActivity.class);
            Bundle param = new Bundle();
            param.putString("title", getString(R.string.app_name));
            param.putString("url", "https://www.vendor-site.example/");
            siteIntent.putExtra("data", param);
            startActivitys(siteIntent);
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Going back to page 0 slides in from the left; any other page slides in from the right.
        if (arg == 0) {
            transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
        } else {
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_from_left);
        }
        // Any arg outside 0–8 fails here in fragmentList.get, before anything is committed.
        transaction.replace(audioSlBinding.musicViewpage.getId(), fragmentList.get(arg));
        // showView runs on the new page before the commit. currentItem is updated so the
        // back-button event can mark this page invisible later.
        fragmentList.get(arg).showView();
        currentItem = arg;
        // Executes the transaction at once, even after state has been saved, so the swap is
        // finished when setView returns.
        transaction.commitNowAllowingStateLoss();
    }


    private ArrayList<Map<String, Object>> fillData() {
        ArrayList<Map<String, Object>> mapList = new ArrayList<>();
        String[] tvs = getResources().getStringArray(R.array.lb_audio_tv_daytime);
        TypedArray ivs = getResources().obtainTypedArray(R.array.lb_audio_img_daytime);
        for (int i = 0; i < tvs.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", tvs[i]);
            map.put("img", ivs.getResourceId(i, 0));
            mapList.add(map);
        }
        ivs.recycle();
        return mapList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }


    /**
     * @param position 指示器位置
     * @param state    隐藏和显示  false/true
     */
    @Override
    public void setIndicatorState(int position, boolean state) {
        // Only logs the requested position and state.
        Log.e("TAG", "setIndicatorState: " + position + "  " + state);
    }
}
