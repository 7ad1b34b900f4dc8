/*
 * Lists goods as coupon-style rows, putting each good's title in the description view and its
 * market price, followed by 元, in the price view.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreCouponsAdapter extends BaseQuickAdapter<StoreDetailBean.GoodSsBean,BaseViewHolder> {
    public StoreCouponsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.GoodSsBean item) {
        helper.setText(R.id.tv_introduce,item.title).setText(R.id.tv_price,item.marketprice+"元");
    }
}
