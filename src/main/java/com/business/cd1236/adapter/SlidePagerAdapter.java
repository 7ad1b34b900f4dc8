/*
 * Pages a fixed list of prebuilt Views in a ViewPager, one per page. instantiateItem adds the view
 * for that position and returns the view itself as the page key, which is why isViewFromObject
 * compares by identity. destroyItem removes that same view, so pages come from the list rather
 * than being inflated.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SlidePagerAdapter extends PagerAdapter {
    private ArrayList<View> mList;
    private Activity mActivity;

    public SlidePagerAdapter(ArrayList<View> list, Activity activity) {
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        if(mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // where they are.
        return super.getItemPosition(object);
    }

    // 将对应位置的视图添加到 ViewPager 中，并作为该页的对象返回
    @Override
    public Object instantiateItem(@NonNull View container, int position) {

        ((ViewPager) container).addView(mList.get(position), 0);
        return mList.get(position);

    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(mList.get(position));
    }

}
