/*
 * Binds each followed store to a row by loading the shop logo into iv_icon and showing the shop's
 * business name in tv_store_name; item.shop must be non-null for every item.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.FollowStoreBean;
import com.business.cd1236.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowStoreAdapter extends BaseQuickAdapter<FollowStoreBean, BaseViewHolder> {
    public FollowStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowStoreBean item) {
        GlideUtil.loadCenterAllImg(item.shop.logo, helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_store_name, item.shop.business_name);
    }
}
