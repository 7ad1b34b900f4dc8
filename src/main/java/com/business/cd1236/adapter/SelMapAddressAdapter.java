/*
 * Binds map address candidates by showing the title and address text and loading the photo with
 * GlideUtil.loadCenterAllImg into riv_address_photo.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelMapAddressAdapter extends BaseQuickAdapter<SelMapAddress, BaseViewHolder> {
    public SelMapAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelMapAddress item) {
        // title and address are set as given, with no fallback for missing values.
        helper.setText(R.id.tv_address_title , item.title)
                .setText(R.id.tv_address , item.address);
        GlideUtil.loadCenterAllImg(item.photo,helper.getView(R.id.riv_address_photo));
    }
}
