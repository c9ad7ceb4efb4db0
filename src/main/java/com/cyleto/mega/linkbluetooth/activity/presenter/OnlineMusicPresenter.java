/*
 * Handles the online music play button and play-mode cycling by calling the online service held in
 * AppContent. The isOnlinePlayed flag in LbMainActivity's global variables tells a first start
 * apart from later presses.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.service.OnlineMusicServic;

import java.util.HashMap;

public class OnlineMusicPresenter extends IBasePresenter {


    public void playBtn() {
        //设置播放
        OnlineMusicServic servic = AppContent.getInstance().onlineServic;
        // Only a null song list stops here; an empty but non-null list goes on to the play logic.
        if (servic.getSongsInfos() == null) {
            return;
        }
        if (!servic.isPlay()) {
            // On the first press while stopped, plays the saved item, or item 0 when it is -1,
            // then sets isOnlinePlayed; every other case calls pausePlay.
            if (!LbMainActivity.getInstance().getgVariable().isOnlinePlayed) {//手机第一次播放
                if (servic.getCurrentListItem() == -1) {
                    servic.playMusicIndex(0);
                } else {
                    servic.playMusicIndex(servic.getCurrentListItem());
                }

                LbMainActivity.getInstance().getgVariable().isOnlinePlayed = true;

            } else {
                servic.pausePlay();
            }
        } else {
            servic.pausePlay();
        }
        servic.getCurrentPlayName();


    }

    /**
     * 设置播放模式
     *
     * @param currentMode
     * @return
     */
    public HashMap<String, Object> getPlayMode(int currentMode) {
        // Same cycle as the local player, 0 to 1 to 2 and back to 0, so input 1 returns mode 2
        // with the random-play text.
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
        HashMap<String, Object> param = new HashMap<>();
        param.put("tips", toastText);
        param.put("mode", currentMode);
        return param;
    }
}
