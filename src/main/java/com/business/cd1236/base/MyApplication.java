/*
 * Sets up app-wide state at start: it stores itself in mApp, builds the Dagger AppComponent from a
 * base URL and an OkHttp client, and registers a receiver for connectivity changes. Base
 * activities and fragments fetch that component through getAppComponent to inject their
 * presenters, so it must exist before any screen is created. The client's cookie jar keeps cookies
 * by name in the "session" SharedPreferences file.
 */
package com.business.cd1236.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.receiver.NetWorkStateReceiver;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    public static MyApplication mApp;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        AppManager.getAppManager().init(this);
        // 服务器地址是一项设置: 系统属性 server.url 优先, 否则取 R.string.server_url
        String baseUrl = System.getProperty("server.url", getString(R.string.server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new SessionCookieJar())
                .build();
        mAppComponent = DaggerAppComponent.builder().application(this).baseUrl(baseUrl).okHttpClient(client).build();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33, registering a receiver takes an explicit exported flag, so the call differs
        // by version.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new NetWorkStateReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(new NetWorkStateReceiver(), filter);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * 登录会话的 cookie 保存在 SharedPreferences 里, 重启后仍在
     */
    private class SessionCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                // A cookie that has already expired deletes the stored entry of that name instead
                // of being saved.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    getSharedPreferences("session", MODE_PRIVATE).edit().remove(cookie.name()).apply();
                } else {
                    getSharedPreferences("session", MODE_PRIVATE).edit().putString(cookie.name(), cookie.value()).apply();
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (java.util.Map.Entry<String, ?> e : getSharedPreferences("session", MODE_PRIVATE).getAll().entrySet()) {
                // Every stored name and value is sent with the request's host as its domain,
                // whatever host first set it.
                cookies.add(new Cookie.Builder().name(e.getKey()).value(String.valueOf(e.getValue())).domain(url.host()).build());
            }
            return cookies;
        }
    }
}
