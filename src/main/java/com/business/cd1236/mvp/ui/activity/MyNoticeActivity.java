/*
 * Shows the 我的消息 screen: it injects its presenter through the Dagger component and inflates
 * activity_my_notice. It requests no data and shows presenter messages as short toasts.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerMyNoticeComponent;
import com.business.cd1236.mvp.contract.MyNoticeContract;
import com.business.cd1236.mvp.presenter.MyNoticePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

public class MyNoticeActivity extends MyBaseActivity<MyNoticePresenter> implements MyNoticeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyNoticeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the header is set; no list or request is started here.
        setHeader("我的消息");
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
