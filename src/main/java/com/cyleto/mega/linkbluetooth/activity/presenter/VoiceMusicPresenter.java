package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.base.IBasePresenter;

public class VoiceMusicPresenter extends IBasePresenter {

   /**
    * "USB" sends switchMode(14) and "TF" sends switchMode(15); any other string sends nothing.
    */
   public void changeMode(String mode){
       if (mode.equals("USB")){
          SCCControler.getInstance().getBTController().switchMode(14);
       }else  if (mode.equals("TF")){

          SCCControler.getInstance().getBTController().switchMode(15);
           }
   }

   public void  getCurrentModeInfo(){
       SCCControler.getInstance().getBTController().getCurModeInfo();
   }

}
