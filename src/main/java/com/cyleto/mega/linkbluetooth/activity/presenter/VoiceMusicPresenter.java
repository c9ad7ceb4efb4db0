/*
 * Switches the device's audio source to USB or TF and requests the current mode through
 * SCCControler's Bluetooth controller.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;

public class VoiceMusicPresenter extends IBasePresenter {

   public void changeMode(String mode){
       // Strings other than USB and TF send no switch.
       if (mode.equals("USB")){
          SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_MIC_USB);
       }else  if (mode.equals("TF")){

          SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_MIC_TF);
           }
   }

   public void  getCurrentModeInfo(){
       SCCControler.getInstance().getBTController().getCurModeInfo();
   }

}
