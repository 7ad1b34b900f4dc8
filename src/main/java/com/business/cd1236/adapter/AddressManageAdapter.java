/*
 * Binds each address entry to a row: name, phone number, the four address parts joined into one
 * line, and one of two icons chosen from defaultX.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressManageAdapter extends BaseQuickAdapter<AddAddressBean, BaseViewHolder> {
    public AddressManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddAddressBean item) {
        // The address parts are joined with no separator, so province "A", city "B", area "C" and
        // address "D" show as "ABCD".
        holder.setText(R.id.tv_name, item.realname)
                .setText(R.id.tv_number, item.mobile)
                .setText(R.id.tv_address, item.province + item.city + item.area + item.address);

        // A defaultX of "0" shows icon_address_def; any other value shows icon_address_check.
        holder.setImageResource(R.id.iv_address_def, StringUtils.equals("0", item.defaultX) ? R.mipmap.icon_address_def : R.mipmap.icon_address_check);

    }
}
