/*
 * A fragment that shows the audio sources as a two-column grid, with a volume button and a play
 * indicator in its title bar. Tapping a grid item checks whether that source and its media are
 * present, then passes a source code to the host through dataTransmission and records the position
 * as the current music mode. The right title button turns the device's current mode into a code
 * for click. A local broadcast receiver starts or stops the indicator GIF, and an EventBus event
 * redraws the grid. All of this reads and writes the shared flags in
 * LbMainActivity.getInstance().gVariable, and mListener must be set before any click, because it
 * is called with no null check.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.MultiItemCommonAdapter;
import com.cyleto.mega.adapter.MultiItemTypeSupport;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbAudioItemBinding;
import com.cyleto.mega.databinding.LbAudioViewpageBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.EventMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class AudioSelectViewpage extends BaseFragment implements View.OnClickListener {
    private LbAudioViewpageBinding audioViewpageBinding;
    /**
     * Starts at -1 and holds the code most recently sent to dataTransmission; it is only written
     * before each send.
     */
    private int currentItem=-1;
    /**
     * Set only through setOnDataTransmissionListener. Item taps and the right title button call it
     * with no null check.
     */
    private OnDataTransmissionListener mListener;
    private MultiItemCommonAdapter<Map<String, Object>,LbAudioItemBinding>  adapter;
    private VolumePopupWindow volume;
    /**
     * The one animation shown in lbTitleRight. initView, the receiver and every play-state
     * broadcast start or stop it, so it shows whichever state arrived last.
     */
    private GifDrawable indicatorGif;
    /** The isDeviceExist flag that the click guard of items 2 to 6 reads. */
    private static final int[] itemDeviceFlag = {0, 1, 2, 5, 4};
    private LocalBroadcastManager localManager;
    /**
     * Handles exactly the three actions added in makeFilter. The online and native play states
     * both drive the same musicModeState flag. The device status drives isDevicePlay instead.
     */
    private BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                case "ONLINE_PLAY_STATE":
                    if (intent.getBooleanExtra("ONLINE_PLAY_STATE",false)){
                        indicatorGif.start();
                        LbMainActivity.getInstance().gVariable.musicModeState=true;
                    }else {
                        indicatorGif.stop();
                        LbMainActivity.getInstance().gVariable.musicModeState=false;

                    }
                    break;
                case "NATIVE_PLAY_STATE":
                    if (intent.getBooleanExtra("NATIVE_PLAY_STATE",false)){
                        indicatorGif.start();
                        LbMainActivity.getInstance().gVariable.musicModeState=true;

                    }else {
                        indicatorGif.stop();
                        LbMainActivity.getInstance().gVariable.musicModeState=false;
                    }
                    break;
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg playStateMsg=(ScancochipMsg)intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    // Only element 1 of the message's int array is read. A value of 0 starts the
                    // indicator, 1 stops it, and any other value leaves both the GIF and
                    // isDevicePlay as they were.
                    int[] playstate=(int[])playStateMsg.getObj();
                    if (0==playstate[1]){//播放
                        indicatorGif.start();
                        LbMainActivity.getInstance().gVariable.isDevicePlay=true;
                    }else if (1==playstate[1]){//停止
                        indicatorGif.stop();
                        LbMainActivity.getInstance().gVariable.isDevicePlay=false;
                    }
                    break;
            }
        }
    };
    /**
     * Only DEVICE_IS_EXIST is acted on. Redrawing every item makes convert read isDeviceExist
     * again, so the icons switch between normal and "unuse".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvnt(EventMessage message){
        switch (message.getAction()){
            case "DEVICE_IS_EXIST":
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }

    }
    public AudioSelectViewpage() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflated with attachToRoot false, because the root is returned to the fragment manager,
        // which attaches it to the container itself.
        audioViewpageBinding=DataBindingUtil.inflate(inflater, R.layout.lb_audio_viewpage,container,false);
        // Registered here and unregistered in onDetach, so events keep arriving while the fragment
        // is attached, even after its view is gone.
        EventBus.getDefault().register(this);
        setStatusbar(audioViewpageBinding.lbAudioTitle.lbTitle);
        //初始化view
        initView();
        return audioViewpageBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // localManager is assigned in initView, which runs from onCreateView, so this relies on
        // the view having been created at least once.
        localManager.unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        // The popup is created lazily on the first tap of the left title area, so it can still be
        // null here.
        if (volume!=null){
            volume.getPopup().dismiss();
        }
    }

    private void initView() {
        audioViewpageBinding.lbAudioTitle.lbTitleCenter.setVisibility(View.GONE);
        audioViewpageBinding.lbAudioTitle.lbTitleCenterImg.setVisibility(View.VISIBLE);
        audioViewpageBinding.lbAudioTitle.lbTitleLeftLy.setOnClickListener(this);
        try {
            indicatorGif = new GifDrawable(getResources(), R.mipmap.lb_music_indicator);
        } catch (IOException e) {
            e.printStackTrace();
        }
        indicatorGif.setLoopCount(65535);
        // The same drawable instance is shown in the title, so later start and stop calls from the
        // receiver animate this view directly.
        audioViewpageBinding.lbAudioTitle.lbTitleRight.setImageDrawable(indicatorGif);
        audioViewpageBinding.lbAudioTitle.lbTitleRight.setOnClickListener(this);

        // Matches the indicator to any play state set before this view existed, because the
        // broadcasts only report changes.
        if (LbMainActivity.getInstance().gVariable.musicModeState){
            indicatorGif.start();
        }else {
            indicatorGif.stop();
        }
        // The receiver is registered only after indicatorGif exists, because onReceive
        // dereferences it.
        localManager= LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());

        //填充数据源准备
         adapter=new MultiItemCommonAdapter<Map<String, Object>, LbAudioItemBinding>(getActivity(), fillData(), new MultiItemTypeSupport<Map<String, Object>>() {
             @Override
             public int getLayoutId(int position) {
                 return R.layout.lb_audio_item;
             }

             @Override
             public int getItemViewType(int position, Map<String, Object> sDesciption) {
                 return 0;
             }
         }) {
             @Override
             public void convert(LbAudioItemBinding holder, final Map<String, Object> data, final int position) {
                 //根据父布局的宽高来调整ITEM视图
                 ViewGroup.LayoutParams params=holder.lbAudioItemLy.getLayoutParams();
                 // Half the RecyclerView's width gives two cells per row, matching the span count
                 // of 2. The height is the list height divided by 4.3, so an 860 px tall list
                 // gives 200 px cells.
                 params.width=audioViewpageBinding.lbAuidoType.getWidth()/2;
                 params.height=(int)(audioViewpageBinding.lbAuidoType.getHeight()/4.3f);
                 holder.lbAudioItemLy.setLayoutParams(params);
                 // The normal icon is set first, so items 0, 1 and 7, which have no device check,
                 // always show it.
                 holder.lbAudioItemImg.setImageResource((Integer) data.get("img"));
                 holder.lbAudioItemTv.setText(data.get("text").toString());
                 // Items 2 to 6 are device-backed. Their icon reads the isDeviceExist flag that
                 // the click guard below reads; if it is false, the "unuse" image is shown. Item 7
                 // has no guard and is never greyed.
                 if(position>=2&&position<7){
                     if (!LbMainActivity.getInstance().gVariable.isDeviceExist[itemDeviceFlag[position-2]]){
                         holder.lbAudioItemImg.setImageResource((Integer) data.get("unuse"));
                     }else {
                         holder.lbAudioItemImg.setImageResource((Integer) data.get("img"));
                     }
                 }

                 holder.lbAudioItemLy.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // Codes sent by position: 0→1, 1→2, 2→3, 3→5, 4→4, 5→8, 6→7, 7→9.
                         // Positions 2 and 5 also need USB or SD card online; otherwise a toast is
                         // shown and the method returns before currentMusicMode is touched.
                         switch (position){
                             case 0:
                                 currentItem=1;
                                 mListener.dataTransmission(currentItem);
                                 break;
                             case 1:
                                 currentItem=2;
                                 mListener.dataTransmission(currentItem);
                                 break;
                             case 2:
                                 if (!LbMainActivity.getInstance().gVariable.isDeviceExist[0])return;
                                 if (LbMainActivity.getInstance().gVariable.USBOnline||LbMainActivity.getInstance().gVariable.sdCardOnline){
                                     currentItem=3;
                                     mListener.dataTransmission(currentItem);
                                 }else{
                                     AppContent.getInstance().customToast.show(R.string.no_device_tips,100, Gravity.CENTER);
                                     return;
                                 }
                                 break;
                             case 3://AUX
                                 if (!LbMainActivity.getInstance().gVariable.isDeviceExist[1])return;
                                 LbMainActivity.getInstance().gVariable.modeName = "AUX";
                                 currentItem=5;
                                 mListener.dataTransmission(currentItem);
                                 break;
                             case 4:
                                 if (!LbMainActivity.getInstance().gVariable.isDeviceExist[2])return;
                                 currentItem=4;
                                 mListener.dataTransmission(currentItem);
                                 break;
                             case 5:
                                 if (!LbMainActivity.getInstance().gVariable.isDeviceExist[5])return;
                                 if (LbMainActivity.getInstance().gVariable.USBOnline||LbMainActivity.getInstance().gVariable.sdCardOnline){
                                     currentItem=8;
                                     mListener.dataTransmission(currentItem);
                                 }else{
                                     AppContent.getInstance().customToast.show(R.string.no_device_tips,100, Gravity.CENTER);
                                     return;
                                 }
                                 break;
                             case 6:
                                 if (!LbMainActivity.getInstance().gVariable.isDeviceExist[4])return;
                                 currentItem=7;
                                 mListener.dataTransmission(currentItem);
                                 break;
                             case 7:
                               currentItem=9;
                               mListener.dataTransmission(currentItem);
                             break;
                         }
                         // Reached only when no guard returned early. currentMusicMode stores the
                         // grid position, not the sent code, so tapping position 3 stores 3 while
                         // code 5 is sent.
                         if (position!=7) {
                             LbMainActivity.getInstance().gVariable.currentMusicMode = position;
                         }
                     }
                 });
             }
        };
        //绑定
        audioViewpageBinding.lbAuidoType.setLayoutManager(new GridLayoutManager(getActivity(),2));
        audioViewpageBinding.lbAuidoType.setAdapter(adapter);
    }
    //准备数据源
    private ArrayList<Map<String, Object>> fillData() {
        ArrayList<Map<String, Object>> maps = new ArrayList<>();
        Map<String, Object> item;
        String[] data = this.getResources().getStringArray(R.array.lb_audio_tv_daytime);
        TypedArray unuse=this.getResources().obtainTypedArray(R.array.lb_audio_img_unuse);
        TypedArray imgs=this.getResources().obtainTypedArray(R.array.lb_audio_img_daytime);
        for (int i=0; i<data.length; i++) {
            item = new HashMap<>( );
            item.put( "text", data[i] );
            // getResourceId falls back to 0 when the icon array is shorter than the label array at
            // index i.
            item.put( "img" ,imgs.getResourceId( i,0 ) );
            // The "unuse" array starts at item 2's icon, so item i takes unuse entry i-2. For
            // example, i=5 reads entry 3. Items 0 and 1 have no "unuse" key, which is fine because
            // convert only reads it for positions 2 to 6.
            if (i>=2)item.put( "unuse" ,unuse.getResourceId( i-2,0 ));
            maps.add( item );
        }
        imgs.recycle();

        return maps;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lb_title_left_ly:
                // The popup is anchored just below the left title area. It is built once and
                // reused on later taps.
                if (volume==null){
                    volume=new VolumePopupWindow( getActivity().getWindowManager(),getActivity(),
                            audioViewpageBinding.lbAudioTitle.lbTitleLeftLy.getBottom(), Gravity.TOP,5);
                }
                volume.show();
                break;
            case R.id.lb_title_right:
                // modes not handled below (including -1 and 0) fall back to 1
                int result=1;
                // Maps the device's currentMode to the code passed to click(). Some cases also
                // update currentMusicMode and a mode name. A missing device or medium returns
                // without calling the listener. Modes 12, 13, 14 and 15 only choose the code and
                // leave currentMusicMode unchanged. The codes match AudioSelectFragment's
                // SWITCH_MODE table.
                switch (LbMainActivity.getInstance().gVariable.currentMode){
                    // UDISK and SDCARD share the same guards and both send 3. They differ only in
                    // the mode name ("USB" or "TF") and in currentMusicMode (2 or 3).
                    case GlobalVariable.DEVICE_AUDIO_UDISK:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[0])return;
                        if (LbMainActivity.getInstance().gVariable.sdCardOnline||LbMainActivity.getInstance().gVariable.USBOnline){
                            LbMainActivity.getInstance().gVariable.deviceMusicModeName= "USB";
                            LbMainActivity.getInstance().gVariable.currentMusicMode=2;
                            result=3;
                        }else {
                            return;
                        }
                        break;
                    case GlobalVariable.DEVICE_AUDIO_SDCARD:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[0])return;
                        if (LbMainActivity.getInstance().gVariable.sdCardOnline||LbMainActivity.getInstance().gVariable.USBOnline){
                            LbMainActivity.getInstance().gVariable.deviceMusicModeName= "TF";
                            LbMainActivity.getInstance().gVariable.currentMusicMode=3;
                            result=3;
                        }else {
                            return;
                        }
                        break;
                    case GlobalVariable.DEVICE_AUDIO_FM:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[2])return;
                        LbMainActivity.getInstance().gVariable.currentMusicMode=5;
                        result=4;
                        break;
                    case GlobalVariable.DEVICE_AUDIO_AUX://AUX
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[1])return;
                        LbMainActivity.getInstance().gVariable.modeName = "AUX";
                        LbMainActivity.getInstance().gVariable.currentMusicMode=4;
                        result=5;
                        break;
                    // SPDIF is the only handled mode with no isDeviceExist check. It reuses code 5
                    // with AUX and differs only in modeName and currentMusicMode.
                    case GlobalVariable.DEVICE_AUDIO_SPDIF://Spdif
                        LbMainActivity.getInstance().gVariable.modeName="Spdif";
                        LbMainActivity.getInstance().gVariable.currentMusicMode=6;
                        result=5;
                        break;
                    // SPEAKER and MIC_RECORD both send 7 but check different flags, 4 and 3.
                    case GlobalVariable.DEVICE_AUDIO_SPEAKER:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[4])return;
                        result=7;
                        break;
                    case GlobalVariable.DEVICE_AUDIO_MIC_RECORD:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[3])return;
                        result=7;
                        break;
                    // Both microphone media modes fall through to one check on flag 5 and one on
                    // USB or SD card, and send 8.
                    case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                    case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                        if (!LbMainActivity.getInstance().gVariable.isDeviceExist[5])return;
                        if (LbMainActivity.getInstance().gVariable.sdCardOnline||LbMainActivity.getInstance().gVariable.USBOnline){
                            result=8;
                        }else {
                            return;
                        }
                        break;
                }
                // The title button reports through click, while grid taps report through
                // dataTransmission. The host can tell the two sources apart even when the code is
                // the same.
                mListener.click(result);
                break;
        }

    }
    /**
     * The actions listed here must match the case labels in mReceiver's switch; an action added
     * only on one side is either never received or ignored.
     */
    private IntentFilter makeFilter(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("ONLINE_PLAY_STATE");
        intentFilter.addAction("NATIVE_PLAY_STATE");
        intentFilter.addAction("DEVICE_PLAY_STATUS");
        return intentFilter;

    }
    /**
     * The host implements both callbacks. The number is the source code chosen in onClick or in
     * the grid's item listener.
     */
    public interface OnDataTransmissionListener{
        void click(int num);
        void dataTransmission(int num);

    }
    /**
     * Holds one listener only, so each call replaces the previous one.
     */
    public void setOnDataTransmissionListener(OnDataTransmissionListener l){
        this.mListener=l;
    }
}
