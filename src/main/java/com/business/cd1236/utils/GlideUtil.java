package com.business.cd1236.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载; model 可为网址/路径或资源 id
 */
public class GlideUtil {

    public static void loadImg(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * 加载中和失败时显示 placeholder
     */
    public static void loadImg(Object model, int placeholder, ImageView imageView) {
        Glide.with(imageView).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 居中裁剪铺满
     */
    public static void loadCenterAllImg(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).centerCrop().into(imageView);
    }
}
