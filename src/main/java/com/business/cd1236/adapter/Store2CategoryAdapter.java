/*
 * Binds store category rows with the category name and a count of its goods in parentheses.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Store2CategoryAdapter extends BaseQuickAdapter<StoreDetailBean.CategorySBean, BaseViewHolder> {
    public Store2CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.CategorySBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_number, "" + "  (" + (item.goods != null ? item.goods.size() : 0)+")" );
    }
}
