/*
 * Shows whether each of three shop credentials has been uploaded and opens the upload screen for
 * the one tapped. Shop info is fetched on every onResume, so a status changed on the upload screen
 * shows on return. setBusinessInfo keeps the bean and labels item1 to item3 from the identity,
 * license and qualification certificates. A click is handled only after that bean has arrived with
 * its qualifications.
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
import com.business.cd1236.di.component.DaggerBusinessQualificationsComponent;
import com.business.cd1236.mvp.contract.BusinessQualificationsContract;
import com.business.cd1236.mvp.model.Certificate;
import com.business.cd1236.mvp.presenter.BusinessQualificationsPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ItemView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 店铺资质: 身份证明, 营业执照, 资质证书
 */
public class BusinessQualificationsActivity extends MyBaseActivity<BusinessQualificationsPresenter> implements BusinessQualificationsContract.View {
    ItemView item1;
    ItemView item2;
    ItemView item3;
    /**
     * Holds the loaded info; while it is null, clicks are ignored.
     */
    private BusinessInfoBean businessInfoBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessQualificationsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_qualifications;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("店铺资质");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBusinessInfo(mActivity);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick() || businessInfoBean == null || businessInfoBean.qualifications == null) return;
        // Item ids map to certificate fields in the same order as the labels set in
        // setBusinessInfo.
        Certificate certificate = null;
        switch (view.getId()) {
            case R.id.item1:
                certificate = businessInfoBean.qualifications.identity;
                break;
            case R.id.item2:
                certificate = businessInfoBean.qualifications.license;
                break;
            case R.id.item3:
                certificate = businessInfoBean.qualifications.qualification;
                break;
        }
        // A certificate missing from the response, or a click from any other view, opens nothing.
        if (certificate == null) return;
        Intent intent = new Intent(this, BusinessQualificationsUploadActivity.class);
        // Only the certificate's type string is passed; the upload screen loads the shop info
        // itself and uses the type to choose the certificate.
        intent.putExtra(BusinessQualificationsUploadActivity.TYPE, certificate.type);
        startActivity(intent);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null || bean.qualifications == null) return;
        businessInfoBean = bean;
        item1.setRightText(status(bean.qualifications.identity));
        item2.setRightText(status(bean.qualifications.license));
        item3.setRightText(status(bean.qualifications.qualification));
    }

    private String status(Certificate certificate) {
        // Only status "1" counts as uploaded. A null certificate, or any other status including
        // null, shows 未上传.
        return certificate != null && "1".equals(certificate.status) ? "已上传" : "未上传";
    }

    @Override
    public void showMessage(@NonNull String message) {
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
