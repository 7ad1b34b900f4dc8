/*
 * Coupon management screen with two tabbed pages, listed and delisted, each a
 * BusinessCouponListFragment filtered by a status string. A header button opens
 * AddBusinessCouponActivity to create a coupon. The ViewPager adapter builds the fragments from
 * two index-aligned arrays, and the TabLayout takes its labels from the adapter's page titles.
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
import com.business.cd1236.di.component.DaggerBusinessCouponComponent;
import com.business.cd1236.mvp.contract.BusinessCouponContract;
import com.business.cd1236.mvp.presenter.BusinessCouponPresenter;
import com.business.cd1236.mvp.ui.fragment.BusinessCouponListFragment;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 卡劵管理: 已上架 / 已下架两页, 右上添加
 */
public class BusinessCouponActivity extends MyBaseActivity<BusinessCouponPresenter> implements BusinessCouponContract.View {
    /**
     * TITLES and STATUS are parallel by index: page 0 "已上架" loads status "1" and page 1 "已下架"
     * loads status "0"; getCount uses TITLES.length, so both arrays must keep the same length.
     */
    private static final String[] TITLES = {"已上架", "已下架"};
    private static final String[] STATUS = {"1", "0"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("卡劵管理");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        // The add button passes TYPE 1 to AddBusinessCouponActivity and goes through
        // launchActivity, that is ArmsUtils.startActivity.
        setRightBtn("添加", 0, v -> launchActivity(new Intent(this, AddBusinessCouponActivity.class).putExtra(AddBusinessCouponActivity.TYPE, 1)));
        ViewPager pager = findViewById(R.id.vp_coupon);
        // FragmentPagerAdapter calls getItem only when a page's fragment is first created, so each
        // status fragment is built once per fragment manager.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position selects the status string, for example position 1 gives "0" for
                // delisted coupons.
                return BusinessCouponListFragment.newInstance(STATUS[position]);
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
        ((TabLayout) findViewById(R.id.tab_coupon)).setupWithViewPager(pager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
