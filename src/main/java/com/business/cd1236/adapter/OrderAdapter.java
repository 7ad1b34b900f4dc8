/*
 * Binds order goods rows with an image, title, price and quantity, in one of two looks chosen once
 * in the constructor. In shopping-car mode the minus and add controls are hidden, and the quantity
 * field is rewritten as a label such as x2 on a white background. Otherwise the field keeps the
 * plain total and the controls stay as the layout defines them.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.cd1236.R;
import com.business.cd1236.bean.OrderBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.GoodsBean, BaseViewHolder> {

    private String jud;
    /**
     * This is set only in the constructor and has no setter, so every row of one adapter uses the
     * same look.
     */
    private boolean isShoppingCar = false;


    public OrderAdapter(int layoutResId, boolean isShoppingCar) {
        super(layoutResId);
        this.isShoppingCar = isShoppingCar;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.GoodsBean item) {
        // A null item is skipped entirely, so a recycled row keeps whatever it showed before.
        if (item != null) {
            GlideUtil.loadCenterAllImg(item.thumb, helper.getView(R.id.riv_item_src));
            // The price is the rmb string resource, a space, and the formatted marketprice.
            helper.setText(R.id.tv_goods_title, item.title)
                    .setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(item.marketprice))
                    .setText(R.id.et_goods_num, item.total);

            LinearLayout llGoodNum = helper.getView(R.id.ll_good_num);
            TextView tv_goods_minus = helper.getView(R.id.tv_goods_minus);
            TextView tv_goods_add = helper.getView(R.id.tv_goods_add);
            if (isShoppingCar) {
                tv_goods_minus.setVisibility(View.GONE);
                tv_goods_add.setVisibility(View.GONE);
                EditText etGoodsNum = helper.getView(R.id.et_goods_num);
                // This overwrites the plain total set just above, so in this mode a total of 2
                // reads x2.
                etGoodsNum.setText("x" + item.total);
                etGoodsNum.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * The rows are replaced first and jud is kept afterwards.
     */
    public void setList(String jud, List<OrderBean.GoodsBean> goodsBeans) {
        setList(goodsBeans);
        this.jud = jud;
    }

}
