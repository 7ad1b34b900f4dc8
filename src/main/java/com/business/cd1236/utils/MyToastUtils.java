package com.business.cd1236.utils;

import android.widget.Toast;

import com.business.cd1236.base.MyApplication;

/**
 * 吐司, 显示在应用上下文上
 */
public class MyToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.mApp, msg, Toast.LENGTH_SHORT).show();
    }
}
