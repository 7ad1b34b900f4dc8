/*
 * Collects feedback text and hands it to the presenter on submit. feedbackSuccess then closes the
 * screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.business.cd1236.utils.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerFeedBackComponent;
import com.business.cd1236.mvp.contract.FeedBackContract;
import com.business.cd1236.mvp.presenter.FeedBackPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("意见反馈");
        EditText etFeedback = findViewById(R.id.et_feedback);
        // The text is read at click time and passed on as is. This activity does no empty check.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.feedback(StringUtils.getEditText(etFeedback)));
    }

    @Override
    public void feedbackSuccess() {
        // Closing is the only success response here. Any message text comes through showMessage.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
