/*
 * Binds home-page goods rows: each row gets an image whose height comes from the screen width, a
 * title, a price and a paid-count line. loadData stores the price mode before handing the list to
 * setList, so every bind triggered by that list already sees the new mode.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.HomeGoodsBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 首页商品
 */
public class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean.DataBean, BaseViewHolder> {

    private String priceType = "";

    public HomeGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.DataBean data) {

        ImageView iv_goods = helper.getView(R.id.iv_goods);

        //动态设置高度
        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        // The image height is 0.265 of the screen width times 1.4545. On a 1080px screen that
        // gives 286px wide and then 415px tall after truncation. Only the height is written back;
        // the width is just an intermediate value.
        int screenWidth = SizeUtils.getScreenHW((Activity) getContext())[0];
        int itemWidth = (int)(screenWidth * 0.265); // 控制宽度
        double itemDoubleHeight = itemWidth * 1.4545;   //控制高度
        int itemHeight = (int) itemDoubleHeight;
        layoutParams.height = itemHeight;

        GlideUtil.loadImg(data.thumb, iv_goods);

        // "0" shows marketprice. Any other value, including the empty default before loadData is
        // called, shows agent_marketprice.
        if(priceType.equals("0")){
            helper.setText(R.id.tv_goods_title, data.title)
                    .setText(R.id.tv_goods_price, "¥ " + MathUtils.formatDouble(data.marketprice))
                    .setText(R.id.tv_goods_sales, data.sales + "人付款");
        }else{
            helper.setText(R.id.tv_goods_title, data.title)
                    .setText(R.id.tv_goods_price, "¥ " + MathUtils.formatDouble(data.agent_marketprice))
                    .setText(R.id.tv_goods_sales, data.sales + "人付款");
        }

    }

    public void loadData(String priceType, List<HomeGoodsBean.DataBean> datas) {
        this.priceType = priceType;
        setList(datas);
    }
}
