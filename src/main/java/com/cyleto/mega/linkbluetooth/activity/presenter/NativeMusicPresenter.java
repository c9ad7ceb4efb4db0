/*
 * Handles local music controls by calling the music service held by AppContent: a play button,
 * next and previous track, and cycling through three play modes. A first-play flag kept in
 * LbMainActivity's global variables decides whether the play button starts a track or calls
 * pausePlay.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.service.MusicServic;

import java.util.HashMap;

public class NativeMusicPresenter extends IBasePresenter {


    public void playBtn(){
        //设置播放
        MusicServic servic = AppContent.getInstance().getMusicServic();
        // Only the first press while stopped starts playback, at the saved list item or at item 0
        // when that item is -1; every other press goes to pausePlay.
        if (!servic.isPlay()) {
            if (!LbMainActivity.getInstance().getgVariable().isPlayed()) {//手机第一次播放
                if (servic.getCurrentListItem() == -1) {
                    servic.playMusicIndex(0);
                } else {
                    servic.playMusicIndex(servic.getCurrentListItem());
                }

                // Marks playback as started, so later presses while not playing call pausePlay
                // instead of restarting a track.
                LbMainActivity.getInstance().getgVariable().setPlayed(true);

            } else {
                servic.pausePlay();
            }
        } else {
            servic.pausePlay();
        }
        servic.getCurrentPlayName();



    }
    /**
     * 歌曲播放下一首
     */
    public void next(){
        MusicServic servic = AppContent.getInstance().getMusicServic();
        // An empty song list returns at once, so the service is not asked to move.
        if (servic.getSongsInfos().size() == 0) {
            return;
        }
        servic.nextMusic(true);


    }

    /**
     * 歌曲播放上一首
     */
    public void front(){
        MusicServic servic = AppContent.getInstance().getMusicServic();
        if (servic.getSongsInfos().size() == 0) {
            return;
        }
        servic.frontMusic();
    }

    /**
     * 设置播放模式
     * @param currentMode
     * @return
     */
    public   HashMap<String,Object> getPlayMode(int currentMode) {
        // Cycles 0, 1, 2, then back to 0: input 2 gives mode 0 with the list-loop text. An input
        // below -1, such as -5, gives -4, matches no case and returns empty tips.
        ++currentMode;
        if (currentMode > 2) {
            currentMode = 0;
        }
        String toastText = "";
        switch (currentMode) {
            case 0:
                toastText = AppContent.getInstance().getResources().getString(R.string.lb_music_list_loop);
                break;
            case 1:
                toastText = AppContent.getInstance().getResources().getString(R.string.lb_music_single_cycle);
                break;
            case 2:
                toastText = AppContent.getInstance().getResources().getString(R.string.lb_music_random_play);
                break;
        }
           // The caller reads the text under key tips and the new mode number under key mode.
           HashMap<String,Object> param=new HashMap<>();
        param.put("tips",toastText);
        param.put("mode",currentMode);
        return param;
    }
}
