/*
 * Plays local songs through one MediaPlayer inside an Android service and reports play state to
 * the UI. Clients reach the instance through CommBinder or the static holder. songsInfos stays
 * null until initMusicList or setSongsInfos fills it, so index-based calls need one of them first.
 * playMusicIndex is the hub: nextMusic, frontMusic, pausePlay and each song's completion callback
 * all lead to it, and it reports state through sendBroadcastToPlayUI. Play mode and last index are
 * kept in AppContent and read back in onCreate. Phone-call and audio-focus listeners pause
 * playback around calls and a permanent focus loss.
 */
package com.cyleto.mega.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.message.MusicMessage;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;
import com.cyleto.mega.uitl.MusicUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Comparator so initMusicList can pass the service itself to Collections.sort.
 */
public class MusicServic extends Service implements Comparator<MP3Info> {

    public static final int ORDER_MODE  = 0x00; //顺序播放与循环播放
    public static final int SINGLE_MODE  = 0x01; //单曲播放
    public static final int RANDOM_MODE  = 0x02; //随机播放

    /**
     * Only setMusicPlayService fills this, and onCreate does not call it, so getMusicService
     * returns null until a caller does.
     */
    private static MusicServic musicPlayService;

    private final IBinder mBinder = new CommBinder();
    /**
     * initMusicList points songsInfos at this same list, so the two share one list until a setter
     * replaces either.
     */
    private List<MP3Info> mParseSongs;
    private Activity mActivity;
    private List<MP3Info> songsInfos;
    /**
     * -1 means no song chosen yet; in that case pausePlay starts index 0.
     */
    private int currentListItem = -1;
    private int playMode;                                //播放模式,0列表播放，1单曲播放，2乱序播放
    /**
     * Position in milliseconds kept by pausePlay, seekTo and showMoveTime. getCurrentTime returns
     * it while the player is not running.
     */
    private int currentTime = 0;
    private MediaPlayer mPlayer = null;
    private int mAlbumID;// 专辑ID编号
    /**
     * nextMusic and frontMusic store the index they move away from here.
     */
    private int oldPlayItem = -1;//为连续播放而记录上一个play
    /**
     * Set true by each playMusicIndex attempt, including failed ones, and never cleared in this
     * class.
     */
    private boolean isUrl = false; //没有歌曲 正常状态
    /**
     * Marks that a song has been loaded, not that audio is running. It stays true while paused,
     * and pausePlay uses it to choose between toggling and starting a song.
     */
    private boolean isPlay = false; //默认未播放
    private boolean isStop = false; //默认未播放
    private AudioManager mAm;
    private boolean isAudioFocus = false;
    private AudioFocusChangeListener audioFocusListener;
    /**
     * Records that a call interrupted playback, so the idle state resumes it.
     */
    private boolean mResumeAfterCall = false;
    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:// 来电话，暂停播放
                    AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // Pauses only when the ringer is audible; a silent ring leaves the music
                    // playing.
                    if (am.getStreamVolume(AudioManager.STREAM_RING) > 0) {
                        // ORed with the old value because the ring already paused the player. A
                        // ring followed by pickup therefore keeps the flag true even though
                        // isPlaying is false by then.
                        mResumeAfterCall = (mPlayer.isPlaying() || mResumeAfterCall);
                        mPlayer.pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mResumeAfterCall = (mPlayer.isPlaying() || mResumeAfterCall);
                    mPlayer.pause();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // 来了电话以进入挂机状态，取消暂停
                    // 继续播放
                    if (mResumeAfterCall){
                        // isPlay is still true and the player is paused, so pausePlay takes its
                        // resume branch and calls start.
                        pausePlay();
                        mResumeAfterCall = false;
                    }
                    break;
            }
        }
    };

    public static MusicServic getMusicService() {
        return musicPlayService;
    }

    public static void setMusicPlayService(MusicServic musicPlayService) {
        MusicServic.musicPlayService = musicPlayService;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void openMediBTNListener(){
        AudioManager mAm = (AudioManager) (this.getSystemService(Context.AUDIO_SERVICE));
    }

    public void closeMediBTNListener(){
        AudioManager mAm = (AudioManager) (this.getSystemService(Context.AUDIO_SERVICE));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(mPlayer==null){
            mPlayer=new MediaPlayer();
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        mAm = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new AudioFocusChangeListener();
        // Focus is requested when the service is created, before anything plays.
        startAudioListener();
        // Restores the mode, defaulting to ORDER_MODE, and the index that playMusicIndex and
        // stopPlay save.
        playMode = AppContent.getInstance().getInt("musicplaymode",ORDER_MODE);
        currentListItem = AppContent.getInstance().getInt("lastItem");

    }

    private void startAudioListener() {
        // The request result is only logged; isAudioFocus becomes true whatever it returns.
        int result = mAm.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        isAudioFocus = true;
        Log.e("TAGs","lk startAudioListener: "+result);

    }

    /**
     * Asks for focus again only after AudioFocusChangeListener cleared the flag. Each successful
     * start calls this.
     */
    private void whetherRegistered(){
        if (!isAudioFocus)
            startAudioListener();
    }

    @Override
    public void onDestroy() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Unregisters the call listener and gives up focus before the player is released.
        tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        mAm.abandonAudioFocus(audioFocusListener);
        if (mPlayer != null)
            mPlayer.release();
        super.onDestroy();
    }

    //初始化播放器对象
    public void mediaInit(){
        // Recreates the player after mediaClose and does nothing while one exists.
        if(mPlayer==null){
            mPlayer=new MediaPlayer();
        }
    }

    public void mediaClose(){
        // Releases the player. Until mediaInit runs again, every method that uses mPlayer except
        // onDestroy throws NullPointerException.
        mPlayer.release();
        mPlayer = null;
    }

    //播放音乐
    public void playMusic(String path){
        // The play state is posted before loading; a load that throws posts false after it.
        sendBroadcastToPlayUI(true);
        try {
            mPlayer.reset();//重置
            // Plays an arbitrary path without touching currentListItem. When it finishes,
            // nextMusic moves on from the last indexed song.
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            isPlay = true;
            // The completion listener is set again on every play, and finishing a song calls
            // nextMusic(false).
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放下一首
                    nextMusic(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            isPlay = false;
            sendBroadcastToPlayUI(false);
            return;
        }

        whetherRegistered();
    }

    public void playMusicIndex(int which){
        Log.e("TAGGA","navate playMusicIndex: "+which);
        try {
            mPlayer.reset();//重置
            // isPlay is set before loading; a load that throws clears it again, so pausePlay then
            // loads the song anew.
            isUrl = true;//初始有歌播放 是从url去拿歌
            isPlay = true;

            // A url wins when set. Otherwise the content uri is opened with this service as
            // Context. An index outside songsInfos throws inside the try and ends like a failed
            // load.
            if(songsInfos.get(which).getUrl()!=null)
                mPlayer.setDataSource(songsInfos.get(which).getUrl());
            else
                mPlayer.setDataSource(this,songsInfos.get(which).getUri());
            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.e("TAGGa","navate onCompletion: ");
                    //播放下一首  ;
                    nextMusic(false);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            isPlay = false;
            sendBroadcastToPlayUI(false);
            return;
        }
        // The index is saved under "lastItem" once the song plays; onCreate reads it back.
        currentListItem = which;
        AppContent.getInstance().saveData("lastItem",currentListItem);

        // Posts true only after a successful start, unlike playMusic, which posts true before
        // loading.
        sendBroadcastToPlayUI(true);
        whetherRegistered();
    }

    //停止播放
    public void stopPlay(){
        // The player is released and replaced by a new one. With isPlay false, the next pausePlay
        // reloads the current index from the start.
        mPlayer.stop();//停止后 如果继续起来，必须从0开始
        mPlayer.release();
        mPlayer = null;
        mPlayer = new MediaPlayer();
        isPlay = false;
        sendBroadcastToPlayUI(false);
        // Saved under "lastItem", the key onCreate reads back.
        AppContent.getInstance().saveData("lastItem", getCurrentListItem());

    }

    //下一首
    public void nextMusic(boolean click) {

        oldPlayItem = currentListItem;

        // A playMode outside the three constants changes nothing here, so the current index plays
        // again.
        switch (playMode){
            case ORDER_MODE:
                currentListItem++;
                // Wraps past the end; with 5 songs, index 4 goes to 0.
                if(currentListItem>=songsInfos.size())
                    currentListItem=0;
                break;
            case SINGLE_MODE:
                // In single mode a completion (click false) replays the same index, and only a
                // user click advances it.
                if (click){
                    currentListItem++;
                }

                if(currentListItem>=songsInfos.size())
                    currentListItem=0;
                break;
            case RANDOM_MODE:
                Random random=new Random();
                // An empty list gives index 0, which playMusicIndex then fails to load.
                int newRandom = songsInfos.isEmpty() ? 0 : random.nextInt(songsInfos.size());
                // Draws again until the pick differs from the current index. With one song the
                // loop stops and index 0 replays.
                while (newRandom == currentListItem) {
                    //保证前后两次的随机数不重复
                    if(songsInfos.size()>1){ //当歌曲列表大于1的时候 随机不重复播放
                        newRandom = random.nextInt(songsInfos.size());
                    }else{
                        break;
                    }
                }
                currentListItem = newRandom;
                break;
        }

        //播放
        playMusicIndex(currentListItem);
        // Posted even when playMusicIndex failed to load.
        EventBus.getDefault().post(new MusicMessage("UP_PLAY_ALUBM_SONGNAME",true));
    }

    //上一首
    public void frontMusic() {
        oldPlayItem = currentListItem;
        currentListItem--;
        // Wraps from 0 to the last index. With an empty list this gives -1, which playMusicIndex
        // fails to load.
        if(currentListItem<0)
            currentListItem =songsInfos.size()-1;
        playMusicIndex(currentListItem);

        EventBus.getDefault().post(new MusicMessage("UP_PLAY_ALUBM_SONGNAME",true));
    }

    //获得当前播放项
    public void getCurrentPlayName(){
        // Posts the same action as nextMusic, carrying whether the player is running at this
        // moment.
        if (mPlayer.isPlaying())
            EventBus.getDefault().post(new MusicMessage("UP_PLAY_ALUBM_SONGNAME",true));
        else
            EventBus.getDefault().post(new MusicMessage("UP_PLAY_ALUBM_SONGNAME",false));
    }

    //是否播放
    public boolean isPlay(){
        // Reads the player's live state, unlike the isPlay field, which stays true while paused.
        return mPlayer.isPlaying();
    }


    //获取长度
    public int getDuration(){
        // MediaPlayer returns -1 when no duration is known, and that case maps to 0.
        return mPlayer.getDuration() >= 0 ? mPlayer.getDuration() : 0;
    }

    //获取当前播放档期时间
    public int getCurrentTime(){
        if(mPlayer.isPlaying()){
            return mPlayer.getCurrentPosition();
        }else{
            return currentTime;
        }
    }

    //设置当前播放读条
    public void seekTo(int msec){
        mPlayer.seekTo(msec);
        currentTime = msec;
    }

    /**
     * Only stores the position for getCurrentTime; the player is not moved.
     */
    public void showMoveTime(int mesc) {
        currentTime = mesc;
    }

    //暂停播放
    public void pausePlay(){
        // isPlay is false before the first load, after stopPlay and after a failed load, so that
        // case starts a song instead of toggling.
        if(isPlay){
            if (mPlayer.isPlaying()){
                // The position is saved before pausing so getCurrentTime can report it while
                // paused.
                currentTime = mPlayer.getCurrentPosition();
                mPlayer.pause();
                sendBroadcastToPlayUI(false);
            }else  {
                mPlayer.start();
                sendBroadcastToPlayUI(true);
                // Resuming may need to ask again for focus that was lost while paused.
                whetherRegistered();
            }

        }else{

            if(currentListItem!=-1){
                playMusicIndex(currentListItem);
            }else{
                playMusicIndex(0); //放list的第一首
            }
        }

    }

    private void sendBroadcastToPlayUI(boolean isPlay){
        Log.e("TAG","sendBroadcastToPlayUI: "+isPlay);

        // Sends the same flag both through EventBus and as a local broadcast whose action and
        // extra key are NATIVE_PLAY_STATE.
        if(isPlay==true){
            EventBus.getDefault().post(new MusicMessage("NATIVEPLAY_STATE" ,true));

        }else{
            EventBus.getDefault().post(new MusicMessage("NATIVEPLAY_STATE" ,false));
        }

        Intent intent = new Intent(NATIVE_PLAY_STATE);
        intent.putExtra(NATIVE_PLAY_STATE, isPlay);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    public static final String NATIVE_PLAY_STATE = "NATIVE_PLAY_STATE";

    public void getCurrentState(){
        // Posts the live state on EventBus only, without the local broadcast.
        if(mPlayer.isPlaying()){
            EventBus.getDefault().post(new MusicMessage("NATIVEPLAY_STATE" ,true));
        }else{
            EventBus.getDefault().post(new MusicMessage("NATIVEPLAY_STATE" ,false));

        }
    }

    public void getRefreshList(){
        // Both lists are cleared before a fresh, unsorted list replaces them, which also empties
        // any list a caller got earlier from the getters. Both fields must be non-null here.
        mParseSongs.clear();
        songsInfos.clear();
        mParseSongs = MusicUtils.getAll(this);
        songsInfos = mParseSongs;
    }

    public boolean isUrl(){
        return isUrl;
    }

    public int getPlayMode() {
        // Re-reads the stored mode on each call, so the stored value overwrites the field.
        playMode = AppContent.getInstance().getInt("musicplaymode",ORDER_MODE);
        return playMode;
    }

    public void setPlayMode(int playMode) {
        // Saved before the field is set, so onCreate restores this mode after a restart.
        AppContent.getInstance().saveData("musicplaymode",playMode);
        this.playMode = playMode;
    }


    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public List<MP3Info> getmParseSongs() {
        return mParseSongs;
    }

    public void setmParseSongs(List<MP3Info> mParseSongs) {
        this.mParseSongs = mParseSongs;
    }


    public String getSongUrl(){
        // This and the other current-song getters read songsInfos at currentListItem, so they
        // throw while it is -1 or past the list's end.
        return songsInfos.get(currentListItem).getUrl();
    }



    public String getSongName(){
        return songsInfos.get(currentListItem).getName();

    }

    public String getSingerName(){
        return songsInfos.get(currentListItem).getSingerName();
    }

    public class CommBinder extends Binder {
        public MusicServic getService() {
            return MusicServic.this;
        }
    }

    /**
     * 初始化歌曲列表  从本地获 通过contentprovide对象
     */
    public void initMusicList(){
        // Loads all songs through MusicUtils, sorts them in place with compare, and then shares
        // the list as songsInfos.
        mParseSongs = MusicUtils.getAll(this);
        Collections.sort(mParseSongs, this);

        songsInfos = mParseSongs;

    }


    //排序

    @Override
    public int compare(MP3Info o1, MP3Info o2) {
        // A null key sorts after every other. Equal keys are equal; "@" sorts first, "#" last, and
        // anything else in string order. Example: B, @, #, A sorts to @, A, B, #.
        if(o1.getSortLetters()==null||o2.getSortLetters()==null){
            return (o1.getSortLetters()==null ? 1 : 0) - (o2.getSortLetters()==null ? 1 : 0);
        }else if(o1.getSortLetters().equals(o2.getSortLetters())){
            return 0;
        }else if(o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")){
            return -1;
        }else if(o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")){
            return 1;
        }else{
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }


    public int getCurrentListItem() {
        return currentListItem;
    }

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

    public long getmAlbumID() {
        // Returns the current song's picture ID from songsInfos, not the mAlbumID field, under the
        // same index precondition.
        return songsInfos.get(currentListItem).getPictureID();
    }

    public void setmAlbumID(int mAlbumID) {
        this.mAlbumID = mAlbumID;
    }

    public int getOldPlayItem() {
        return oldPlayItem;
    }

    public void setOldPlayItem(int oldPlayItem) {
        this.oldPlayItem = oldPlayItem;
    }

    private class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent loss pauses playback. Focus is then abandoned and the flag cleared,
            // also while paused, so the next start asks for focus again.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // 失去 audio focus 很久了
                if (mPlayer.isPlaying())
                    mPlayer.pause();
                isAudioFocus = false;
                mAm.abandonAudioFocus(audioFocusListener);
                Log.e("TAGs","lk onAudioFocusChange: "+focusChange);

            }
        }
    }
}
