/*
 * Edits the nickname. The field is prefilled from the profile cached by DataHelper, and the
 * header's save button sends the text to the presenter. On success the screen posts
 * REFRESH_PERSONAL_INFO so the profile screen reloads, then closes.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.di.component.DaggerReviseNickNameComponent;
import com.business.cd1236.mvp.contract.ReviseNickNameContract;
import com.business.cd1236.mvp.presenter.ReviseNickNamePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;

/**
 * 修改昵称
 */
public class ReviseNickNameActivity extends MyBaseActivity<ReviseNickNamePresenter> implements ReviseNickNameContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReviseNickNameComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_revise_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("修改昵称");
        EditText etNickName = findViewById(R.id.et_nick_name);
        PersonInfoBean info = DataHelper.getPersonalInfo();
        // With no cached profile the field starts empty.
        if (info != null) etNickName.setText(info.nickname);
        // The text is read when the button is tapped, not when the button is set up.
        setRightBtn("保存", 0, v -> mPresenter.revise(StringUtils.getEditText(etNickName)));
    }

    @Override
    public void reviseSuccess() {
        showMessage("昵称修改成功");
        // Posted before finish, so the listening profile screen receives it as this screen closes.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
