/*
 * Sends USB and SD card music requests to the device through SCCControler, either switching the
 * source or asking for the current mode and play state.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.base.IBasePresenter;

public class UsbAndSdCardPresenter extends IBasePresenter {

   public void changeMode(String mode){
       // A new SCCMusicCtrl is passed to setDeviceCtrl on each call; if it returns null, the
       // request is dropped.
       SCCMusicCtrl musicCtrl = SCCControler.getInstance().setDeviceCtrl( new SCCMusicCtrl());
       if (musicCtrl!=null){
           // Only the exact strings USB and TF act; any other value sends nothing.
           if (mode.equals("USB")){
               musicCtrl.setUsbMode();
           }else  if (mode.equals("TF")){
               musicCtrl.setSdCardMode();
           }
       }
   }

   public void  getCurrentModeInfo(){
       SCCControler.getInstance().getBTController().getCurModeInfo();
   }

   public void  getCurrentPlayState(){   SCCMusicCtrl musicCtrl = SCCControler.getInstance().setDeviceCtrl( new SCCMusicCtrl());
       if (musicCtrl!=null){
          // Asks in turn for play state, current track, repeat mode and music info.
          musicCtrl.getPlayState();
           musicCtrl.getCurrentPlayMusic();
           musicCtrl.getRepMode();
           musicCtrl.getMusicInfo();
       }
   }
}
