/*
 * Acts as an RxJava Observer that turns a raw {code, msg, data} reply into onSuccess or onFailure.
 * request subscribes on the io scheduler and observes on the main thread, so both callbacks run on
 * the main thread.
 */
package com.business.cd1236.net;

import android.content.Intent;

import com.business.cd1236.base.MyApplication;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 服务器请求的回调: io 线程请求, 主线程回调. 回复是 {code, msg, data} (bean/BaseBean), code 200 为成功,
 * 成功时 data 以 JSON 文本交给 onSuccess (字符串则是其本身), 失败时默认把 msg 提示给页面.
 */
public abstract class HttpCallback implements Observer<ResponseBody> {
    public static final int SUCCESS = 200;
    public static final int NOT_LOGIN = 401;
    private final IView mView;

    public HttpCallback(IView view) {
        mView = view;
    }

    public static void request(Observable<ResponseBody> call, HttpCallback callback) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public abstract void onSuccess(String data, String msg);

    /**
     * By default this shows msg on the view, if there is one. Subclasses override it to add
     * handling.
     */
    public void onFailure(int code, String msg) {
        if (mView != null) mView.showMessage(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        JsonObject reply;
        try {
            // A body that cannot be read or is not a JSON object becomes failure -1 with 数据异常.
            reply = new JsonParser().parse(body.string()).getAsJsonObject();
        } catch (Exception e) {
            onFailure(-1, "数据异常");
            return;
        }
        // A missing code is taken as 0 and so goes down the failure path.
        int code = reply.has("code") ? reply.get("code").getAsInt() : 0;
        String msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
        if (code == SUCCESS) {
            JsonElement data = reply.get("data");
            // A null or missing data gives "". A primitive gives its plain value, so "ok" arrives
            // without quotes. An object or array gives its JSON text.
            String text = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            onSuccess(text, msg);
        } else {
            // A 401 opens the login screen unless it is already on top. onFailure still runs
            // afterwards.
            if (code == NOT_LOGIN && !(AppManager.getAppManager().getTopActivity() instanceof LoginActivity)) {
                ArmsUtils.startActivity(new Intent(MyApplication.mApp, LoginActivity.class));
            }
            onFailure(code, msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream error, network errors included, is reported as code -1 with a fixed network
        // message.
        onFailure(-1, "网络异常，请检查网络");
    }

    @Override
    public void onComplete() {
    }
}
