/*
 * Binds store goods into list rows: thumbnail, a paid-buyer count when sales is present, title,
 * and one of two prices. setJud supplies the two strings that pick the price. They start empty, so
 * until setJud is called every row shows the agent price.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreCartAllGoodsAdapter extends BaseQuickAdapter<StoreDetailBean.GoodSsBean,BaseViewHolder> {
    /**
     * Empty rather than null so the equals calls in convert work before setJud runs; jud must
     * never be set to null.
     */
    String jud="", shoptype = "";
    public StoreCartAllGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.GoodSsBean item) {
        SizeUtils.dp2px(getContext(),10);
        GlideUtil.loadImg(item.thumb,helper.getView(R.id.iv_src));
        if(item.sales!=null){
            // The colored range covers the digits plus one character: for sales "12" the text is
            // "12人付款" and the range passed is 0 to 3.
            helper.setText(R.id.tv_sales, SpannableStringUtils.textColor(item.sales==null?0+"人付款":item.sales+"人付款",getContext().getResources().getColor(R.color.store_detail_goods_sales),0,item.sales.length()+1));
        }
        // jud "0" or shoptype "2" shows the market price, otherwise the agent price
        if(jud.equals("0")||shoptype.equals("2"))
            helper.setText(R.id.tv_title,item.title).setText(R.id.tv_subtitle,getContext().getResources().getString(R.string.rmb)+ MathUtils.formatDouble(item.marketprice));
        else
            helper.setText(R.id.tv_title,item.title).setText(R.id.tv_subtitle,getContext().getResources().getString(R.string.rmb)+ MathUtils.formatDouble(item.agent_marketprice));
    }
    /**
     * Stores the values without refreshing the list, so only rows bound afterwards pick up the new
     * price choice.
     */
    public void setJud(String jud, String shoptype) {
        this.jud=jud;
        this.shoptype = shoptype;
    }
}
