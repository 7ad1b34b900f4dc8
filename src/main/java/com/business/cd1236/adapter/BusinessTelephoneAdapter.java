/*
 * Shows each string as one text row.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessTelephoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BusinessTelephoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // The row is enabled exactly when StringUtils.checkString(item) returns false, so that
        // helper alone decides the enabled state.
        holder.setText(R.id.tv_text, item)
                .setEnabled(R.id.tv_text, !StringUtils.checkString(item));
    }
}
