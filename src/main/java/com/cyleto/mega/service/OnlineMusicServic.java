/*
 * Plays a list of songs, fetched by URL, through one shared MediaPlayer, and moves through the
 * list in order, single-repeat or random mode. Every play state change is announced on EventBus
 * and as a local broadcast. Clients reach the instance through CommBinder or the static holder.
 * setSongsInfos must supply the list before playMusicIndex, nextMusic, frontMusic or the song
 * getters run. Loads run on the RxJava single scheduler, and each finished track calls nextMusic,
 * which calls playMusicIndex again. A call-state listener pauses for phone calls and resumes
 * afterwards, and audio focus is requested on the first play or resume and given up on a permanent
 * loss.
 */
package com.cyleto.mega.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cyleto.mega.linkbluetooth.message.OnlineMusicMessage;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 播放服务类
 */
public class OnlineMusicServic extends Service implements Comparator<MP3Info> {

    public final static String ONLINE_PLAY_STATE = "ONLINE_PLAY_STATE";//播放UI的一些状态
    public final static int ORDER_MODE = 0; // 顺序播放模式
    public final static int SINGLE_MODE = 1;// 单曲循环模式
    public final static int RANDOM_MODE = 2;// 随机播放模式
    /**
     * Read only by the switch in nextMusic, which has no default branch, so any value other than
     * the three mode constants leaves currentListItem unchanged and the same index plays again.
     */
    private int playMode = ORDER_MODE;
    /**
     * Returned from onBind; bound clients call getService on it to reach this running instance.
     */
    private final IBinder mBinder = new CommBinder();
    /**
     * Index into songsInfos. playMusicIndex sets it on the caller's thread before the load runs,
     * so the song getters report the new index while it is still loading.
     */
    private int currentListItem = 0;// 当前播放的歌曲的ID
    /**
     * Position in milliseconds reported by getCurrentTime while not playing; pausePlay, seekTo,
     * showMoveTime and setCurrentTime update it.
     */
    private int currentTime = 0;// 歌曲当前时间
    private MediaPlayer mPlayer = null;
    private List<MP3Info> songsInfos;
    /**
     * Index held before the latest nextMusic or frontMusic step; -1 until the first step.
     */
    private int oldPlayItem = -1;
    private Activity mActivity;
    private Thread musicThread;
    private boolean isUrl = false; //是否是Url
    /**
     * playMusicIndex clears this, and nothing here sets it back to true, so getDuration reports 0
     * only until the first indexed play.
     */
    private boolean isIdle = true;  //是否是空闲状态
    /**
     * Cleared before each indexed load and set in onPrepared; the completion listener uses it to
     * tell a finished track from a failed one.
     */
    private boolean isPrepare = false; //是否异步装载结束
    /**
     * Latest buffering percent, compared against by every pending 50 second timer.
     */
    private int bufferPercent = 0; //最近一次缓冲进度
    /**
     * Set when focus is requested and cleared on AUDIOFOCUS_LOSS, so whetherRegistered asks at
     * most once per loss.
     */
    private boolean isAudioFocus = false;
    private List<MP3Info> mParseSongs;
    private int mAlbumID;
    private AudioFocusChangeListener audioFocusListener;
    private AudioManager mAm;
    /**
     * Assigned only through setMusicPlayService, so getMusicService returns null until a caller
     * stores an instance.
     */
    private static OnlineMusicServic musicPlayService;
    public static OnlineMusicServic getMusicService() {
        return musicPlayService;
    }
    public static void setMusicPlayService(OnlineMusicServic musicPlayService) {
        OnlineMusicServic.musicPlayService = musicPlayService;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class CommBinder extends Binder {
        public OnlineMusicServic getService() {
            return OnlineMusicServic.this;
        }
    }

    public void openMediBTNListener() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    }

    public void closeMediBTNListener() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Configures the player as media music: on API 21 and up through AudioAttributes, below that
     * through the legacy stream type. It then starts listening for call state and prepares the
     * focus listener, but does not request focus yet.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
                mPlayer.setAudioAttributes(audioAttributes);
            } else {
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        mAm = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new AudioFocusChangeListener();
    }

    /**
     * The request's return value is not examined; isAudioFocus is set either way, so no new
     * request is made until AUDIOFOCUS_LOSS clears the flag.
     */
    private void startAudioListener() {
        mAm.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        isAudioFocus = true;
    }

    private void whetherRegistered() {
        if (!isAudioFocus) {
            startAudioListener();
        }
    }

    /**
     * Call-state listening is turned off with LISTEN_NONE before the player is released, so no
     * phone callback reaches the released player.
     */
    @Override
    public void onDestroy() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }
        musicThread = null;
    }

    /**
     * Creates a player only after mediaClose has nulled it. The new player does not get the audio
     * attributes set in onCreate.
     */
    public void mediaInit() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    public void mediaClose() {
        // Releases the player; mediaInit makes a new one.
        mPlayer.release();
        // Playback methods use mPlayer without a null check, so mediaInit must run before any of
        // them after this.
        mPlayer = null;
    }

    /**
     * Plays a single path rather than a list entry. True is announced first, and false only if a
     * step throws. When the track ends, nextMusic continues with songsInfos from currentListItem.
     */
    public void playMusic(final String path) {
        sendBroadcastToPlayUI(true);
        // The Observable hands the path to the single-thread scheduler, so reset, prepare and
        // start run off the caller's thread and loads run one at a time in call order.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(path);
                e.onComplete();
            }
        }).observeOn(Schedulers.single()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                try {
                    mPlayer.reset();
                    mPlayer.setDataSource(path);
                    // Synchronous prepare blocks the scheduler thread until the source is ready,
                    // so a later queued load waits behind it.
                    mPlayer.prepare();
                    mPlayer.start();
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            nextMusic(false);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    sendBroadcastToPlayUI(false);
                }
            }
        });
    }

    //播放歌曲
    public void playMusicIndex(final int index) {
        //通过Broadcast的方式更新播放UI的一些状态
        // Posted before loading, so a failed load posts false after it.
        sendBroadcastToPlayUI(true);
        // Same hand-off as playMusic: the load runs on the single scheduler thread while the rest
        // of this method continues on the caller's thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(index);
                e.onComplete();
            }
        }).observeOn(Schedulers.single()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer index) throws Exception {
                try {
                    // Cleared before reset, so a completion raised by this load before it prepares
                    // does not advance the list.
                    isPrepare = false;
                    mPlayer.reset();
                    isUrl = true;
                    // The index is read on the scheduler thread. If it is out of range or
                    // songsInfos is null, the exception is caught below and false is broadcast.
                    mPlayer.setDataSource(OnlineMusicServic.this, Uri.parse(songsInfos.get(index).getUrl()));
                    // Returns at once; playback begins in the onPrepared callback registered next.
                    mPlayer.prepareAsync();
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mPlayer.start();
                            isPrepare = true;
                        }
                    });
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Only advance after this track finished preparing; MediaPlayer also
                            // calls onCompletion after an unhandled error, which would otherwise
                            // skip songs in a loop; such an error shows the player stopped.
                            if (isPrepare) {
                                nextMusic(false);
                                isPrepare = false;
                            } else {
                                sendBroadcastToPlayUI(false);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    sendBroadcastToPlayUI(false);
                }
            }
        });

        // Registered on the caller's thread immediately, before the queued load runs, and replaced
        // on each call.
        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onBufferingUpdate(MediaPlayer mp, final int percent) {
                // Each buffering update starts its own 50 second timer with that update's percent;
                // a timer from a 0 percent update stops and resets the player only if the latest
                // update still reports 0.
                bufferPercent = percent;
                // Example: an update reports 0 at t=0 and 30 at t=10. At t=50 the first timer sees
                // its own percent as 0 but bufferPercent as 30, so the player is left alone.
                Observable.timer(50, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (percent == 0 && bufferPercent == 0) {
                            mPlayer.stop();
                            mPlayer.reset();

                            sendBroadcastToPlayUI(false);
                        }
                    }
                });
            }
        });

        currentListItem = index;
        isIdle = false;
        // Requests audio focus only if it is not already held.
        whetherRegistered();
    }

    //停止播放
    public void stopPlay() {
        // Stops without reset. The next playMusicIndex resets the player before loading again.
        mPlayer.stop();
        sendBroadcastToPlayUI(false);
    }

    // 通过play的next来控制上下首歌曲
    public void nextMusic(boolean isNext) {
        // isNext is true for a user skip and false for an automatic advance from a completion
        // listener. Example in ORDER_MODE with 5 songs: index 4 wraps to 0. In SINGLE_MODE with
        // isNext false, the same index plays again.
        oldPlayItem = currentListItem;
        switch (playMode) {
            case ORDER_MODE:
                currentListItem += 1;
                if (currentListItem >= songsInfos.size()) {
                    currentListItem = 0;
                }
                break;
            case SINGLE_MODE:
                if (isNext) {
                    currentListItem += 1;
                }
                if (currentListItem >= songsInfos.size()) {
                    currentListItem = 0;
                }
                break;
            case RANDOM_MODE:
                Random rand = new Random();
                // An empty list gives index 0, which playMusicIndex then fails to load.
                int nextCurrentListItem = songsInfos.isEmpty() ? 0 : rand.nextInt(songsInfos.size());
                // Redraws until the pick differs from the current song. Example with 3 songs and
                // current index 1: a draw of 1 is redrawn until it gives 0 or 2. With a single
                // song the size check ends the loop and index 0 repeats.
                while (true) {
                    if (nextCurrentListItem == currentListItem && songsInfos.size() > 1) {
                        nextCurrentListItem = rand.nextInt(songsInfos.size());
                    } else {
                        break;
                    }
                }
                currentListItem = nextCurrentListItem;
                break;
        }
        playMusicIndex(currentListItem);
        // Posted right after the load is queued, so receivers read the new index's name while it
        // may still be loading.
        EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_UP_PLAY_ALUBM_SONGNAME", true));
    }

    /**
     * Ignores playMode and always steps back one, wrapping. Example: index 0 of 5 goes to 4. An
     * empty list gives -1, whose load fails and broadcasts false.
     */
    public void frontMusic() {
        oldPlayItem = currentListItem;
        currentListItem -= 1;
        if (currentListItem < 0) {
            currentListItem = songsInfos.size() - 1;
        }
        playMusicIndex(currentListItem);
        EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_UP_PLAY_ALUBM_SONGNAME", true));
    }

    /**
     * Posts the name-refresh event with the current playing flag; the name itself is not included.
     */
    public void getCurrentPlayName() {
        if (mPlayer.isPlaying()) {
            EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_UP_PLAY_ALUBM_SONGNAME", true));
        } else {
            EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_UP_PLAY_ALUBM_SONGNAME", false));
        }
    }

    //获取是否正在播放
    public boolean isPlay() {
        return mPlayer.isPlaying();
    }

    //获取播放歌曲的长度
    public int getDuration() {
        // Before the first indexed play this returns 0, and a negative player duration is also
        // reported as 0.
        if (isIdle) {
            return 0;
        }
        int duration = 0;
        if(mPlayer.getDuration() >= 0){
            duration = mPlayer.getDuration();
        }
        return duration;
    }

    //获取已播放的时间
    public int getCurrentTime() {
        // A playing player gives its live position; otherwise the last saved currentTime is
        // returned.
        if (mPlayer.isPlaying()) {
            return mPlayer.getCurrentPosition();
        } else {
            return currentTime;
        }
    }

    //设置播放的时间点
    public void seekTo(int MSec) {
        mPlayer.seekTo(MSec);
        // Stored as well, so a paused player reports the target position rather than the old one.
        currentTime = MSec;
    }

    /**
     * Changes only the reported time and does not move the player.
     */
    public void showMoveTime(int MSec) {
        currentTime = MSec;
    }

    //暂停播放
    public void pausePlay() {
        // Toggles playback. The resume branch calls start whether or not a track is loaded, and
        // requests focus again if it was lost.
        if (mPlayer.isPlaying()) {
            currentTime = mPlayer.getCurrentPosition();
            mPlayer.pause();
            sendBroadcastToPlayUI(false);
        } else {
            mPlayer.start();
            whetherRegistered();
            sendBroadcastToPlayUI(true);
        }
    }

    /**
     * Called from the caller's thread, the load thread and timer threads, so the posts come from
     * whichever of these made the change.
     */
    private void sendBroadcastToPlayUI(boolean isPlay) {
        EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_NATIVEPLAY_STATE", isPlay));
        // The state goes out both on EventBus and as a local broadcast whose action and extra key
        // are both ONLINE_PLAY_STATE.
        Intent intent = new Intent(ONLINE_PLAY_STATE);
        intent.putExtra(ONLINE_PLAY_STATE, isPlay);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void getCurrentState() {
        if (mPlayer.isPlaying()) {
            EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_NATIVEPLAY_STATE", true));
        } else {
            EventBus.getDefault().post(new OnlineMusicMessage("ONLINE_NATIVEPLAY_STATE", false));
        }
    }

    public boolean isUrl() {
        return isUrl;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity activity) {
        this.mActivity = activity;
    }

    public List<MP3Info> getmParseSongs() {
        return mParseSongs;
    }

    public void setmParseSongs(List<MP3Info> mMp3Infos) {
        mParseSongs = mMp3Infos;
    }

    /**
     * Ringing pauses only when the ring volume is above 0, and going off-hook always pauses.
     * Returning to idle resumes through pausePlay if playback was active. These pauses do not
     * broadcast false.
     */
    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {

                case TelephonyManager.CALL_STATE_RINGING:
                    AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (am.getStreamVolume(AudioManager.STREAM_RING) > 0) {
                        // The flag is OR-ed so it survives across states. Example: playing, a ring
                        // sets it and pauses, answering sees isPlaying false but keeps it true,
                        // and hanging up resumes.
                        mResumeAfterCall = mPlayer.isPlaying() || mResumeAfterCall;
                        mPlayer.pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mResumeAfterCall = mPlayer.isPlaying() || mResumeAfterCall;
                    mPlayer.pause();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (mResumeAfterCall) {
                        // The player is paused at this point, so pausePlay takes its start branch,
                        // which also requests focus again and broadcasts true.
                        pausePlay();
                        mResumeAfterCall = false;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only a permanent loss acts. Transient losses, with or without ducking, leave playback
     * running.
     */
    private class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        //监听音频焦点改变
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    //获得了audio focus
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    //失去了audio focus并将会持续很长的时间。
                    //这里是真正失去AUDIOFOCUS_GAIN的时刻。因为不知道什么时候才能重新获得focus，这里停止播放
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }
                    // Focus is given up also when it is lost while paused; clearing isAudioFocus
                    // lets the next play or resume request it again.
                    isAudioFocus = false;
                    mAm.abandonAudioFocus(audioFocusListener);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //暂时失去AudioFocus，并会很快再次获得。必须停止Audio的播放，但是因为可能会很快再次获得AudioFocus，这里可以不释放Media资源
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    //暂时失去AudioFocus，但是可以继续播放，不过要在降低音量。
                    break;
            }
        }
    }

    /**
     * After the null checks, "@" sorts before every other key and "#" after every other key.
     * Example: "@" vs "A" gives -1, and "#" vs "A" gives 1. Other keys use String.compareTo.
     */
    @Override
    public int compare(MP3Info o1, MP3Info o2) {
        // A null key sorts after every other; two null keys are equal.
        if (o1.getSortLetters() == null) {
            return o2.getSortLetters() == null ? 0 : 1;
        } else if (o2.getSortLetters() == null) {
            return -1;
        } else if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else {
            if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    /**
     * Each song getter reads songsInfos at currentListItem and throws if the list is null or the
     * index is out of range.
     */
    public String getSongUrl() {
        return songsInfos.get(currentListItem).getUrl();
    }

    public String getSongName() {
        return songsInfos.get(currentListItem).getName();
    }

    public String getSingerName() {
        return songsInfos.get(currentListItem).getSingerName();
    }

    public int getCurrentListItem() {
        return currentListItem;
    }

    /**
     * No bounds check; the next nextMusic or frontMusic continues from this value.
     */
    public void setCurrentListItem(int currentListItem) {
        this.currentListItem = currentListItem;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public List<MP3Info> getSongsInfos() {
        return songsInfos;
    }

    public void setSongsInfos(List<MP3Info> songsInfos) {
        this.songsInfos = songsInfos;
    }

    /**
     * Returns the current song's picture ID, not the value stored by setmAlbumID.
     */
    public long getmAlbumID() {
        return songsInfos.get(currentListItem).getPictureID();
    }

    public void setmAlbumID(int mAlbumID) {
        this.mAlbumID = mAlbumID;
    }

    /**
     * Holds the index from before the last next or previous step, or -1 if no step has happened.
     */
    public int getOldPlayItem() {
        return oldPlayItem;
    }

    public void setOldPlayItem(int oldPlayItem) {
        this.oldPlayItem = oldPlayItem;
    }

    //来电结束后是否恢复播放
    private boolean mResumeAfterCall = false;
}
