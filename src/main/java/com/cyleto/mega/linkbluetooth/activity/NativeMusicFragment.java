/*
 * Local music player screen that takes the MusicServic from AppContent and switches the device
 * controller to Bluetooth mode. A self-reposting Runnable on mHandler polls the service every 100
 * ms for the seek bar and time labels until onDestroyView removes it. Dragging the seek bar
 * suspends the polling, and releasing it seeks the service and resumes polling. Play-state changes
 * arrive as MusicMessage events and update the title, singer, play icon, album animation and
 * Picasso-loaded album art. Play toggling and play-mode rotation go through NativeMusicPresenter,
 * and back navigation is posted as an AudioMessage.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbMusicBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.NativeMusicPresenter;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.MusicMessage;
import com.cyleto.mega.linkbluetooth.modle.RemoteMode;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.mega.uitl.CircleTransformation;
import com.cyleto.mega.uitl.TimeFormat;
import com.cyleto.mega.view.MenuViewItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeMusicFragment extends BaseFragment<NativeMusicPresenter> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MenuViewItem.OnCustomTouch {
    /**
     * Supplies the presenter reached through getPresenter() for the play button and play-mode
     * changes.
     */
    @Override
    protected NativeMusicPresenter createPresenter() {
        return new NativeMusicPresenter();
    }

    private LbMusicBinding musicBinding;
    private MusicServic musicServic;
    private VolumePopupWindow volume;
    /**
     * The Handler binds to the looper of the thread that constructs the fragment and drives
     * updateThread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onVisible() {
        super.onVisible();
        Log.e("TAG", "native onVisible: " + musicBinding);
    }

    @Override
    protected void inVisible() {
        super.inVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        musicBinding = DataBindingUtil.inflate(inflater, R.layout.lb_music, container, false);
        openKeyListener();
        EventBus.getDefault().register(this);
        setStatusbar(musicBinding.lbTitle);
        initView();
        // Starts the polling loop, which runs until onDestroyView.
        mHandler.post(updateThread);
        return musicBinding.getRoot();
    }

    /**
     * Holds the pending one-shot refresh; the old one is disposed before replacement, so at most
     * one is pending.
     */
    private Disposable timeDisposable;

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is refreshed when initView found no service.
        if (musicServic != null) {
            if (timeDisposable != null && !timeDisposable.isDisposed()) {
                timeDisposable.dispose();
            }
            // After 100 ms, on the main thread, asks the service for its current state and sets
            // the play-mode icon from its current mode.
            timeDisposable = Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    musicServic.getCurrentState();
                    setPlayModeBtn(musicServic.getPlayMode());
                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Reposts itself every 100 ms even without a service. For example, duration 240000 and current
     * time 60000 set the seek bar max to 240000 and progress to 60000, and both labels go through
     * formatTimeNative.
     */
    private Runnable updateThread = new Runnable() {
        public void run() {
            if (musicServic != null) {
                musicBinding.lbMusicSeekbar.setMax(musicServic.getDuration());
                musicBinding.lbMusicSeekbar.setProgress(musicServic.getCurrentTime());
                musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeNative(musicServic.getCurrentTime()));
                musicBinding.lbMusictimeEnd.setText(TimeFormat.formatTimeNative(musicServic.getDuration()));
            }
            mHandler.postDelayed(updateThread, 100);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters events, closes the volume popup if one was created, and stops polling so the
        // runnable no longer touches the destroyed view's binding.
        EventBus.getDefault().unregister(this);
        if (volume != null) {
            volume.getPopup().dismiss();
        }
        mHandler.removeCallbacks(updateThread);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MusicMessage message) {
        // Only NATIVEPLAY_STATE acts. Its Boolean payload true shows the lb_music_play icon and
        // starts both album animations, while false shows the pause icon and stops them. Both
        // branches refresh the song and singer names and the album art.
        switch (message.getAction()) {
            case "UP_PLAY_ALUBM_SONGNAME":
                break;
            case "NATIVEPLAY_STATE":
                if ((boolean) message.getObj()) {
                    musicBinding.lbMusicNameandsinger.lbMusicName.setText(musicServic.getSongName());
                    musicBinding.lbMusicNameandsinger.lbMusicSinger.setText(musicServic.getSingerName());
                    musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_play_daytime);
                    musicBinding.lbMusicAlbum.startAnim();
                    musicBinding.lbMusicAlbumBtm.startAnim();
                } else {
                    musicBinding.lbMusicNameandsinger.lbMusicName.setText(musicServic.getSongName());
                    musicBinding.lbMusicNameandsinger.lbMusicSinger.setText(musicServic.getSingerName());
                    musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_pause_daytime);
                    musicBinding.lbMusicAlbum.stopAnim();
                    musicBinding.lbMusicAlbumBtm.stopAnim();
                }
                setAlbumImage();
                break;
        }
    }

    private void initView() {
        // May be null; each handler below checks before use.
        musicServic = AppContent.getInstance().getMusicServic();
        // setBluetoothMode is called only when setDeviceCtrl returns a controller.
        SCCMusicCtrl musicCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl());
        if (musicCtrl != null) {
            musicCtrl.setBluetoothMode();
        }
        musicBinding.lbTitleLeftLy.setVisibility(View.VISIBLE);
        musicBinding.lbTitleLeftTv.setText(R.string.lb_back_btn);
        musicBinding.lbTitleLeftLy.setOnClickListener(this);
        musicBinding.lbTitleCenter.setVisibility(View.VISIBLE);
        musicBinding.lbTitleCenter.setText(R.string.lb_audio_ble);
        musicBinding.lbTitleRight.setVisibility(View.VISIBLE);
        musicBinding.lbTitleRight.setOnClickListener(this);
        musicBinding.lbMusicPlay.setOnClickListener(this);
        musicBinding.lbMusicPlayMode.setOnClickListener(this);
        // Next and previous use the custom touch interface; a tap comes back through
        // click(RemoteMode), keyed by the tags "next" and "pre".
        musicBinding.lbMusicNext.setOnCostomTouch(this, 200, new RemoteMode("next", 3, false));
        musicBinding.lbMusicPre.setOnCostomTouch(this, 200, new RemoteMode("pre", 2, false));
        musicBinding.lbMusicPlaylist.setOnClickListener(this);
        musicBinding.lbMusicSeekbar.setOnSeekBarChangeListener(this);
        musicBinding.lbTitleEq.setOnClickListener(this);
        musicBinding.lbMusicAlbum.setImageResource(R.mipmap.music_ablum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_music_playlist:
                // List, previous and next ignore taps while the song list is empty; the play
                // button checks only that the list is non-null.
                if (musicServic == null || musicServic.getSongsInfos().size() == 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), NativeMusicList.class));
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;
            case R.id.lb_music_pre:
                if (musicServic == null || musicServic.getSongsInfos().size() == 0) {
                    return;
                }
                musicServic.frontMusic();
                break;
            case R.id.lb_music_next:
                if (musicServic == null || musicServic.getSongsInfos().size() == 0) {
                    return;
                }
                musicServic.nextMusic(true);
                break;
            case R.id.lb_music_play:
                if (musicServic == null || musicServic.getSongsInfos() == null) {
                    return;
                }
                getPresenter().playBtn();
                break;
            case R.id.lb_music_play_mode:
                if (musicServic == null) {
                    return;
                }
                // The presenter maps the current mode to the next one, returning "tips" text and
                // an integer "mode". The tip is toasted, the mode is applied to the service and
                // the icon is updated.
                HashMap<String, Object> map = getPresenter().getPlayMode(musicServic.getPlayMode());
                AppContent.getInstance().getCustomToast().show(map.get("tips").toString(), 100, Gravity.CENTER);
                musicServic.setPlayMode((Integer) map.get("mode"));
                setPlayModeBtn((Integer) map.get("mode"));
                break;
            case R.id.lb_title_right:
                // Created once, anchored below the title bar's bottom edge, then reused;
                // onDestroyView dismisses it.
                if (volume == null) {
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), musicBinding.titleLy.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;
            case R.id.lb_title_eq:
                startActivitys(new Intent(getActivity(), EqEquilizerAcvitity.class));
                break;
            case R.id.lb_title_left_ly:
                // Back is handled elsewhere by posting an event, the same one onBack posts.
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags count. Polling is paused so the service position does not overwrite the
        // thumb, and the start label follows the thumb.
        if (!fromUser) {
            return;
        }
        mHandler.removeCallbacks(updateThread);
        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeNative(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts polling and seeks the service to where the thumb was released.
        mHandler.post(updateThread);
        if (musicServic != null) {
            musicServic.seekTo(musicBinding.lbMusicSeekbar.getProgress());
        }
    }

    /**
     * Kept in a field because Picasso holds targets only weakly. On failure it restores the
     * default art and hides the background and mask.
     */
    Target targetAlbum = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            musicBinding.lbMusicAlbum.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            musicBinding.lbMusicAlbum.setImageResource(R.mipmap.music_ablum);
            musicBinding.lbMusicBg.setVisibility(View.GONE);
            musicBinding.lbMusicMask.setVisibility(View.GONE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    private void setAlbumImage() {
        // Skips loading until the album view is laid out, because resize needs a positive size and
        // the width is 0 before layout.
        if (musicServic == null || musicBinding.lbMusicAlbum.getWidth() == 0) {
            return;
        }
        Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), musicServic.getSongsInfos().get(musicServic.getCurrentListItem()).getPictureID());
        Picasso.get().load(uri).transform(new CircleTransformation())
                .resize(musicBinding.lbMusicAlbum.getWidth(), musicBinding.lbMusicAlbum.getHeight())
                .tag("album_img")
                .priority(Picasso.Priority.HIGH)
                .into(targetAlbum);
    }

    /**
     * Mode 0 is loop, 1 is single and 2 is random; any other value leaves the icon unchanged.
     */
    private void setPlayModeBtn(int mode) {
        switch (mode) {
            case 0:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_loop_daytime);
                break;
            case 1:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_single_daytime);
                break;
            case 2:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_random_daytime);
                break;
        }
    }

    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    public void click(RemoteMode mode) {
        // Tags come from initView. Both branches do nothing when there is no service or the song
        // list is empty.
        switch (mode.getTag()) {
            case "next":
                if (musicServic != null && musicServic.getSongsInfos().size() != 0) {
                    musicServic.nextMusic(true);
                }
                break;
            case "pre":
                if (musicServic == null || musicServic.getSongsInfos().size() == 0) {
                    return;
                }
                musicServic.frontMusic();
                break;
        }
    }

    /**
     * Long-press and hold gestures trigger no action.
     */
    @Override
    public void longPressUp(RemoteMode mode) {

    }

    @Override
    public void longPressPoint(RemoteMode mode) {

    }

    @Override
    public void keepPress(RemoteMode mode) {

    }
}
