/*
 * Binds each coupon as a title built from full and send, a note with the item's name, and a price
 * with a "元" suffix.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessCouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public BusinessCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        String price = item.price;
        // item.price must be non-null. Only values containing ".00" go through
        // MathUtils.keep0double; any other value is shown exactly as received.
        if (item.price.contains(".00")) {
            price = MathUtils.keep0double(item.price);
        }

        holder.setText(R.id.tv_title, "满" + item.full + "送" + item.send)
                .setText(R.id.tv_note, "仅适用于" + item.name)
                .setText(R.id.tv_img_price, price + "元");

    }
}
