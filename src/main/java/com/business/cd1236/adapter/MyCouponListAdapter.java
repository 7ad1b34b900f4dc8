/*
 * Fills a coupon row with the store logo, store name, applicable category, price and a buy/send
 * note, then sets the use button, overlay and border for the current display mode. The mode is
 * changed through setShowType, which rebinds every row, and it starts at 0. Each branch sets every
 * affected view explicitly, because row views are recycled and would otherwise keep the state of
 * an earlier coupon.
 */
package com.business.cd1236.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.MyCouponBean;
import com.business.cd1236.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    private String mStoreId;
    /**
     * This is the display mode read by convert, and it defaults to 0 until setShowType is called.
     */
    private int mType;

    public MyCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        GlideUtil.loadImg(item.logo, helper.getView(R.id.riv_img));
        // The category line is 仅适用于 followed by name, and the note is 买, full, 送, send; full 100
        // and send 20 give 买100送20.
        helper.setText(R.id.tv_store_name, item.business_name)
                .setText(R.id.tv_coupons_class, "仅适用于" + item.name)
                .setText(R.id.tv_coupons_price, item.price)
                .setText(R.id.tv_coupons_note, "买" + item.full + "送" + item.send);
        Button btnGoUse = helper.getView(R.id.btn_coupon_go_use);
        LinearLayout linView = helper.getView(R.id.lin_view);
        FrameLayout flView = helper.getView(R.id.fl_view);
        // Type 0 shows the use button with no overlay or outline. Other types hide the button, show
        // the fl_view overlay when the coupon cannot be used, and outline the selected coupon.
        if (mType == 0) {
            btnGoUse.setVisibility(View.VISIBLE);
            flView.setVisibility(View.GONE);
            linView.setBackgroundColor(Color.WHITE);
        } else {
            btnGoUse.setVisibility(View.GONE);
            if (item.canUse) {
                flView.setVisibility(View.GONE);
            } else {
                flView.setVisibility(View.VISIBLE);
            }
            if (item.isSelected) {
                linView.setBackgroundResource(R.drawable.stroke_bg_blue2);
            } else {
                linView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * Storing the mode alone would leave already-bound rows in the old look, so the whole list is
     * re-notified.
     */
    public void setShowType(int showType) {
        mType = showType;
        notifyDataSetChanged();
    }
}
