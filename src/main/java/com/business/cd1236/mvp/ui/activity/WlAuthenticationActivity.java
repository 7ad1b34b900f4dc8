/*
 * Shows two cards that each open WlAuthenticationDetailActivity, with different TYPE extras:
 * cv_zzrz passes 2 and cv_sfrz passes 1. Dagger injects the presenter, but this class never calls
 * it. initData only sets up the header and status bar.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerWlAuthenticationComponent;
import com.business.cd1236.mvp.contract.WlAuthenticationContract;
import com.business.cd1236.mvp.presenter.WlAuthenticationPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class WlAuthenticationActivity extends MyBaseActivity<WlAuthenticationPresenter> implements WlAuthenticationContract.View, View.OnClickListener {
    @BindView(R.id.cv_zzrz)
    CardView cv_zzrz;
    @BindView(R.id.cv_sfrz)
    CardView cv_sfrz;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWlAuthenticationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHeader("资质认证");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
    }


    @OnClick({R.id.cv_zzrz, R.id.cv_sfrz})
    @Override
    public void onClick(View v) {
        // Repeated taps that ClickUtils flags are dropped, so one tap opens just one detail
        // screen.
        if (ClickUtils.isDoubleClick()) return;
        Intent intent;
        switch (v.getId()) {
            case R.id.cv_zzrz:
                intent = new Intent(this, WlAuthenticationDetailActivity.class);
                // The detail screen reads TYPE to decide which certification to show, where 2 is
                // this card and 1 is the other.
                intent.putExtra(WlAuthenticationDetailActivity.TYPE, 2);
                startActivity(intent);
                break;
            case R.id.cv_sfrz:
                intent = new Intent(this, WlAuthenticationDetailActivity.class);
                intent.putExtra(WlAuthenticationDetailActivity.TYPE, 1);
                startActivity(intent);
                break;
            default:
                // The binding routes only the two card ids here, so any other id reaching this
                // method throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message.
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


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain cv_zzrz and cv_sfrz, because the binding requires both.
        return R.layout.activity_authentication;
    }
}
