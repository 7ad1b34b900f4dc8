/*
 * Lists the shop's information entries and opens editors for them. Shop info is requested on every
 * onResume, so values edited on a child screen appear on return. setBusinessInfo stores the bean
 * and fills the right-hand texts of item1, item2, item5 and item6. Clicks are ignored until that
 * bean has arrived, because four of the entries pass it to BusinessTitleActivity together with a
 * type number.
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
import com.business.cd1236.di.component.DaggerBusinessInfoComponent;
import com.business.cd1236.mvp.contract.BusinessInfoContract;
import com.business.cd1236.mvp.presenter.BusinessInfoPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ItemView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 店铺信息: 名称, 地址, 基本信息, 营业信息, 银行卡和支付宝账户
 */
public class BusinessInfoActivity extends MyBaseActivity<BusinessInfoPresenter> implements BusinessInfoContract.View {
    ItemView item1;
    ItemView item2;
    ItemView item3;
    ItemView item4;
    ItemView item5;
    ItemView item6;
    /**
     * Latest shop info from the presenter; while it is null, every click is ignored.
     */
    private BusinessInfoBean businessInfoBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("店铺信息");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBusinessInfo(mActivity);
    }

    public void onViewClicked(View view) {
        // A repeated quick tap is dropped, so a child screen is not opened twice.
        if (ClickUtils.isDoubleClick() || businessInfoBean == null) return;
        switch (view.getId()) {
            // Items 1, 2, 5 and 6 share one title editor, told apart by type 1 to 4; items 3 and 4
            // open their own screens without the bean.
            case R.id.item1:
                openTitle(1);
                break;
            case R.id.item2:
                openTitle(2);
                break;
            case R.id.item3:
                startActivity(new Intent(this, BusinessBasicInfoActivity.class));
                break;
            case R.id.item4:
                startActivity(new Intent(this, BusinessBusinessInfoActivity.class));
                break;
            case R.id.item5:
                openTitle(3);
                break;
            case R.id.item6:
                openTitle(4);
                break;
        }
    }

    private void openTitle(int type) {
        Intent intent = new Intent(this, BusinessTitleActivity.class);
        // Passes the last loaded bean, so the editor starts from the values shown here.
        intent.putExtra(BusinessTitleActivity.INFO, businessInfoBean);
        intent.putExtra(BusinessTitleActivity.TYPE, type);
        startActivity(intent);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null) return;
        businessInfoBean = bean;
        item1.setRightText(bean.business_name);
        // Every "|" is removed from the address before display, e.g. "A|B" shows as "AB"; a null
        // address shows empty.
        item2.setRightText(bean.address == null ? "" : bean.address.replace("|", ""));
        item5.setRightText(bean.account);
        item6.setRightText(bean.pay_treasure);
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
