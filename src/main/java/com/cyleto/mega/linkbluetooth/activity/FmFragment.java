/*
 * An FM radio screen that sends user input to the device's FM controller (SCCFmCtrl) and recording
 * controller (SCCRecCtr), and shows the state the device reports back. Buttons, long presses, the
 * ruler and the seek bar become controller calls. Device replies arrive as local broadcasts in
 * mReceiver, and app events arrive through EventBus in dealMessage. Frequency changes go to
 * FmPresenter.showProgressFav, and the fragment implements the presenter's onFmUIUp callbacks,
 * which set the frequency text and the favorite icon. The text in lbFmFrq, in MHz, is the shared
 * state that the ruler, favorites and list launch parse back into a float. Listeners are
 * registered in onCreateView and initView and released in onDetach.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.library.business.SCCRecCtr;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbFmBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.FmPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalTimer;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.FmFavoriteDialog;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.impl.ILongClickListener;
import com.cyleto.mega.linkbluetooth.impl.LongClickListener;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.FmFavMode;
import com.cyleto.mega.uitl.TimeFormat;
import com.cyleto.mega.view.RulerView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's UI callback, the long-press target for the step buttons and the ruler's
 * scroll listener, so most input and device events end in the methods below.
 */
public class FmFragment extends BaseFragment<FmPresenter> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, FmPresenter.onFmUIUp, ILongClickListener, RulerView.OnRulerViewScrollListener<String> {

    private LbFmBinding fmBinding;
    private SCCFmCtrl fmController;
    private LocalBroadcastManager localManager;
    /**
     * Ruler positions: oldPosition is the last ruler value already applied to the shown frequency,
     * so onChanged can add only the difference.
     */
    private int currentPosition;
    private int oldPosition;

    /**
     * Mirrors the play icon; only setPlayBtnSkin changes it, and its value is passed to
     * FmListActivity as "playState".
     */
    private boolean isPlay = true;
    /**
     * Last playback time reported by DEVICE_PLAY_CUR_TIME; reset to 0 when recording starts.
     */
    private int recodTime = 0;
    /**
     * Set from the device's rec_sta in setRecPlayState; together they decide what the rec_play_iv
     * button controls.
     */
    private boolean isRecoding = false;
    private boolean isPlayRecod = false;

    /**
     * Created on the first volume-icon click and reused after that; dismissed in onDetach if it
     * was ever created.
     */
    private VolumePopupWindow volume;
    /**
     * Non-cancelable; it stays up while the device reports search state 1 and is closed by its
     * stop button or by any other search state.
     */
    private ProgressDialog searchDialog;

    @Override
    protected FmPresenter   createPresenter() {
        return new FmPresenter(this);
    }

    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void inVisible() {
        super.inVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initView and setStatusbar touch its views.
        fmBinding = DataBindingUtil.inflate(inflater, R.layout.lb_fm, container, false);
        openKeyListener();
        setStatusbar(fmBinding.lbMusiTitle.lbTitle);
        // Registered here and unregistered in onDetach; dealMessage runs only while registered.
        EventBus.getDefault().register(this);
        initView();
        return fmBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Undoes the EventBus and local-broadcast registrations from onCreateView/initView, then
        // closes the volume popup so it does not outlive the fragment.
        super.onDetach();
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (volume != null)
            volume.getPopup().dismiss();
    }

    private void initView() {
        fmController = SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl());
        fmBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);
        fmBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_fm_view_title);
        fmBinding.lbFmFavorite.setOnClickListener(this);
        fmBinding.lbMusiTitle.lbTitleRightRec.setVisibility(View.VISIBLE);
        fmBinding.lbMusiTitle.lbTitleRightRec.setImageResource(R.mipmap.lb_fm_list_img_daytime);
        fmBinding.lbFmLeft.setOnTouchListener(new LongClickListener(this));
        fmBinding.lbFmRight.setOnTouchListener(new LongClickListener(this));
        fmBinding.lbFmSeach.setOnClickListener(this);
        fmBinding.lbFmPlay.setOnClickListener(this);
        fmBinding.lbMusiTitle.lbTitleRightRec.setOnClickListener(this);
        fmBinding.lbFmVoluemImg.setOnClickListener(this);
        fmBinding.recPlayIv.setOnClickListener(this);
        fmBinding.recRecordIv.setOnClickListener(this);

        localManager = LocalBroadcastManager.getInstance(getContext());
        // From here on, device events reach mReceiver; makeFilter lists the accepted actions.
        localManager.registerReceiver(mReceiver, makeFilter());
        if (fmController != null) {
            fmController.setFmMode();
        }
        // Favorites are stored as a JSON array under "lb_fm_favorite_channl", the same key
        // favoritePressUp writes; only a non-null parse result replaces the app-wide list.
        List<FmFavMode> fmFavList = JSON.parseArray(AppContent.getInstance().getString("lb_fm_favorite_channl", ""), FmFavMode.class);
        if (fmFavList != null) {
            AppContent.getInstance().appData.setFmFavList(fmFavList);
        }

        setProgressBackground();

        searchDialog = new ProgressDialog(getContext());
        searchDialog.setCancelable(false);
        searchDialog.setCanceledOnTouchOutside(false);
        // Stopping by hand stops the device search, closes the dialog, then asks for the current
        // frequency so the display resyncs with where the search stopped.
        searchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.lb_fm_stop_scanfm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fmController.stopSearch();
                searchDialog.dismiss();
                fmController.getCurrPonit();
            }
        });


        // currentFmPoint is kept in tenths of MHz (see DEVICE_FM_CURRENT_FREQ), so 1015 shows as
        // "101.5".
        fmBinding.lbFmFrq.setText(String.format("%s", AppContent.getInstance().appData.currentFmPoint / 10));
        fmBinding.fmRuler.setScrollingListener(this);

        // Baseline for the first onChanged delta; without it the first scroll would jump by the
        // ruler's absolute value.
        oldPosition = fmBinding.fmRuler.getCurrentValue();

        SCCRecCtr sccRecCtr = SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr());
        // Asks the device for recording info so a REC_INFO broadcast sets the record and play
        // icons.
        sccRecCtr.getRecInfo();
    }


    /**
     * Runs on the main thread because every case writes to views; FM_CHOOSE_FREQUENCY carries a
     * float frequency in MHz.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealMessage(EventMessage message) {

        switch (message.getAction()) {
            case "FM_CHOOSE_FREQUENCY": {
                float point = (float) message.getObj();
                getPresenter().showProgressFav(point);
                break;
            }
            case "UP_FAVORITE_STATE": {

                // Rechecks whether the displayed frequency is in the favorites list after the list
                // changed elsewhere.
                getPresenter().upFavoriteState(AppContent.getInstance().appData.getFmFavList(), fmBinding.lbFmFrq.getText().toString());
                break;
            }
            case "UP_TIMER_DATA": {
                fmBinding.recodingTime.setText(TimeFormat.formatTimeRecord(message.getArg()));
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.lb_fm_play:
                // Toggles device playback and flips the icon at once: isPlay false selects skin 0
                // (isPlay true); a later DEVICE_PLAY_STATUS can correct it.
                fmController.playState();
                if (!isPlay) {
                    setPlayBtnSkin(0);
                } else {
                    setPlayBtnSkin(1);
                }
                break;
            case R.id.lb_fm_left:
                fmController.prevFrq();
                break;
            case R.id.lb_fm_right:
                fmController.nextFrq();
                break;
            case R.id.lb_fm_seach:
                fmController.startSearch();
                // Clears the shared search list so the new scan's results do not mix with old
                // ones.
                LbMainActivity.getInstance().gVariable.fmSearchList.clear();
                break;
            case R.id.lb_title_right_rec:
                // Passes the shown frequency as a float and the current isPlay; FmListActivity
                // reads both into its static fields.
                Intent intent = new Intent(getActivity(), FmListActivity.class).putExtra("point", Float.parseFloat(fmBinding.lbFmFrq.getText().toString())).putExtra("playState", isPlay);
                startActivitys(intent);
                break;
            case R.id.rec_record_iv:
                SCCRecCtr sccRecCtr = SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr());
                // Only asks the device to toggle recording; the icons change when REC_INFO reports
                // the new rec_sta.
                sccRecCtr.recordState();
                break;
            case R.id.rec_play_iv:
                // Not recording: toggles FM playback. While recording: if the recording is already
                // playing, it toggles FM playback; otherwise it starts playing the recording.
                if (!isRecoding) {
                    fmController.playState();
                } else {
                    if (isPlayRecod) {
                        fmController.playState();
                    } else {
                        SCCRecCtr sccRec = SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr());
                        sccRec.play();
                    }
                }
                break;
            case R.id.lb_fm_favorite:
                getPresenter().favoritePress(AppContent.getInstance().appData.getFmFavList(), fmBinding.lbFmFrq.getText().toString());
                break;
            case R.id.lb_fm_voluem_img:
                if (volume == null) {
                    // Anchored at the volume icon's bottom edge; built once, then shown again on
                    // each click.
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), fmBinding.lbFmVoluemImg.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;
        }
    }

    /**
     * Maps rec_sta to icons and flags: 4 marks recording playback and sets the global isRecPlay
     * that gates the playback timer; 3 marks recording and resets the time; below 3 clears
     * everything and hides the time; values above 4 change nothing.
     */
    private void setRecPlayState(int recPlayState) {
        if (recPlayState == 4) {// 3: recording, 4: playing the recording
            fmBinding.recPlayIv.setImageResource(R.mipmap.rec_play);
            fmBinding.recRecordIv.setImageResource(R.mipmap.rec_stop);
            isPlayRecod = true;
            showPopup();
            LbMainActivity.getInstance().gVariable.isRecPlay = true;
        } else if (recPlayState == 3) {
            recodTime = 0;
            fmBinding.recRecordIv.setImageResource(R.mipmap.rec_recording);
            fmBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
            isRecoding = true;
            showPopup();
        } else if (recPlayState < 3) {
            fmBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
            fmBinding.recRecordIv.setImageResource(R.mipmap.rec_stop);
            LbMainActivity.getInstance().gVariable.isRecPlay = false;
            isRecoding = false;
            isPlayRecod = false;
            fmBinding.recodingTime.setVisibility(View.INVISIBLE);
        }
    }

    private void showPopup() {
        fmBinding.recodingTime.setVisibility(View.VISIBLE);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser)
            return;

        float point = Float.parseFloat(String.valueOf(((float) (progress + 875)) / 10));
        getPresenter().showProgressFav(point);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        float point = Float.parseFloat(String.valueOf(((float) (seekBar.getProgress() + 875)) / 10));
        fmController.setCurrPoint(point);
        getPresenter().showProgressFav(point);
    }


    @Override
    public void progerssUpUi(boolean isFavorited, float value) {
        fmBinding.lbFmFrq.setText("" + value);
        if (isFavorited) {
            fmBinding.lbFmFavorite.setImageResource(R.mipmap.lb_fm_favorite);
        } else {
            setFavoriteSkin();
        }
    }


    @Override
    public void favoritePressUp(boolean isOit) {
        if (isOit) {
            setFavoriteSkin();
            AppContent.getInstance().saveData("lb_fm_favorite_channl", JSON.toJSONString(AppContent.getInstance().appData.getFmFavList()));
        } else {
            FmFavoriteDialog dialog = new FmFavoriteDialog();
            dialog.setName("FM" + fmBinding.lbFmFrq.getText().toString());
            dialog.show(getChildFragmentManager(), "fav");
            dialog.setClickListener(new FmFavoriteDialog.OnClickLister() {
                @Override
                public void click(boolean isOk) {
                    if (isOk) {
                        fmBinding.lbFmFavorite.setImageResource(R.mipmap.lb_fm_favorite);
                        // A confirmed dialog persists the whole list, under the key read back
                        // in initView.
                        AppContent.getInstance().saveData("lb_fm_favorite_channl", JSON.toJSONString(AppContent.getInstance().appData.getFmFavList()));
                    }
                }
            });
        }
    }

    @Override
    public void favoriteState(boolean isIt) {
        if (isIt) {
            fmBinding.lbFmFavorite.setImageResource(R.mipmap.lb_fm_favorite);
        } else {
            setFavoriteSkin();
        }
    }

    private void setFavoriteSkin() {
        fmBinding.lbFmFavorite.setImageResource(R.mipmap.lb_fm_unfavorite_daytime);
    }

    /**
     * 0 sets isPlay and shows rec_play, 1 clears it and shows rec_pause; any other value changes
     * nothing.
     */
    private void setPlayBtnSkin(int state) {
        switch (state) {
            case 0:
                isPlay = true;
                fmBinding.recPlayIv.setImageResource(R.mipmap.rec_play);
                break;
            case 1:
                isPlay = false;
                fmBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
                break;
        }
    }

    @Override
    public void longDown(View view) {
        switch (view.getId()) {
            case R.id.lb_fm_left:
                fmController.prevFrqLongDown();
                break;
            case R.id.lb_fm_right:
                fmController.nextFrqLongDown();
                break;
        }
    }

    @Override
    public void longUp(View view) {
        switch (view.getId()) {
            case R.id.lb_fm_left:
                fmController.prevFrqLongUp();
                break;
            case R.id.lb_fm_right:
                fmController.nextFrqLongUp();
                break;
        }
    }

    @Override
    public void shortClick(View view) {
        switch (view.getId()) {
            case R.id.lb_fm_left:
                fmController.prevFrq();
                break;
            case R.id.lb_fm_right:
                fmController.nextFrq();
                break;
        }
    }

    @Override
    public void onScrollingStarted(RulerView rulerView) {

    }

    /**
     * Works in tenths of MHz, and each ruler step is 0.1 MHz: text 101.5 is 1015; a move from old
     * position 20 to 23 adds 3, giving 1018, shown as "101.8". Text outside 87.5–108.0 is clamped
     * to the nearer bound and oldPosition is left unchanged. The device is not tuned until
     * onScrollingFinished.
     */
    @Override
    public void onChanged(RulerView rulerView, String startValue, String endValue) {
        float shownPoint = Float.parseFloat(fmBinding.lbFmFrq.getText().toString()) * 10;
        if (shownPoint >= 875 && shownPoint <= 1080) {
            currentPosition = Integer.parseInt(endValue);
            float currentPoint = Float.parseFloat(fmBinding.lbFmFrq.getText().toString()) * 10;

            if (currentPosition > oldPosition) {
                currentPoint += currentPosition - oldPosition;
            } else if (currentPosition < oldPosition) {
                currentPoint -= (oldPosition - currentPosition);
            }
            fmBinding.lbFmFrq.setText("" + currentPoint / 10);
            oldPosition = currentPosition;
        } else if (shownPoint < 875) {
            fmBinding.lbFmFrq.setText("87.5");
        } else if (shownPoint > 1080) {
            fmBinding.lbFmFrq.setText("108.0");
        }
        getPresenter().showProgressFav(Float.parseFloat(fmBinding.lbFmFrq.getText().toString()));
    }

    @Override
    public void onScrollingFinished(RulerView rulerView) {
        // If the scroll left the text out of range, it clamps the text and moves the ruler back to
        // the last applied position so the two agree before the frequency goes to the device.
        float currentPoint = Float.parseFloat(fmBinding.lbFmFrq.getText().toString()) * 10;
        if (currentPoint < 875) {
            fmBinding.lbFmFrq.setText("87.5");
            rulerView.setCurrentValue(oldPosition);
        } else if (currentPoint > 1080) {
            fmBinding.lbFmFrq.setText("108.0");
            rulerView.setCurrentValue(oldPosition);
        }
        fmController.setCurrPoint(Float.parseFloat(fmBinding.lbFmFrq.getText().toString()));
        getPresenter().showProgressFav(Float.parseFloat(fmBinding.lbFmFrq.getText().toString()));
    }

    private void setProgressBackground() {

    }

    private static Disposable mDisposable;

    /**
     * Accepted device actions; mReceiver must have a case for an action to have any effect.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_FM_CUR_CH");
        intentFilter.addAction("DEVICE_FM_CURRENT_FREQ");
        intentFilter.addAction("DEVICE_FM_TOTAL_CH");
        intentFilter.addAction("DEVICE_FM_SEARCH");
        intentFilter.addAction("DEVICE_MUTE_STATUS");
        intentFilter.addAction("DEVICE_PLAY_STATUS");
        intentFilter.addAction("DEVICE_WORK_MODE");
        intentFilter.addAction("REC_INFO");
        intentFilter.addAction("DEVICE_PLAY_TOTAL_TIME");
        intentFilter.addAction("DEVICE_PLAY_CUR_TIME");
        return intentFilter;
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_FM_CUR_CH":
                    Log.e("TAG", "FmFragment DEVICE_FM_CUR_CH onReceive: ");
                    break;
                case "DEVICE_FM_CURRENT_FREQ":
                    // The device reports the frequency in tenths of MHz as a boxed Float: it is
                    // shown divided by 10 and stored raw for initView's next display.
                    ScancochipMsg fmCurrentFreq = (ScancochipMsg) intent.getSerializableExtra("DEVICE_FM_CURRENT_FREQ");
                    getPresenter().showProgressFav(((float) fmCurrentFreq.getObj()) / 10);
                    AppContent.getInstance().appData.currentFmPoint = (float) fmCurrentFreq.getObj();
                    break;
                case "DEVICE_FM_SEARCH":
                    ScancochipMsg fmScanFreq = (ScancochipMsg) intent.getSerializableExtra("DEVICE_FM_SEARCH");
                    int searchState = (int) fmScanFreq.getObj();
                    // 1 means a search is in progress: the list is cleared and the dialog is shown
                    // only if it is not already up. Any other value ends the search and asks for
                    // the frequency the device landed on.
                    if (searchState == 1) {
                        LbMainActivity.getInstance().gVariable.fmSearchList.clear();
                        if (!searchDialog.isShowing()) {
                            searchDialog.setMessage(getResources().getString(R.string.lb_fm_scanning_tips));
                            searchDialog.show();
                        }
                    } else {
                        searchDialog.dismiss();
                        fmController.getCurrPonit();
                    }
                    break;
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg playStatus = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    int arr[] = (int[]) playStatus.getObj();
                    // arr[0] is the audio source and arr[1] the state; only FM updates are used,
                    // and 0 selects the playing skin.
                    if (arr[0] == GlobalVariable.DEVICE_AUDIO_FM) {
                        if (arr[1] == 0) {
                            setPlayBtnSkin(0);
                        } else {
                            setPlayBtnSkin(1);
                        }
                    }
                    break;
                case "DEVICE_WORK_MODE":
                    ScancochipMsg workMode = (ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    int[] mode = (int[]) workMode.getObj();
                    // When the device switches to FM, the current frequency is requested so the
                    // display matches.
                    if (mode[0] == GlobalVariable.DEVICE_AUDIO_FM) {
                        fmController.getCurrPonit();
                    }
                    break;
                case "REC_INFO":
                    Map map = (Map) intent.getSerializableExtra("REC_INFO");
                    // rec_sta comes as a boxed byte and is widened to int for setRecPlayState.
                    byte recState = (byte) map.get("rec_sta");
                    setRecPlayState(recState);
                    break;
                case "DEVICE_PLAY_TOTAL_TIME":
                    ScancochipMsg totlaTime = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_TOTAL_TIME");
                    int time = (int) totlaTime.getObj();
                    // The timer runs only while a recording is playing, as flagged by
                    // setRecPlayState state 4.
                    if (LbMainActivity.getInstance().gVariable.isRecPlay) {
                        GlobalTimer.startTimer(1000L, false, time);
                    }
                    break;
                case "DEVICE_PLAY_CUR_TIME":
                    ScancochipMsg durationTime = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_CUR_TIME");
                    recodTime = (int) durationTime.getObj();
                    // Guarded because the receiver writes to the view directly.
                    if (fmBinding != null)
                        fmBinding.recodingTime.setText(TimeFormat.formatTimeRecord(recodTime));
                    break;
            }
        }
    };
}
