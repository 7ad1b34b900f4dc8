/*
 * Runs the shopping-cart tab. It hands all cart UI to CartPanel and serves as that panel's
 * Actions. The panel calls load, edit, delete and collect, which forward to the presenter. The
 * presenter's replies come back here: getShoppingSucc passes data into the panel, while delete and
 * collect successes show the server's message and reload. The cart also reloads when the fragment
 * becomes visible again and on a REFRESH_CARTS event.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.ShoppingCarBean;
import com.business.cd1236.di.component.DaggerHomeThreeComponent;
import com.business.cd1236.mvp.contract.HomeThreeContract;
import com.business.cd1236.mvp.presenter.HomeThreePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 购物车页
 */
public class HomeThreeFragment extends MyBaseFragment<HomeThreePresenter> implements HomeThreeContract.View, CartPanel.Actions {
    private CartPanel cartPanel;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeThreeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_three, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The panel works on the inflated root view. It stays null until this point, which is why
        // the event and visibility handlers check for null.
        cartPanel = new CartPanel(mActivity, getView(), this);
        cartPanel.reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show/hide get no resume, so the cart reloads here each time it
        // becomes visible again.
        if (!hidden && cartPanel != null) cartPanel.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // Only the REFRESH_CARTS tag triggers a reload. Other events on the bus are ignored.
        if (event.what == EventBusTags.REFRESH_CARTS && cartPanel != null) cartPanel.reload();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void load(int page) {
        // The panel chooses the page number, and this method only forwards it.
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
    public void shoppingDeleteSucc(String code) {
        MyToastUtils.showShort(code);
        // Reloads so the panel no longer lists the removed rows.
        cartPanel.reload();
    }

    @Override
    public void getShoppingSucc(ArrayList<ShoppingCarBean> message, boolean isRefresh) {
        cartPanel.setData(message, isRefresh);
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
