/*
 * Shows store categories as rows in which the row at the selected position is white and the rest
 * are gray. selectPosition stores a new position and redraws all rows, which also clears the old
 * highlight.
 */
package com.business.cd1236.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreCartCategoryListAdapter extends BaseQuickAdapter<StoreDetailBean.CategorySBean,BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    private int position = 0;
    private Context mContext;

    public StoreCartCategoryListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.CategorySBean item) {
        LinearLayout lin_category = helper.getView(R.id.lin_category);
        helper.setText(R.id.tv_category_name,item.name);
        if (helper.getAdapterPosition() == position){
            lin_category.setBackgroundColor(Color.WHITE);
        }else {
            lin_category.setBackgroundColor(mContext.getResources().getColor(R.color.colorGray1));
        }
    }

    public void selectPosition(int position){
        this.position = position;
        // Rebinds every row, because both the previously highlighted row and the new one must
        // change.
        notifyDataSetChanged();
    }
}
