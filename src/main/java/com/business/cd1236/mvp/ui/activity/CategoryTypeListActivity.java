/*
 * Shows one CategoryMainTypeListFragment page per top-level category of the home data held by
 * DataHelper, with a tab row bound to the pager. It opens on the page whose id equals CATEGORY_ID.
 * The categories are read once in initData; if the home data or its category list is missing, the
 * pager has no pages.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.di.component.DaggerCategoryTypeListComponent;
import com.business.cd1236.mvp.contract.CategoryTypeListContract;
import com.business.cd1236.mvp.presenter.CategoryTypeListPresenter;
import com.business.cd1236.mvp.ui.fragment.CategoryMainTypeListFragment;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类浏览: 首页的每个一级分类一页 (CategoryMainTypeListFragment), 打开时选中 CATEGORY_ID 的那页
 */
public class CategoryTypeListActivity extends MyBaseActivity<CategoryTypeListPresenter> implements CategoryTypeListContract.View {
    public static final String CATEGORY_ID = "category_id";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCategoryTypeListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_category_type_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("商品分类");
        HomeBannerBean home = DataHelper.getMainHomeBanner();
        // Missing data gives an empty list rather than null, so the loop and the adapter handle
        // zero categories.
        List<HomeBannerBean.CategoryBean> categories = home == null || home.category == null ? new ArrayList<>() : home.category;
        List<Fragment> fragments = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(CategoryMainTypeListFragment.newInstance(categories.get(i).id));
            // A missing CATEGORY_ID never matches, which leaves page 0. If several ids match, the
            // last one wins.
            if (categories.get(i).id.equals(getIntent().getStringExtra(CATEGORY_ID))) current = i;
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Fragments are created up front and returned by index, so getItem, getCount and
        // getPageTitle rely on fragments and categories having the same length and order.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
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
                return categories.get(position).name;
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // false jumps straight to the chosen page without a scroll animation. The tab row, already
        // bound by setupWithViewPager, follows it.
        viewPager.setCurrentItem(current, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
