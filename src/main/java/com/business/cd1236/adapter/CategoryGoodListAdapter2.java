/*
 * Builds the same square two-column goods card as CategoryGoodListAdapter, but for CategoryBean
 * goods and with the jud test reversed: only "0" selects the retail label and marketprice.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.CategoryBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

public class CategoryGoodListAdapter2 extends BaseQuickAdapter<CategoryBean.Good, BaseViewHolder> {
    private String jud;

    public CategoryGoodListAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean.Good item) {
        ImageView iv_goods = holder.getView(R.id.iv_goods);

        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        // For example, a 720px screen with dp2px returning 60px gives (720-60)/2 = 330px square
        // images, and integer division drops any odd pixel.
        int width = (SizeUtils.getScreenHW((Activity) getContext())[0] - SizeUtils.dp2px(getContext(), 30.0F)) / 2;
        layoutParams.height = width;
        layoutParams.width = width;

        GlideUtil.loadImg(item.thumb,
                R.mipmap.logo,
                iv_goods);

        // A jud of "0" shows "零售价" with marketprice; any other value shows "出厂价" with
        // agent_marketprice.
        holder.setText(R.id.tv_goods_title, item.title)
                .setText(R.id.tv_sell, StringUtils.equals("0", jud) ? "零售价" : "出厂价")
                .setText(R.id.tv_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(StringUtils.equals("0", jud) ? item.marketprice : item.agent_marketprice));
    }

    /**
     * This takes the list first and jud second, the reverse of CategoryGoodListAdapter.setList.
     * The inherited one-argument setList keeps the old jud.
     */
    public void setList(Collection<? extends CategoryBean.Good> list, String jud) {
        this.jud = jud;
        super.setList(list);
    }
}
