/*
 * Lays out recommended goods as fixed-width tiles, each with a square image and a title. The tile
 * width is derived from the screen width. setShopType picks how images are loaded and then redraws
 * all tiles.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreDetailBusinessRecommendAdapter extends BaseQuickAdapter<StoreDetailBean.HotBean,BaseViewHolder> {
    String shopType;
    public StoreDetailBusinessRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.HotBean item) {
        // each item is a fifth of the screen width less 60dp; the image is as high as the item is wide
        int img_width=(SizeUtils.getScreenHW((Activity) getContext())[0]-SizeUtils.dp2px(getContext(),60))/5;
        // The width calculation above casts getContext() to Activity, so this adapter must be
        // attached within an Activity.
        RoundedImageView iv_goods=helper.getView(R.id.riv_img);
        ViewGroup.LayoutParams params_item=helper.itemView.getLayoutParams();
        ViewGroup.LayoutParams params_card=iv_goods.getLayoutParams();

        // Tile width and image height share img_width. On a 1080px screen at density 3, 60dp is
        // 180px, giving (1080-180)/5 = 180px.
        params_item.width = img_width;
        params_card.height=img_width;
        helper.itemView.setLayoutParams(params_item);
        // Only shop type "1" uses loadImg; null, empty or any other value uses loadCenterAllImg.
        if (!TextUtils.isEmpty(shopType) && shopType.equals("1")){
            GlideUtil.loadImg(item.thumb,iv_goods);
        }else {
            GlideUtil.loadCenterAllImg(item.thumb,iv_goods);
        }
        helper.setText(R.id.tv_title,item.title);
    }

    public void setShopType(String shop_type){
        shopType = shop_type;
        notifyDataSetChanged();
    }
}
