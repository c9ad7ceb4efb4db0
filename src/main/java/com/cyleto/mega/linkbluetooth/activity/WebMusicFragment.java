/*
 * Presents a menu of three web music sources, YouTube, Radio and Gaana, and opens the chosen one
 * in WebMusicActivity. onCreateView inflates the layout and calls the base class's openKeyListener
 * and setStatusbar. initView then wires the title bar and the tiles and tells the Bluetooth
 * controller to switch the device to the web audio mode. Leaving the menu, either through the
 * title bar's back control or through onBack, posts the same AudioMessage on the EventBus, so one
 * subscriber handles both exits alike.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.MultiItemCommonAdapter;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbWebMusicBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.WebMusicPresent;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebMusicFragment extends BaseFragment<WebMusicPresent>
        implements View.OnClickListener{

    private LbWebMusicBinding webMusicBinding;
    private MultiItemCommonAdapter adapter;

    @Override
    protected WebMusicPresent createPresenter() {
        return new WebMusicPresent();
    }

    /**
     * A null binding means the view hasn't been created yet, so nothing is refreshed. Otherwise
     * the adapter is refreshed, if one has been set.
     */
    @Override
    public void onVisible() {
        Log.e("TAG", "onVisible: web music");
        if (webMusicBinding == null){
            return;
        }

        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inVisible() {
        Log.e("TAG", "inVisible: web music");
    }

    /**
     * Posts the same "ITEM_FRAGMENT_BACK_BTN" message as the title bar's back control, so both
     * ways out reach the same EventBus subscriber.
     */
    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the container adds the returned root view itself.
        webMusicBinding = DataBindingUtil.inflate(inflater,R.layout.lb_web_music,container,false);
        openKeyListener();
        setStatusbar(webMusicBinding.titleTop);

        initView();
        return webMusicBinding.getRoot();
    }

    private void initView(){
        webMusicBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_web_title);
        webMusicBinding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        webMusicBinding.lbMusiTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        webMusicBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);

        // All three tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        webMusicBinding.webMusicYoutube.setOnClickListener(this);
        webMusicBinding.webMusicGa.setOnClickListener(this);
        webMusicBinding.webMusicRadio.setOnClickListener(this);

        // switch the device into music mode
        SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_WEB);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;

            // Each tile builds a "data" Bundle with the "title" and "url" keys that
            // WebMusicActivity.initView reads. A tile that left out either key would make that
            // screen throw on start.
            case R.id.web_music_youtube:
                Intent youtube = new Intent(getActivity(),WebMusicActivity.class);
                Bundle youtubeData = new Bundle();
                youtubeData.putString("title","YouTube");
                youtubeData.putString("url","https://www.youtube.com");
                youtube.putExtra("data",youtubeData);
                startActivitys(youtube);
                break;
            case R.id.web_music_radio:
                Intent radio = new Intent(getActivity(),WebMusicActivity.class);
                Bundle radioData = new Bundle();
                radioData.putString("title","Radio");
                radioData.putString("url","https://radio.garden/live");
                radio.putExtra("data",radioData);
                startActivitys(radio);
                break;

            case R.id.web_music_ga:
                Intent ga = new Intent(getActivity(),WebMusicActivity.class);
                Bundle gaData = new Bundle();
                gaData.putString("title","Gaana");
                gaData.putString("url","https://gaana.com");
                ga.putExtra("data",gaData);
                startActivitys(ga);
                break;
        }
    }

    private ArrayList<Integer> fillBannerImg(){
        ArrayList<Integer> rlt = new ArrayList<>();
        TypedArray ta = getResources().obtainTypedArray(R.array.lb_bn_item_img);
        for (int i = 0; i < ta.length(); i++) {
            int resId = ta.getResourceId(i, 0);
            rlt.add(resId);
        }
        return  rlt;
    }

    private ArrayList<Map<String,Object>> fillWebItem(){
        ArrayList<Map<String,Object>> rlt = new ArrayList<>();

        String[] itemTv = getResources().getStringArray(R.array.lb_web_item_tv);
        String[] url = getResources().getStringArray(R.array.lb_web_item_url);
        TypedArray ta = getResources().obtainTypedArray(R.array.lb_web_item_img);
        for (int i = 0; i < ta.length(); i++){
            Map<String,Object> itm = new HashMap<>();
            itm.put("txt",itemTv[i]);
            itm.put("url",url[i]);

            int imgId = ta.getResourceId(i,0);
            itm.put("img",imgId);

            rlt.add(itm);
        }

        return rlt;
    }
}
