/*
 * Binds the goods shown in a goods-detail store section to fixed-width cards with a square image,
 * title and price. setJud chooses the price field; convert reads mJud when each row binds, so rows
 * bound before a setJud call keep the earlier choice until rebound.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.GoodsDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsDetailStoreAdapter extends BaseQuickAdapter<GoodsDetailBean.GoodSsBean, BaseViewHolder> {

    int mJud = 0;

    public GoodsDetailStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.GoodSsBean item) {

        LinearLayout llDetailGoods = helper.getView(R.id.ll_detail_goods);

        ImageView imageView = helper.getView(R.id.iv_goods);
        ViewGroup.LayoutParams layoutParams = llDetailGoods.getLayoutParams();
        int padding = SizeUtils.dp2px(getContext(), 40);
        // Card width is element 0 of getScreenHW minus 40dp, divided by three; e.g. 1080 px less
        // 120 px gives 320 px. The context must be an Activity for this cast.
        int width = (SizeUtils.getScreenHW((Activity) getContext())[0] - padding) / 3;
        layoutParams.width = width;

        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.width = width;
        imageLayoutParams.height = width;

        GlideUtil.loadCenterAllImg(item.thumb, imageView);

        //设置文本
        helper.setText(R.id.tv_goods_title, item.title)
                .setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " +
                        MathUtils.formatDouble(mJud == 0 ? item.marketprice : item.agent_marketprice));
    }

    public void setJud(int jud) {
        mJud = jud;
    }

}
