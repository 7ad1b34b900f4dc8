/*
 * Hosts the courier's three order tabs, each a WlOrderWaitListFragment given the order status
 * position + 1. It fetches the courier user into a static field that other classes read through
 * getWlUser(). The search button opens the search page for the status of the tab now showing.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerWlOrderComponent;
import com.business.cd1236.mvp.contract.WlOrderContract;
import com.business.cd1236.mvp.presenter.WlOrderPresenter;
import com.business.cd1236.mvp.ui.fragment.WlOrderWaitListFragment;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

/**
 * 配送订单: 待接单 / 配送中 / 已完成 三个标签 (订单状态 1/2/3), 右上角进入搜索
 */
public class WlOrderActivity extends MyBaseActivity<WlOrderPresenter> implements WlOrderContract.View {
    private static final String[] TITLES = {"待接单", "配送中", "已完成"};
    /**
     * 列表的接单/送达按钮在配送员信息到达前不起作用
     */
    private static WlUser wlUser;
    private ViewPager viewPager;

    /**
     * Static, so the list fragments can read it without a reference to this activity. It returns
     * null until the presenter's reply reaches getWlUser(WlUser).
     */
    public static WlUser getWlUser() {
        return wlUser;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWlOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wl_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("配送订单");
        // The page index 0..2 becomes status 1..3, so searching from the "配送中" tab passes 2.
        setRightBtn("搜索", 0, v -> startActivity(new Intent(this, WlSearchOrderActivity.class)
                .putExtra(WlSearchOrderActivity.STATUS, viewPager.getCurrentItem() + 1)));
        // Clears any user left over from an earlier instance, so list buttons don't act on stale
        // data before the new fetch returns.
        wlUser = null;
        viewPager = findViewById(R.id.vp_wl_order);
        // The limit equals the tab count, so all three fragments stay in memory once created.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 becomes status 1 (待接单), 1 becomes 2 and 2 becomes 3.
                return WlOrderWaitListFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tl_wl_order)).setupWithViewPager(viewPager);
        mPresenter.getWlUser(this);
    }

    @Override
    public void getWlUser(WlUser user) {
        wlUser = user;
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
