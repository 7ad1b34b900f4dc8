/*
 * Binds search results as square tiles with an image, title, price label and price. The jud passed
 * to setList, together with each item's type, chooses the price. Only when both equal "1" does the
 * tile show 出厂价 with agent_marketprice. Every other case shows 零售价 with marketprice.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean.SearchBean, BaseViewHolder> {

    private String jud;

    public SearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.SearchBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        ViewGroup.LayoutParams lp = ivGoods.getLayoutParams();
        // The tile is half of the screen width minus 30dp, used for both sides to make a square.
        // For example, a 1080px screen at density 3 gives (1080 - 90) / 2 = 495px. The context
        // must be an Activity, or the cast throws.
        int width = SizeUtils.getScreenHW((Activity) getContext())[0] - SizeUtils.dp2px(getContext(), 30);
        lp.width = width/2;
        lp.height = lp.width;

        GlideUtil.loadCenterAllImg(item.thumb,  ivGoods);

        helper.setText(R.id.tv_goods_title, item.title).setText(R.id.tv_sell, StringUtils.equals("1", jud) && StringUtils.equals("1", item.type) ? "出厂价" : "零售价")
                .setText(R.id.tv_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(StringUtils.equals("1", jud) && StringUtils.equals("1", item.type) ? item.agent_marketprice : item.marketprice));
    }

    public void setList(Collection<? extends SearchResultBean.SearchBean> data, String jud) {
        // jud is stored before the rows are replaced, so no binding of the new rows can see the
        // old jud.
        this.jud = jud;
        super.setList(data);
    }
}
