/*
 * Binds category names into checked-text rows and uses each item's isChecked flag as the row's
 * checked state.
 */
package com.business.cd1236.adapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.business.cd1236.R;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessGoodsManageCategoryAdapter extends BaseQuickAdapter<BusinessGoodsManageBean.CategoryBean, BaseViewHolder> {
    public BusinessGoodsManageCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessGoodsManageBean.CategoryBean item) {
        holder.setText(R.id.tv_category, item.name);

        AppCompatCheckedTextView tv_category = holder.getView(R.id.tv_category);
        // The checked state comes only from the bean, so moving the selection means updating
        // isChecked on the beans and then rebinding.
        tv_category.setChecked(item.isChecked);
    }
}
