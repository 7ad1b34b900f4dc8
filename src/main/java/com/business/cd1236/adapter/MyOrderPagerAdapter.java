/*
 * Feeds a tab pager: position n shows fragments[n] with titles[n] as its tab label, and the page
 * count comes from the fragment list alone.
 */
package com.business.cd1236.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页: 每页一个 Fragment, 标题取 titles 的同一位置
 */
public class MyOrderPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public MyOrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this index goes out of bounds.
        return titles[position];
    }
}
