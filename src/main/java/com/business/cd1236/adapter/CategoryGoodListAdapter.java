/*
 * Binds store goods into square image cards sized for two per row, with the price label and price
 * field chosen by jud. jud is stored only through setList(jud, list), so it must be passed there
 * together with the data.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

public class CategoryGoodListAdapter extends BaseQuickAdapter<StoreDetailBean.CategorySBean.GoodsBean, BaseViewHolder> {
    private String jud;

    public CategoryGoodListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreDetailBean.CategorySBean.GoodsBean item) {
        ImageView iv_goods = holder.getView(R.id.iv_goods);

        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        // The side length is the screen width minus 30dp, halved. For example, a 1080px screen
        // with dp2px returning 90px gives (1080-90)/2 = 495px. getContext() must be an Activity
        // for the cast.
        int width = (SizeUtils.getScreenHW((Activity) getContext())[0] - SizeUtils.dp2px(getContext(), 30.0F)) / 2;
        layoutParams.height = width;
        layoutParams.width = width;

        GlideUtil.loadImg(item.thumb,
                R.mipmap.logo,
                iv_goods);

        // A jud of "1" shows "出厂价" with agent_marketprice; any other value shows "零售价" with
        // marketprice.
        holder.setText(R.id.tv_goods_title, item.title)
                .setText(R.id.tv_sell, StringUtils.equals("1", jud) ? "出厂价" : "零售价")
                .setText(R.id.tv_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(StringUtils.equals("1", jud) ? item.agent_marketprice : item.marketprice));

    }

    /**
     * This overloads the inherited setList(list), which replaces the data but keeps the previous
     * jud.
     */
    public void setList(String jud, Collection<? extends StoreDetailBean.CategorySBean.GoodsBean> list) {
        this.jud = jud;
        super.setList(list);
    }
}
