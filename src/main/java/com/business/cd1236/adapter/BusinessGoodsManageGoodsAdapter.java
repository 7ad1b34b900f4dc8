/*
 * Binds goods for a management list: an image loaded through GlideUtil with R.mipmap.logo passed
 * in, the title, sales and stock, the price per unit, and an action button that depends on status.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessGoodsManageGoodsAdapter extends BaseQuickAdapter<BusinessGoodsManageBean.GoodsBean, BaseViewHolder> {
    public BusinessGoodsManageGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, BusinessGoodsManageBean.GoodsBean item) {
        GlideUtil.loadImg(item.thumb,
                R.mipmap.logo,
                holder.getView(R.id.iv_goods));

        // A null sales count shows as 0, and total is appended as it is. For example, sales null
        // with total "12" gives "销量0    库存12".
        holder.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_sales_stock, "销量" + (item.sales == null ? "0" : item.sales) + "    库存" + item.total)
                .setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(item.marketprice) + "/" + item.unit);

        // A status of "1" gives the outlined "下架" button and hides tv_iscancel. Any other status
        // gives the filled "上架" button with white text and shows tv_iscancel. Both branches set
        // text, color, background and visibility, so a recycled row keeps nothing from its last
        // item.
        if (StringUtils.equals("1", item.status)) {
            holder.setText(R.id.tv_goods_cancel, "下架").setTextColor(R.id.tv_goods_cancel, getContext().getResources().getColor(R.color.colorPrimary));
            holder.setBackgroundResource(R.id.tv_goods_cancel, R.drawable.stroke_bg_business_goods_manage);

            holder.setGone(R.id.tv_iscancel, true);
        } else {
            holder.setText(R.id.tv_goods_cancel, "上架").setTextColor(R.id.tv_goods_cancel, getContext().getResources().getColor(android.R.color.white));
            holder.setBackgroundResource(R.id.tv_goods_cancel, R.drawable.solid_bg_revise_button);
            holder.setVisible(R.id.tv_iscancel, true);
        }


    }
}
