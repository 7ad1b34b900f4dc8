/*
 * Lists the user's delivery addresses and lets each row be set as default, edited or deleted. The
 * presenter loads the list into the adapter. Set-default and delete requests go through the
 * presenter, and changeAddressSucc shows the message and reloads. Adding and editing happen in
 * AddAddressActivity, which posts REFRESH_ADDRESS so that onEvent reloads. When the screen is
 * started with CHOOSE true, tapping a row returns that address instead.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.AddressManageAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerAddressComponent;
import com.business.cd1236.mvp.contract.AddressContract;
import com.business.cd1236.mvp.presenter.AddressPresenter;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 收货地址: 列表, 设为默认, 编辑, 删除; CHOOSE 时点选一行返回 RESULT
 */
public class AddressActivity extends MyBaseActivity<AddressPresenter> implements AddressContract.View {
    public static final String CHOOSE = "choose";
    public static final String RESULT = "address";

    Button btnAddAddress;
    RecyclerView rvAddress;
    private AddressManageAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddressComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("收货地址");
        adapter = new AddressManageAdapter(R.layout.item_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // Without the CHOOSE flag a row tap does nothing; with it, the tapped address goes
            // back as JSON under RESULT with RESULT_OK.
            if (getIntent().getBooleanExtra(CHOOSE, false)) {
                setResult(RESULT_OK, new Intent().putExtra(RESULT, GsonUtils.convertObjectToJsonStr(adapter.getItem(position))));
                finish();
            }
        });
        // Child clicks fire only for views registered here, so a new row button must be added to
        // this list as well as to the switch below.
        adapter.addChildClickViewIds(R.id.iv_address_def, R.id.tv_address_edit, R.id.tv_address_delete);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            AddAddressBean item = adapter.getItem(position);
            switch (v.getId()) {
                case R.id.iv_address_def:
                    // Tapping the marker on the address that is already the default (marked "1")
                    // sends no request.
                    if (!"1".equals(item.defaultX)) mPresenter.setDefAddress(item.id);
                    break;
                case R.id.tv_address_edit:
                    startActivity(new Intent(this, AddAddressActivity.class)
                            .putExtra(AddAddressActivity.ADDRESS, GsonUtils.convertObjectToJsonStr(item)));
                    break;
                case R.id.tv_address_delete:
                    new AlertDialog(this).builder().setTitle("提示").setMsg("确定删除该地址？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("删除", x -> mPresenter.deleteAddress(item.id)).show();
                    break;
            }
        });
        mPresenter.getAddress();
    }

    /**
     * Opens the form with no ADDRESS extra, which puts it in add mode.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // All other event tags are ignored.
        if (event.what == EventBusTags.REFRESH_ADDRESS) mPresenter.getAddress();
    }

    @Override
    public void getAddressSucc(ArrayList<AddAddressBean> list) {
        adapter.setList(list);
    }

    @Override
    public void changeAddressSucc(String msg) {
        MyToastUtils.showShort(msg);
        // Reloads from the server instead of patching the adapter, so the default flags on the
        // other rows update too.
        mPresenter.getAddress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
