/*
 * Shows search history entries that may be either plain Strings or SearchHistoryBean objects,
 * writing their text to tv_text.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Anything that is not a String is cast to SearchHistoryBean, so an item of any other type
        // throws ClassCastException.
        if(item instanceof String) {
            helper.setText(R.id.tv_text, (String) item);
        }else{
            helper.setText(R.id.tv_text, ((SearchHistoryBean)item).getText());
        }

    }
}
