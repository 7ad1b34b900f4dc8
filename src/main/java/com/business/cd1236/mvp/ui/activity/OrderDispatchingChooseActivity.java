/*
 * Screen that gets its presenter through Dagger injection and supplies its layout id. It
 * implements the contract's view callbacks by showing short toasts, starting activities and
 * finishing itself.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerOrderDispatchingChooseComponent;
import com.business.cd1236.mvp.contract.OrderDispatchingChooseContract;
import com.business.cd1236.mvp.presenter.OrderDispatchingChoosePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class OrderDispatchingChooseActivity extends MyBaseActivity<OrderDispatchingChoosePresenter> implements OrderDispatchingChooseContract.View {



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies both the app-wide AppComponent and this view before build, then injects this
        // activity's fields.
        DaggerOrderDispatchingChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout id is returned here; inflating it is left to the caller.
        return R.layout.activity_order_dispatching_choose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The same null check guards the intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen, completing the contract's request to dismiss the view.
        finish();
    }
}
