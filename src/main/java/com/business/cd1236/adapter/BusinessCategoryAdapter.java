/*
 * Lists categories by name in a draggable list. Each row shows either a drag handle or an edit
 * label, depending on the item's isDrag flag.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.BusinessCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessCategoryAdapter extends BaseQuickAdapter<BusinessCategoryBean, BaseViewHolder> implements DraggableModule {
    public BusinessCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessCategoryBean item) {
        holder.setText(R.id.tv_name, item.name);

        // Each branch sets both views, because a recycled row may still carry the visibility of
        // the other state.
        if (item.isDrag) {
            holder.setVisible(R.id.iv_drag, true).setGone(R.id.tv_edit, true);
        } else {
            holder.setVisible(R.id.tv_edit, true).setGone(R.id.iv_drag, true);
        }
    }
}
