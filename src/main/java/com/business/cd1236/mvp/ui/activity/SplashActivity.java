/*
 * Starts the app by asking the presenter for the saved user information, then takes one of two
 * paths. On the first launch it shows a swipeable guide. On any later launch it waits 1.5 seconds
 * and opens MainActivity. The "first_start" preference, which defaults to true, picks the path.
 * Only the start button on the last guide page sets it to false, so leaving the guide any other
 * way shows it again on the next launch. setInfo and getWlUser have empty bodies, so this screen
 * does not use the result of the info request.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.R;
import com.business.cd1236.adapter.SlidePagerAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerSplashComponent;
import com.business.cd1236.mvp.contract.SplashContract;
import com.business.cd1236.mvp.presenter.SplashPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 启动页: 读出保存的用户信息, 第一次启动时显示引导页, 然后进入首页
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements SplashContract.View {
    /**
     * Each entry becomes one guide page, in array order, and the last entry's page carries the
     * start button.
     */
    private static final String[] GUIDES = {"海量货源 批发直供", "附近商家 当日配送", "安心下单 放心收货"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getInfo();
        // SPUtils.get returns the stored value with the default filled in. A missing key therefore
        // yields true and shows the guide.
        if ((boolean) SPUtils.get(this, "first_start", true)) {
            showGuide();
        } else {
            // The delayed call runs on the main looper after 1500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(this::goMain, 1500);
        }
    }

    private void showGuide() {
        ArrayList<View> pages = new ArrayList<>();
        for (int i = 0; i < GUIDES.length; i++) {
            // The page is inflated without a parent because the pager adapter attaches it later.
            View page = getLayoutInflater().inflate(R.layout.item_guide, null);
            ((TextView) page.findViewById(R.id.tv_guide)).setText(GUIDES[i]);
            View btn = page.findViewById(R.id.btn_start);
            // With three entries, only the page at i == 2 shows the button; pages 0 and 1 hide it
            // with GONE.
            btn.setVisibility(i == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
            btn.setOnClickListener(v -> {
                // The flag is saved before navigating, so the guide is skipped from the next
                // launch on.
                SPUtils.put(this, "first_start", false);
                goMain();
            });
            pages.add(page);
        }
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        vpGuide.setVisibility(View.VISIBLE);
        vpGuide.setAdapter(new SlidePagerAdapter(pages, this));
    }

    private void goMain() {
        // The delayed runnable can still fire after the user has already left this screen. This
        // check stops MainActivity from being started from a finishing activity, and stops a
        // second start after the button has already navigated.
        if (isFinishing()) return;
        startActivity(new Intent(this, MainActivity.class));
        finish();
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
