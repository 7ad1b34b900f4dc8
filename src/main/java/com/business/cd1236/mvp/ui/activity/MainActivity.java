package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.CheckUpdateBean2;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerMainComponent;
import com.business.cd1236.mvp.contract.MainContract;
import com.business.cd1236.mvp.presenter.MainPresenter;
import com.business.cd1236.mvp.ui.fragment.HomeFourFragment;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.business.cd1236.mvp.ui.fragment.HomeThreeFragment;
import com.business.cd1236.mvp.ui.fragment.HomeTwoFragment;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import project.com.arms.app.EventBusTags;

/**
 * 首页: 底部四个标签 首页 / 附近 / 购物车 / 我的
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements MainContract.View {
    private final Fragment[] mFragments = new Fragment[4];
    private static final int[] TABS = {R.id.rb_home, R.id.rb_near, R.id.rb_cart, R.id.rb_me};
    private int mCurrent = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFragments[0] = new HomeOneFragment();
        mFragments[1] = new HomeTwoFragment();
        mFragments[2] = new HomeThreeFragment();
        mFragments[3] = new HomeFourFragment();
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) showTab(i);
            }
        });
        rgTab.check(R.id.rb_home);
    }

    private void showTab(int index) {
        if (index == mCurrent) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) ft.hide(mFragments[mCurrent]);
        if (mFragments[index].isAdded()) {
            ft.show(mFragments[index]);
        } else {
            ft.add(R.id.fl_main, mFragments[index]);
        }
        ft.commitAllowingStateLoss();
        mCurrent = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        if (event.what == EventBusTags.GO_HOME) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_home);
        } else if (event.what == EventBusTags.GO_NEAR_STORE) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_near);
        }
    }

    @Override
    public void checkUpdateSucc(CheckUpdateBean2 checkUpdateBean) {
    }

    @Override
    public void setInfo(PersonInfoBean message) {
    }

    @Override
    public void getWlUser(WlUser message) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
