/*
 * Lists the goods of a store category with image, title, price and sold count. For goods already
 * in the cart, it also shows a quantity editor holding the cart total. setList takes both the
 * goods and the cart entries, and convert matches each good's id against the cart entries'
 * goodsid.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryGoodListAdapter extends BaseQuickAdapter<StoreDetailBean.CategorySBean.GoodsBean, BaseViewHolder> {
    /**
     * Kept when setList receives a null cart list, so rows keep showing the previous cart totals.
     */
    private List<StoreDetailBean.GoodsCarts> cartGoodsBeans = new ArrayList<>();
    private List<StoreDetailBean.CategorySBean.GoodsBean> goodsBeans = new ArrayList<>();
    public StoreCategoryGoodListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailBean.CategorySBean.GoodsBean item) {
        EditText et_cart_num = helper.getView(R.id.et_cart_num);
        LinearLayout ll_store_minus_cart = helper.getView(R.id.ll_store_minus_cart);
        GlideUtil.loadCenterAllImg(item.thumb, helper.getView(R.id.riv_category_img));
        helper.setText(R.id.tv_goods_title, item.title).setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(item.marketprice))
                .setText(R.id.tv_goods_sales, "已售" +(item.sales == null ? "0" : item.sales));
        // Hides the editor and zeroes the count first because rows are reused; otherwise a
        // recycled row could show another good's cart total.
        ll_store_minus_cart.setVisibility(View.GONE);
        et_cart_num.setVisibility(View.GONE);
        et_cart_num.setText("0");
        // If several cart entries share the good's id, each one overwrites the count, so the last
        // one's total is shown.
        for (StoreDetailBean.GoodsCarts goodsCarts : cartGoodsBeans){
            if (goodsCarts.goodsid.equals(item.id)){
                ll_store_minus_cart.setVisibility(View.VISIBLE);
                et_cart_num.setVisibility(View.VISIBLE);
                et_cart_num.setText(goodsCarts.total);
            }
        }
    }

    public void setList(List<StoreDetailBean.CategorySBean.GoodsBean> goodsBeans, List<StoreDetailBean.GoodsCarts> goodsCarts){
        if (goodsCarts != null){
            this.cartGoodsBeans = goodsCarts;
        }
        this.goodsBeans = goodsBeans;
        setList(goodsBeans);
    }
}
