/*
 * Adapts Glide to XPopup's image loader, loading each uri of whatever type into the given view;
 * position is not used.
 */
package com.business.cd1236.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * XPopup 看大图时用 Glide 加载图片
 */
public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
