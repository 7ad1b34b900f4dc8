/*
 * Binds goods rows for a draggable sort list, showing the title, sales, stock and price per unit,
 * with no image or status button.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessGoodsManageGoodsSortAdapter extends BaseQuickAdapter<BusinessGoodsManageBean.GoodsBean, BaseViewHolder> implements DraggableModule {
    public BusinessGoodsManageGoodsSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessGoodsManageBean.GoodsBean item) {
        // The text matches the management list: null sales shows as 0, and marketprice goes
        // through MathUtils.formatDouble before "/" and the unit.
        holder.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_sales_stock, "销量" + (item.sales == null ? "0" : item.sales) + "    库存" + item.total)
                .setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(item.marketprice) + "/" + item.unit);

    }
}
