/*
 * Binds nearby-store rows on the home page: logo, name, hours with sales count, distance text, and
 * a horizontal strip of that store's goods. Each bind builds a fresh inner adapter for the strip
 * and fills it from the row's goods list. The inner adapter sizes three cards across the screen
 * and opens a goods detail screen on tap. The type given to the constructor is read by the inner
 * adapter to pick the image loading call.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.base.MyApplication;
import com.business.cd1236.bean.MoreBean;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 首页3附近
 */
public class HomeOneStoreAdapter extends BaseQuickAdapter<MoreBean.LocalizeSBean, BaseViewHolder> {

    /**
     * 1 selects GlideUtil.loadImg for strip images; any other value selects loadCenterAllImg.
     */
    int type;
    int dpRange = SizeUtils.dp2px(MyApplication.mApp, 10);;
    /**
     * One decoration instance, built from 10dp converted to pixels and TYPE.LEFT, is shared by
     * every strip this adapter binds.
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, dpRange, SpaceItemDecoration.TYPE.LEFT);;

    public HomeOneStoreAdapter(int type, int layoutResId) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBean.LocalizeSBean data) {

        ImageView riv_store = helper.getView(R.id.riv_store);//首页附近logo
        GlideUtil.loadCenterAllImg(data.logo, riv_store);  //首页附近logo

        // A null sales value is shown as 0, so the text reads open-close | 销量 0.
        helper.setText(R.id.tv_store_name, data.business_name) //首页附近商家名称
                .setText(R.id.tv_time_and_sales, data.open_time+"-"+data.close_time + " | 销量 " + (data.sales == null ? "0" : data.sales))    //首页附近营业时间及销量
                .setText(R.id.tv_store_range, data.mi);

        RecyclerView rv = helper.getView(R.id.rv_store_goods);
        //首页商品分类，和商品列表
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Removing before adding stops a recycled RecyclerView from collecting the same decoration
        // again on each rebind, which would stack the spacing.
        rv.removeItemDecoration(spaceItemDecoration);
        rv.addItemDecoration(spaceItemDecoration);

        // A new inner adapter replaces whatever a recycled strip held before, so goods from a
        // previously shown store never linger.
        HomeTwoStoreGoodsAdapter mHomeGoodsAdapter = new HomeTwoStoreGoodsAdapter(R.layout.item_home_two_goods);
        rv.setAdapter(mHomeGoodsAdapter);

        List<MoreBean.LocalizeSBean.GoodsBean> goods = data.goods;
        // An empty goods list hides the strip with GONE so it takes no space in the row.
        if(goods.size() > 0){
            rv.setVisibility(View.VISIBLE);
            mHomeGoodsAdapter.setList(goods);
        }else{
            rv.setVisibility(View.GONE);
        }


    }


    class HomeTwoStoreGoodsAdapter extends BaseQuickAdapter<MoreBean.LocalizeSBean.GoodsBean, BaseViewHolder> {

        public HomeTwoStoreGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoreBean.LocalizeSBean.GoodsBean data) {

            CardView cv_store_goods = helper.getView(R.id.cv_store_goods);//三个商品的卡片
            // Three cards share the screen width minus 60dp. On a 1080px screen at density 3 this
            // gives (1080 - 180) / 3 = 300px. The context must be an Activity for the cast to
            // succeed.
            int marginSum = SizeUtils.dp2px(getContext(), 60);
            int itemWidthPix = (SizeUtils.getScreenHW((Activity) getContext())[0] - marginSum) / 3;
            cv_store_goods.getLayoutParams().width = itemWidthPix;


            ImageView iv_goods = helper.getView(R.id.iv_goods);//三个商品的图片
            // The image height equals the card width, so each picture is square.
            iv_goods.getLayoutParams().height = itemWidthPix;
            if (type == 1){
                GlideUtil.loadImg(data.thumb, iv_goods);
            }else{
                GlideUtil.loadCenterAllImg(data.thumb, iv_goods);
            }


            helper.setText(R.id.tv_goods_title, data.title);
            // Tapping a card starts GoodsDetailActivity with the goods id under the GOODS_ID key.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, data.id);
                getContext().startActivity(intent);
            } );

        }

    }
}
