/*
 * Shows one goods item by the id passed under GOODS_ID, and lets the user choose a quantity, add
 * it to the cart and toggle collection. getGoodsDetailSucc fills the page and sets stock, which
 * setNum uses as the upper bound. Until then the quantity has no real ceiling. The collect field
 * holds the current flag, the button sends its opposite, and collectSucc stores and shows
 * whichever flag it receives.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.GoodsDetailBannerAdapter;
import com.business.cd1236.adapter.GoodsDetailStoreAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.GoodsDetailBean;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.di.component.DaggerGoodsDetailComponent;
import com.business.cd1236.mvp.contract.GoodsDetailContract;
import com.business.cd1236.mvp.presenter.GoodsDetailPresenter;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: 图片 (点击看大图), 标题, 按用户可见的价格 (jud), 店铺的其他商品, 数量与加入购物车, 去购物车, 收藏
 */
public class GoodsDetailActivity extends MyBaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {
    public static final String GOODS_ID = "goods_id";

    private String goodsId;
    /**
     * Collection flag as a string: "1" means collected, any other value means not collected.
     */
    private String collect = "0";
    private int num = 1;
    /**
     * No practical limit until the detail arrives, or if the stock text is not a number.
     */
    private int stock = Integer.MAX_VALUE;
    private TextView tvNum;
    private TextView tvCollect;
    private GoodsDetailStoreAdapter storeAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("商品详情");
        goodsId = getIntent().getStringExtra(GOODS_ID);
        tvNum = findViewById(R.id.tv_num);
        tvCollect = findViewById(R.id.tv_collect);
        RecyclerView rv = findViewById(R.id.rv_store_goods);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        storeAdapter = new GoodsDetailStoreAdapter(R.layout.item_goods_detail_store);
        rv.setAdapter(storeAdapter);
        // Tapping another goods item from the same store opens a new detail screen on top instead
        // of reloading this one.
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra(GOODS_ID, storeAdapter.getItem(position).id);
            startActivity(intent);
        });
        findViewById(R.id.tv_minus).setOnClickListener(v -> setNum(num - 1));
        findViewById(R.id.tv_plus).setOnClickListener(v -> setNum(num + 1));
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> mPresenter.addCart(goodsId, num));
        findViewById(R.id.tv_cart).setOnClickListener(v -> startActivity(new Intent(this, ShoppingCarActivity.class)));
        // Sends the opposite of the current flag: "1" becomes "0", and any other value becomes
        // "1".
        tvCollect.setOnClickListener(v -> mPresenter.collect(goodsId, "1".equals(collect) ? "0" : "1"));
        // Shows the starting quantity of 1.
        setNum(1);
        mPresenter.getGoodsDetail(goodsId);
    }

    private void setNum(int value) {
        // Values below 1 are ignored without a message. Values above stock show a hint and keep
        // the old number; for example, with stock 3 and num 3, plus leaves 3.
        if (value < 1) return;
        if (value > stock) {
            MyToastUtils.showShort("库存不足");
            return;
        }
        num = value;
        tvNum.setText(String.valueOf(num));
    }

    @Override
    public void getGoodsDetailSucc(GoodsDetailBean bean) {
        GoodsDetailBean.GoodsBean goods = bean.goods;
        List<HomeBannerBean.BannerBean> images = new ArrayList<>();
        // Uses the image list when it has entries. Otherwise it uses a new list holding only the
        // thumbnail, so the banner always gets at least one item.
        List<String> urls = goods.images == null || goods.images.isEmpty() ? new ArrayList<>() : goods.images;
        if (urls.isEmpty()) urls.add(goods.thumb);
        for (String url : urls) {
            // Each URL is wrapped in a HomeBannerBean.BannerBean, the item type
            // GoodsDetailBannerAdapter is given.
            HomeBannerBean.BannerBean image = new HomeBannerBean.BannerBean();
            image.img = url;
            images.add(image);
        }
        Banner banner = findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(this);
        banner.setAdapter(new GoodsDetailBannerAdapter(images));

        // jud "1" selects the factory label, agent price and agent unit. Any other value selects
        // the retail price and unit. The same choice goes to the store adapter as 1 or 0.
        boolean factory = StringUtils.equals("1", bean.jud);
        ((TextView) findViewById(R.id.tv_title)).setText(goods.title);
        ((TextView) findViewById(R.id.tv_price)).setText((factory ? "出厂价 " : "零售价 ") + getString(R.string.rmb) + " "
                + MathUtils.formatDouble(factory ? goods.agent_marketprice : goods.marketprice) + "/" + (factory ? goods.agent_unit : goods.unit));
        ((TextView) findViewById(R.id.tv_sales)).setText("销量 " + goods.sales + "   库存 " + goods.stock);
        try {
            // The quantity limit comes from the stock text. If parsing fails, the previous limit
            // stays.
            stock = Integer.parseInt(goods.stock);
        } catch (NumberFormatException ignored) {
        }
        // The store name is set only when shop data is present.
        if (bean.shop != null) ((TextView) findViewById(R.id.tv_store_name)).setText(bean.shop.business_name);
        storeAdapter.setJud(factory ? 1 : 0);
        storeAdapter.setList(bean.good_ss);
        collectSucc(bean.collect);
    }

    @Override
    public void collectSucc(String collect) {
        this.collect = collect;
        tvCollect.setText("1".equals(collect) ? "已收藏" : "收藏");
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
