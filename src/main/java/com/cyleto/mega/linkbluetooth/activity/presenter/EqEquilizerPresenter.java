/*
 * Saves a custom eight-band equalizer setting to app storage and turns a preset position into band
 * values for the screen. saveBtnPress stores the model's text form under the model's name, and
 * getEqProgressData position 6 reads key coustom1 back and parses fields seek1 to seek8. The saved
 * name and text must match that key and shape for the custom setting to load.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.modle.CoustomEquilizerModle;

public class EqEquilizerPresenter extends IBasePresenter {


    /**
     * data needs at least eight entries, as indexes 0 to 7 fill the bands in order; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public void saveBtnPress(int[] data) {

        CoustomEquilizerModle modle = new CoustomEquilizerModle("coustom1", data[0],
                data[1], data[2], data[3],
                data[4], data[5], data[6], data[7]);
        Log.e("TAGB", "saveBtnPress: "+modle.toString() );
        AppContent.getInstance().saveData(modle.getName(), modle.toString());
    }

    /**
     * Maps a preset position 0 to 6 to eight band values; any other position returns null.
     * The result is a copy, so the screen may write into it without changing a preset.
     */
    public int[] getEqProgressData(int position) {
        int [] seekData=null;
        switch (position) {
            case 0:
                seekData = GlobalVariable.EQ_NORMAL;
                break;

            case 1:
                seekData = GlobalVariable.EQ_VILLAGE;
                break;

            case 2:
                seekData = GlobalVariable.EQ_CLASICAL;
                break;

            case 3:
                seekData = GlobalVariable.EQ_POP;
                break;

            case 4:
                seekData = GlobalVariable.EQ_ROCK;
                break;

            case 5:
                seekData = GlobalVariable.EQ_JAZZ;
                break;

            case 6://自定义模式，读取已保存的数据

                seekData = new int[8];

                // Reads the custom setting saved by saveBtnPress; a missing seekN field or a
                // non-numeric value makes parseInt throw.
                JSONObject jsonObject = JSON.parseObject(AppContent.getInstance().getString("coustom1"));

                if (jsonObject!=null) {
                    for (int i = 0; i < seekData.length; i++) {
                        seekData[i]=Integer.parseInt(jsonObject.getString("seek"+(i+1)));

                    }
                }else {
                    // With nothing parsed, position 6 falls back to the normal preset instead of
                    // returning eight zeros.
                    seekData = GlobalVariable.EQ_NORMAL;
                }


                break;
        }

         return seekData == null ? null : seekData.clone();
    }

}
