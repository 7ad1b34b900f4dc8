/*
 * Shows one of three text pages in a WebView created in code, chosen by the AGREEMENT_TYPE extra.
 * PRIVACY_POLICY and USER_AGREEMENT fetch HTML through LoginService. Any other value, including a
 * missing extra, shows a built-in contact page with the phone number from resources. There is no
 * presenter: setupActivityComponent only obtains the Retrofit service that load uses. onDestroy
 * detaches the WebView and destroys it.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import butterknife.BindView;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 协议与客服页: AGREEMENT_TYPE 为 PRIVACY_POLICY / USER_AGREEMENT (内容取自服务器) 或 KEFU (联系客服)
 */
public class WebActivity extends MyBaseActivity<IPresenter> {
    @BindView(R.id.ll_web_container)
    LinearLayout llWebContainer;
    @BindView(R.id.tv_back)
    TextView tv_back;
    private LoginService mService;
    private WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only the service is obtained here; no component injection is done for this screen.
        mService = appComponent.repositoryManager().obtainRetrofitService(LoginService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_back.setOnClickListener(v -> finish());
        mWebView = new WebView(this);
        // The WebView is added in code and fills the container.
        llWebContainer.addView(mWebView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // String.valueOf turns a missing extra into the text "null", so the comparisons below
        // cannot throw and a missing type falls through to the contact page.
        String type = String.valueOf(getIntent().getStringExtra("AGREEMENT_TYPE"));
        if (type.equals("PRIVACY_POLICY")) {
            setHeader("隐私政策");
            load(mService.privacyPolicy());
        } else if (type.equals("USER_AGREEMENT")) {
            setHeader("用户协议");
            load(mService.userAgreement());
        } else {
            setHeader("联系客服");
            show("<h3>联系客服</h3><p>客服电话：" + getString(R.string.tel) + "</p><p>服务时间：9:00-18:00</p>");
        }
    }

    private void load(Observable<ResponseBody> call) {
        HttpCallback.request(call, new HttpCallback(MyToastUtils::showShort) {
            @Override
            public void onSuccess(String data, String msg) {
                // The response can arrive after onDestroy has destroyed the WebView, so rendering
                // is skipped for a destroyed activity.
                if (!isDestroyed()) show(data);
            }
        });
    }

    private void show(String html) {
        // The HTML is loaded as a UTF-8 string with no base URL, rather than from a web address.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from the view tree before destroy is called on it.
        llWebContainer.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }
}
