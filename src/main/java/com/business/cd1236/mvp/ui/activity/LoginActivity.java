/*
 * Logs in with a phone number and password. The click handler checks both fields before calling
 * the presenter. Of the three result callbacks, only getWlUser acts: it shows the success message,
 * posts LOGIN_SUCCESS and closes the screen. loginSuccsee and setInfo do nothing here.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.LoginBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerLoginComponent;
import com.business.cd1236.mvp.contract.LoginContract;
import com.business.cd1236.mvp.presenter.LoginPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;

/**
 * 登录: 手机号 + 密码; 成功后保存个人资料和配送员信息, 通知各页面刷新
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginContract.View {
    private EditText etPhone;
    private EditText etPsw;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("登录");
        etPhone = findViewById(R.id.et_login_phone);
        etPsw = findViewById(R.id.et_login_psw);
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String phone = StringUtils.getEditText(etPhone);
            String psw = StringUtils.getEditText(etPsw);
            // Phone is checked first, so when both fields are empty only the phone hint shows.
            if (StringUtils.isEmpty(phone)) {
                showMessage("请输入手机号");
            } else if (StringUtils.isEmpty(psw)) {
                showMessage("请输入密码");
            } else {
                mPresenter.login(phone, psw);
            }
        });
        // Register and forgot-password open on top of this screen, so going back returns here.
        findViewById(R.id.tv_regist).setOnClickListener(v -> startActivity(new Intent(this, RegistActivity.class)));
        findViewById(R.id.tv_forget_psw).setOnClickListener(v -> startActivity(new Intent(this, RevisePswActivity.class)));
    }

    @Override
    public void loginSuccsee(LoginBean loginBean) {
    }

    @Override
    public void setInfo(PersonInfoBean message) {
    }

    @Override
    public void getWlUser(WlUser message) {
        showMessage("登录成功");
        // Posted on EventBus's default instance, so every subscriber registered there for
        // EventBusBean receives it before this screen finishes.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
