/*
 * Shows store orders in a pager of five StoreOrderListFragment tabs, with a header search button
 * that opens SearchActivity. Dagger injection comes from setupActivityComponent. initData then
 * sets the status bar and header, builds the five titles and fragments, and joins them to the
 * ViewPager and TabLayout through MyOrderPagerAdapter. Finally it selects the tab whose index came
 * in the TYPE extra. The work in initData relies on tabLayout and viewPager already being bound.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderPagerAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerStoreOrderComponent;
import com.business.cd1236.mvp.contract.StoreOrderContract;
import com.business.cd1236.mvp.presenter.StoreOrderPresenter;
import com.business.cd1236.mvp.ui.fragment.StoreOrderListFragment;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的管理
 */

public class StoreOrderActivity extends MyBaseActivity<StoreOrderPresenter> implements StoreOrderContract.View, View.OnClickListener {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * fragments and titles must stay the same length and in the same order, because the adapter
     * pairs them by index.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] titles;

    /**
     * Intent extra key holding the index of the tab to open first. It is read in initData.
     */
    public static String TYPE = "type";

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    private MyOrderPagerAdapter myOrderPagerAdapter;
    public int page;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(mActivity);
        setStatusColor(mActivity, false, true, R.color.white);
        // 设置头部颜色

        setHeaderColor(getResources().getColor(android.R.color.white), getResources()
                .getColor(android.R.color.black), R.mipmap.arrow_left_black);
        // Taps are ignored while ClickUtils reports a double click. The search screen opens with
        // SearchActivity.TYPE set to TYPE_STORE_ORDER.
        setRightBtn("", R.mipmap.home_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mActivity, SearchActivity.class);
                    intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_STORE_ORDER);
                    launchActivity(intent);
                }
            }
        });
        setHeader("商家订单");
        // Missing extra means 0, the first tab.
        page = getIntent().getIntExtra(TYPE, 0);
        titles = new String[]{
                getString(R.string.storeorder_1), getString(R.string.storeorder_2), getString(R.string.storeorder_3),

                getString(R.string.storeorder_4), getString(R.string.storeorder_5)};

        // Tab order pairs storeorder_1 with newInstance(5), then storeorder_2 through storeorder_5
        // with newInstance(0) through newInstance(3). For example, TYPE=2 opens the third tab,
        // whose fragment was made with newInstance(1).
        fragments = new ArrayList<>();
        fragments.add(StoreOrderListFragment.newInstance(5));
        fragments.add(StoreOrderListFragment.newInstance(0));
        fragments.add(StoreOrderListFragment.newInstance(1));
        fragments.add(StoreOrderListFragment.newInstance(2));
        fragments.add(StoreOrderListFragment.newInstance(3));

        myOrderPagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myOrderPagerAdapter);
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
        // setupWithViewPager creates one tab per adapter page, using the adapter's titles, and
        // keeps the selected tab in step with the pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Called after the adapter is attached, so the index refers to the five pages. ViewPager
        // clamps indexes outside 0 to 4 into that range.
        viewPager.setCurrentItem(page);

    }


    @Override
    @OnClick({})
    public void onClick(View v) {
        // Taps that ClickUtils reports as double clicks are ignored.
        if (ClickUtils.isDoubleClick())
            return;
        switch (v.getId()) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then hands the intent to ArmsUtils to start the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
