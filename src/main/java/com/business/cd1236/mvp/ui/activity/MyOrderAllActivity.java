/*
 * Hosts the my-orders tabs: one MyOrderAllFragment per status code in a ViewPager bound to a
 * TabLayout. A header search button opens SearchActivity in order-search mode. No presenter is
 * injected, and the fragments do the loading.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderPagerAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.mvp.ui.fragment.MyOrderAllFragment;
import com.business.cd1236.utils.ClickUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: 全部、待付款、待发货、待收货、已完成、已取消; TYPE 是打开时的分页
 */
public class MyOrderAllActivity extends MyBaseActivity<IPresenter> {
    public static final String TYPE = "type";
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};
    /**
     * Matched by index to TITLES: "" is passed for 全部 and "-1" for 已取消; both arrays must keep the
     * same length and order.
     */
    private static final String[] STATUS = {"", "0", "1", "2", "3", "-1"};

    /**
     * Left empty because no component is built for this screen, so mPresenter is not used here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("我的订单");
        setRightBtn("", R.mipmap.home_search, v -> {
            // Drops rapid repeat taps so only one SearchActivity opens.
            if (!ClickUtils.isDoubleClick()) {
                startActivity(new Intent(this, SearchActivity.class).putExtra(SearchActivity.TYPE, SearchActivity.TYPE_MY_ORDER));
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        for (String s : STATUS) fragments.add(MyOrderAllFragment.newInstance(s));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // TYPE is a tab index from 0 to 5 into TITLES, defaulting to 0 (全部).
        viewPager.setCurrentItem(getIntent().getIntExtra(TYPE, 0));
    }
}
