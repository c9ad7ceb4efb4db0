/*
 * Hosts two settings pages, a volume page and a mic page, in a view pager with swiping turned off,
 * so the title bar's radio group is the only way to change page. The presenter turns the checked
 * radio button id into a page index. When this fragment becomes visible or hidden, it passes that
 * state on to whichever page is showing, through setUserVisibleHint.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.mega.R;
import com.cyleto.mega.adapter.FragmentAdapter;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbEqBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.EqViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class EqFragment extends BaseFragment<EqViewPresenter> {

    private LbEqBinding eqBinding;
    private FragmentTransaction ft;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        eqBinding = DataBindingUtil.inflate(inflater, R.layout.lb_eq, container, false);
        setStatusbar(eqBinding.lbEqTitlebtn.titleTop);
        initView();

        return eqBinding.getRoot();
    }

    private void initView() {
        // A view built again gets its own two pages, not two more.
        fragmentList.clear();
        fragmentList.add(new EqVolumeFragment());
        fragmentList.add(new EqMicFragment());
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        eqBinding.eqViewpage.setAdapter(adapter);
        // With only two pages, any limit of one or more keeps both pages alive, so switching page
        // never tears down the other page's view.
        eqBinding.eqViewpage.setOffscreenPageLimit(3);
        eqBinding.eqViewpage.setNoscroll(true);
        eqBinding.lbEqTitlebtn.lbEqRadiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The page index comes from the presenter's setCurrentItem, given the id of the radio
            // button just checked.
            eqBinding.eqViewpage.setCurrentItem(getPresenter().setCurrentItem(checkedId));
        });

    }

    @Override
    protected EqViewPresenter createPresenter() {
        return new EqViewPresenter();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // eqBinding is null until onCreateView has run, so a visibility change before then reaches
        // no page.
        if (eqBinding != null && fragmentList != null) {
            fragmentList.get(eqBinding.eqViewpage.getCurrentItem()).setUserVisibleHint(true);
        }
    }

    @Override
    protected void inVisible() {
        super.inVisible();
        if (eqBinding != null && fragmentList != null) {
            fragmentList.get(eqBinding.eqViewpage.getCurrentItem()).setUserVisibleHint(false);
        }
    }
}
