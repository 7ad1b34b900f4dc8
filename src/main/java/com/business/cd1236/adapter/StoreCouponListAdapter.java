/*
 * Shows coupons with a price and a buy-and-get description. The selected coupon gets a highlighted
 * background and the others a gray outline.
 */
package com.business.cd1236.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreCouponListAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    private Context mContext;
    public StoreCouponListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        LinearLayout lin_item_store_coupon = helper.getView(R.id.lin_item_store_coupon);
        // isSelected is read only on bind, so after it changes the caller must rebind the rows for
        // the background to follow.
        if (item.isSelected){
            lin_item_store_coupon.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_bg_on));
        }else {
            lin_item_store_coupon.setBackground(mContext.getResources().getDrawable(R.drawable.stroke_bg_gray));
        }
        // For price 5, full 100 and send 10, the texts are "5元" and "买100送10".
        helper.setText(R.id.tv_price,item.price + "元").setText(R.id.tv_introduce,"买"+item.full+"送"+item.send);
    }
}
