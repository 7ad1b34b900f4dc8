/*
 * Binds order-detail goods rows with the title, the quantity prefixed with x, and the price
 * formatted by MathUtils.formatDouble and prefixed with ￥.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyOrderDetailAdapter extends BaseQuickAdapter<MyOrderDetailBean.GoodsBean, BaseViewHolder> {

    public MyOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailBean.GoodsBean item) {
        // A total of 3 shows as x3, and the price is formatted before the yuan sign is put in
        // front of it.
        helper.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_goods_num, "x" + item.total)
                .setText(R.id.tv_goods_price,  "￥" + MathUtils.formatDouble(item.price));

    }
}
