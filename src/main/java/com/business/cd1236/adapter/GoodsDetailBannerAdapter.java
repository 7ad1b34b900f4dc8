/*
 * Feeds a banner carousel of goods-detail images and opens a full-screen image viewer when one is
 * tapped. The constructor copies each banner's img into urls, which the viewer pages through
 * starting at the tapped position, so urls reflects the list as it stood at construction.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.view.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBannerAdapter extends BannerAdapter<HomeBannerBean.BannerBean, GoodsDetailBannerAdapter.BannerViewHolder> {

    List<Object> urls = new ArrayList<>();
    BasePopupView basePopupView;

    public GoodsDetailBannerAdapter(List<HomeBannerBean.BannerBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        // mDatas must be non-null; urls keeps the banners' order, so one position indexes both.
        urls = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            urls.add(mDatas.get(i).img);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER shows the whole image, leaving empty bands when its shape differs from the
        // banner's.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean.BannerBean data, int position, int size) {
        GlideUtil.loadImg(data.img, holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens at the tapped position over all urls, loads them through
                // ImageLoader and hides its save button; the popup is kept in basePopupView.
                basePopupView = new XPopup.Builder(v.getContext())
                        .asImageViewer(holder.imageView, position, urls, null, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
