/*
 * A screen of FM station lists: a pager with a search-results page and a favorites page, switched
 * only by the title's radio group because swiping is turned off. onCreate stores the frequency and
 * play state sent by FmFragment in static fields before building the pages. Each onResume asks the
 * device for the FM list only when the shared search list is empty.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RadioGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.FragmentAdapter;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbFmListActivityBinding;
import com.cyleto.mega.linkbluetooth.impl.IRadioFrequencyChangeImpl;

import java.util.ArrayList;
import java.util.List;

public class FmListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Overwritten on every onCreate from the launch intent: -1 if "point" is missing, false if
     * "playState" is missing.
     */
    public static float currentPoint;
    public static boolean isPlay;

    private List<BaseFragment> fragmentList = new ArrayList<>();
    private LbFmListActivityBinding listViewBinding;
    private SCCFmCtrl fmController;
    private IRadioFrequencyChangeImpl curFrqChange;
    private LocalBroadcastManager localManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listViewBinding = DataBindingUtil.setContentView(this, R.layout.lb_fm_list_activity);
        currentPoint = getIntent().getFloatExtra("point", -1);
        isPlay = getIntent().getBooleanExtra("playState", false);
        initView();
        localManager = LocalBroadcastManager.getInstance(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request when search results are already held, so coming back to this screen
        // does not fetch them again.
        if (fmController != null && LbMainActivity.getInstance().gVariable.fmSearchList.size() <= 0) {
            fmController.getFmList();
        }
    }

    private void initView() {
        fmController = SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl());
        fragmentList.add(new FmSearchListView());
        fragmentList.add(new FmFavoriteListView());
        listViewBinding.lbFmListViewpage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps both pages alive, so switching tabs does not rebuild either list.
        listViewBinding.lbFmListViewpage.setOffscreenPageLimit(2);
        listViewBinding.lbFmListViewpage.setNoscroll(true);
        listViewBinding.lbFmListViewpage.setCurrentItem(0);
        listViewBinding.lbFmListTitle.lbFmListGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The favorites button selects page 1; any other checked id falls back to the
                // search page 0.
                int item = 0;
                switch (checkedId) {
                    case R.id.lb_title_favbtn:
                        item = 1;
                        break;
                }
                listViewBinding.lbFmListViewpage.setCurrentItem(item);
            }
        });
        listViewBinding.lbFmListTitle.lbTitleLeftLy.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                finishActivity(this);
                break;
        }
    }
}
