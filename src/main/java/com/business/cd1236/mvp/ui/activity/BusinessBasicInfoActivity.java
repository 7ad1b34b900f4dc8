/*
 * Shows a shop's notice and introduction as right-hand text on two rows, and opens
 * BusinessNoticeActivity to edit one of them, telling it which one through the TYPE extra. Dagger
 * injects the presenter before initData binds the rows and their click handlers. Each onResume
 * asks the presenter for the business info, and the contract's setBusinessInfo callback writes the
 * returned values into the rows, so text edited on the other screen shows when the user comes
 * back.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.di.component.DaggerBusinessBasicInfoComponent;
import com.business.cd1236.mvp.contract.BusinessBasicInfoContract;
import com.business.cd1236.mvp.presenter.BusinessBasicInfoPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ItemView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 基本信息: 店铺公告和简介
 */
public class BusinessBasicInfoActivity extends MyBaseActivity<BusinessBasicInfoPresenter> implements BusinessBasicInfoContract.View {
    /**
     * The notice row displays the bean's culture field, not a field named after notices.
     */
    ItemView itemNotice;
    ItemView itemIntroduction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view; inject fills mPresenter,
        // which onResume then relies on.
        DaggerBusinessBasicInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_basic_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("基本信息");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        itemNotice = findViewById(R.id.item_notice);
        itemIntroduction = findViewById(R.id.item_introduction);
        // Both rows open the same editor screen and differ only in the type constant they pass.
        itemNotice.setOnClickListener(v -> open(BusinessNoticeActivity.TYPE_NOTICE));
        itemIntroduction.setOnClickListener(v -> open(BusinessNoticeActivity.TYPE_INTRODUCTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initData, refreshes the rows after returning from
        // the editor.
        mPresenter.getBusinessInfo(mActivity);
    }

    private void open(String type) {
        startActivity(new Intent(this, BusinessNoticeActivity.class).putExtra(BusinessNoticeActivity.TYPE, type));
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        // A null bean leaves whatever text the rows already show.
        if (bean == null) return;
        itemNotice.setRightText(bean.culture);
        itemIntroduction.setRightText(bean.introduction);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is attempted.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
