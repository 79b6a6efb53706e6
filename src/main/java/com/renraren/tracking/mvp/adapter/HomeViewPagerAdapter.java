package com.renraren.tracking.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; the tab titles come from the MagicIndicator, not from here.
 * The one-argument super constructor keeps the setUserVisibleHint behaviour that Fragmentation's
 * onSupportVisible follows inside a ViewPager.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
