/*
 * Shows the shopping cart as a screen of its own by placing a CartPanel inside the fl_container
 * view and passing the panel's actions to the presenter. The panel calls load, edit, delete and
 * collect through CartPanel.Actions, and each forwards to the matching presenter request. The
 * presenter answers through getShoppingSucc, shoppingDeleteSucc and setCollectAllSuccess. After a
 * delete or a collect, and after a REFRESH_CARTS bus event, the panel is reloaded so it shows the
 * server's state. cartPanel is assigned in initData, and every other method here uses it.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.ShoppingCarBean;
import com.business.cd1236.di.component.DaggerShoppingCarComponent;
import com.business.cd1236.mvp.contract.ShoppingCarContract;
import com.business.cd1236.mvp.presenter.ShoppingCarPresenter;
import com.business.cd1236.mvp.ui.fragment.CartPanel;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 购物车 (单独页面, 与购物车标签同样的操作)
 */
public class ShoppingCarActivity extends MyBaseActivity<ShoppingCarPresenter> implements ShoppingCarContract.View, CartPanel.Actions {
    private CartPanel cartPanel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShoppingCarComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain a view with id fl_container, because initData looks it up to
        // host the panel.
        return R.layout.fragment_home_three;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The activity is passed twice: once as the context and once as the Actions callback that
        // the panel uses to reach the presenter.
        cartPanel = new CartPanel(this, findViewById(R.id.fl_container), this);
        cartPanel.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // Any other event tag is ignored here.
        if (event.what == EventBusTags.REFRESH_CARTS) cartPanel.reload();
    }

    @Override
    public void load(int page) {
        mPresenter.getShopping(page);
    }

    @Override
    public void edit(String id, String num) {
        mPresenter.editShopping(id, num);
    }

    @Override
    public void delete(String ids) {
        mPresenter.deleteShopping(ids);
    }

    @Override
    public void collect(String ids) {
        mPresenter.collectShopping(ids);
    }

    @Override
    public void getShoppingSucc(ArrayList<ShoppingCarBean> message, boolean isRefresh) {
        // The isRefresh flag from the presenter is passed to the panel unchanged.
        cartPanel.setData(message, isRefresh);
    }

    @Override
    public void shoppingDeleteSucc(String code) {
        MyToastUtils.showShort(code);
        // Rather than removing items locally, the panel reloads from the server after the success
        // message has been shown.
        cartPanel.reload();
    }

    @Override
    public void setCollectAllSuccess(String code) {
        MyToastUtils.showShort(code);
        cartPanel.reload();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
