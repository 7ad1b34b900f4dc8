package com.business.cd1236.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cart entries. A row is filled in only when its goodsid matches the id of a good passed to
 * setList; otherwise it is blank.
 */
public class StoreCartCategoryGoodListAdapter extends BaseQuickAdapter<StoreDetailBean.GoodsCarts, BaseViewHolder> {
    private List<StoreDetailBean.GoodSsBean> goodsBeans = new ArrayList<>();
    public StoreCartCategoryGoodListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.GoodsCarts item) {
        EditText et_cart_num = helper.getView(R.id.et_cart_num);
        LinearLayout ll_store_minus_cart = helper.getView(R.id.ll_store_minus_cart);

        // A reused row is cleared first. Each matching good rewrites the same views, so the last
        // match wins, and a row with no match stays blank.
        helper.setText(R.id.tv_goods_title, "").setText(R.id.tv_goods_price, "");
        ((ImageView) helper.getView(R.id.riv_category_img)).setImageDrawable(null);
        ll_store_minus_cart.setVisibility(View.GONE);
        et_cart_num.setVisibility(View.GONE);
        for (StoreDetailBean.GoodSsBean bean : goodsBeans){
            // goodsid must be non-null because equals is called on it.
            if (item.goodsid.equals(bean.id)){
                GlideUtil.loadImg(item.thumb, helper.getView(R.id.riv_category_img));
                helper.setText(R.id.tv_goods_title, item.title).setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(item.marketprice));
                ll_store_minus_cart.setVisibility(View.VISIBLE);
                et_cart_num.setVisibility(View.VISIBLE);
                et_cart_num.setText(item.total);
            }
        }
    }

    /**
     * The goods list is replaced only when goodsCarts is non-null. Otherwise the previous goods
     * are kept and null is passed on as the data.
     */
    public void setList(List<StoreDetailBean.GoodSsBean> goodsBeans, List<StoreDetailBean.GoodsCarts> goodsCarts){
        if (goodsCarts != null){
            this.goodsBeans = goodsBeans;
        }
        setList(goodsCarts);
    }
}
