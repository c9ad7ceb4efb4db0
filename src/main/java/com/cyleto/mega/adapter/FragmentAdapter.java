package com.cyleto.mega.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyleto.mega.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages. The pager's visible hints reach each page's
 * onVisible()/inVisible(). A page the pager drops is removed (onDetach runs) and added again
 * when it comes back, so pages that register in onCreateView and unregister in onDetach can be
 * visited in any order.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
