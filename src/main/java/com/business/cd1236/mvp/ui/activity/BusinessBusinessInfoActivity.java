/*
 * Shows a shop's telephone and opening hours on two rows and links to separate screens for editing
 * the telephone, the hours and the qualifications. Dagger injects the presenter first, initData
 * binds the rows, and onResume requests the business info each time the screen returns. The
 * contract's setBusinessInfo callback then fills the rows, so values changed on the edit screens
 * show after coming back.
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
import com.business.cd1236.di.component.DaggerBusinessBusinessInfoComponent;
import com.business.cd1236.mvp.contract.BusinessBusinessInfoContract;
import com.business.cd1236.mvp.presenter.BusinessBusinessInfoPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ItemView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 营业信息: 联系电话, 营业时间, 资质
 */
public class BusinessBusinessInfoActivity extends MyBaseActivity<BusinessBusinessInfoPresenter> implements BusinessBusinessInfoContract.View {
    /**
     * Only the telephone and time rows are kept as fields because only they display values; the
     * qualifications row is looked up once just to attach its click.
     */
    ItemView itemTelephone;
    ItemView itemTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which onResume uses, so this must run before the first resume.
        DaggerBusinessBusinessInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_business_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("营业信息");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        itemTelephone = findViewById(R.id.item_telephone);
        itemTime = findViewById(R.id.item_time);
        itemTelephone.setOnClickListener(v -> startActivity(new Intent(this, BusinessTelephoneActivity.class)));
        itemTime.setOnClickListener(v -> startActivity(new Intent(this, BusinessTimeActivity.class)));
        findViewById(R.id.item_qualifications).setOnClickListener(v -> startActivity(new Intent(this, BusinessQualificationsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume so edits made on the telephone or time screens appear on
        // return.
        mPresenter.getBusinessInfo(mActivity);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        // A null bean leaves the rows unchanged.
        if (bean == null) return;
        itemTelephone.setRightText(bean.telephone);
        // Hours are joined as open_time, a dash, then close_time, so "09:00" and "22:00" show as
        // "09:00-22:00"; a null or empty open_time shows an empty string instead.
        itemTime.setRightText(bean.open_time == null || bean.open_time.isEmpty() ? "" : bean.open_time + "-" + bean.close_time);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before toasting it.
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
