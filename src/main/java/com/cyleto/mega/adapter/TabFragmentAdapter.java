package com.cyleto.mega.adapter;

import android.support.v4.app.FragmentManager;

import com.cyleto.mega.base.BaseFragment;

import java.util.List;

/**
 * FragmentAdapter with a title per page, for a TabLayout set up with the pager.
 */
public class TabFragmentAdapter extends FragmentAdapter {

    private List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
