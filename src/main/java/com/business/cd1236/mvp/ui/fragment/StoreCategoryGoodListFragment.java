/*
 * Shows one store's goods by category, with a cart bar fixed under the list and a popup that lists
 * what is in the cart. initData wires the three lists and asks the presenter for the store detail.
 * getStoreDetailSucc fills the category list, then asks for the cart list. getStoreCartList is the
 * shared refresh point: it replaces cartsList, redraws both goods lists with their cart counts and
 * recomputes the badge count and total price. Plus and minus taps change the row's number at once
 * and then send an add, edit or delete request, and each success callback fetches the cart list
 * again.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreCartCategoryGoodListAdapter;
import com.business.cd1236.adapter.StoreCategoryGoodListAdapter;
import com.business.cd1236.adapter.StoreCategoryListAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerStoreCategoryGoodListComponent;
import com.business.cd1236.mvp.contract.StoreCategoryGoodListContract;
import com.business.cd1236.mvp.presenter.StoreCategoryGoodListPresenter;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.ScreenUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.business.cd1236.view.dialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import razerdp.basepopup.BasePopupWindow;

//店铺-分类商品列表
public class StoreCategoryGoodListFragment extends AbstractLazyInitFrag<StoreCategoryGoodListPresenter>
    implements StoreActivity.ScrollViewListener, StoreCategoryGoodListContract.View, View.OnClickListener {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_category_goods)
    RecyclerView rv_category_goods;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Its topMargin is rewritten on every scroll event of the host activity, so the cart bar
     * follows the scroll position.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_category_title)
    TextView tv_category_title;

    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart_info)
    TextView tv_cart_info;

    @BindView(R.id.tv_submit)
    Button tv_submit;

    private StoreCategoryListAdapter storeCategoryListAdapter;//分类的适配器
    private StoreCategoryGoodListAdapter storeCategoryGoodListAdapter;//分类的商品的适配器
    private StoreCartCategoryGoodListAdapter storeCartGoodsAdapter;//购物车商品的适配器

    private StoreDetailBean storeDetailBean;//店铺详细的实体类
    /**
     * Set by getStoreDetailSucc and by category clicks. getStoreCartList redraws this category's
     * goods with cart counts, so it must be set before a cart list arrives with good_ss loaded.
     */
    private StoreDetailBean.CategorySBean sel_categorys_bean;//选中的分类商品
    private StoreActivity storeActivity;

    private ViewGroup.MarginLayoutParams mlp_ll_bottom;
    /**
     * Computed once, after the first layout, in initData. onScrollChanged adds the scroll offset
     * to it to get the bar's topMargin.
     */
    private int topSize;//初始化底部控件顶部界外，用于做数据上下浮动

    QBadgeView qBadgeView;
    /**
     * Sum of the "total" quantities of all cart entries, not the number of entries.
     * getStoreCartList recomputes it from scratch, and the success callbacks adjust it by one in
     * between.
     */
    int cart_size = 0;
    /**
     * Replaced by reference with each list from getStoreCartList. Plus and minus taps look up a
     * good's cart entry here by goods id.
     */
    List<StoreDetailBean.GoodsCarts> cartsList = new ArrayList<StoreDetailBean.GoodsCarts>();

    private String id;

    /**
     * The id stored under "id" is read back in initData and passed to every store detail, cart
     * list, add-to-cart and order request.
     */
    public static StoreCategoryGoodListFragment newInstance(String id) {
        StoreCategoryGoodListFragment fragment = new StoreCategoryGoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 可见时释放所有视频
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component that injects the presenter, which the rest of the fragment
        // uses as mPresenter.
        DaggerStoreCategoryGoodListComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_store_category_good_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments must come from newInstance. If the fragment is created without them,
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");

        //分类适配器
        ArmsUtils.configRecyclerView(rv_category, new LinearLayoutManager(getActivity()));
        rv_category.setNestedScrollingEnabled(true);
        rv_category.setHasFixedSize(true);
        storeCategoryListAdapter = new StoreCategoryListAdapter(R.layout.item_store_category, getActivity());

        rv_category.setAdapter(storeCategoryListAdapter);
        storeCategoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isDoubleClick()) return;//防止重复点击

                storeCategoryListAdapter.selectPosition(position);
                // Clicks can only arrive after getStoreDetailSucc has filled the adapter, so
                // storeDetailBean is loaded by then. The chosen category also becomes
                // sel_categorys_bean, so later cart refreshes redraw it.
                if (storeDetailBean.category_s.get(position) != null) {
                    tv_category_title.setText(storeDetailBean.category_s.get(position).name);
                    storeCategoryGoodListAdapter.setList(storeDetailBean.category_s.get(position).goods);
                    sel_categorys_bean = storeDetailBean.category_s.get(position);
                }
            }
        });

        //分类商品的适配器
        ArmsUtils.configRecyclerView(rv_category_goods, new LinearLayoutManager(getActivity()));
        rv_category_goods.addItemDecoration(new
            SpaceItemDecoration(0, SizeUtils.dp2px(getActivity(), 10), SpaceItemDecoration.TYPE.ALL));
        rv_category_goods.setNestedScrollingEnabled(true);
        rv_category_goods.setHasFixedSize(true);
        storeCategoryGoodListAdapter = new StoreCategoryGoodListAdapter(R.layout.item_store_category_good_list);
        rv_category_goods.setAdapter(storeCategoryGoodListAdapter);
        // Only views registered here trigger the child-click listener below, which tells the plus
        // and minus buttons apart by view id.
        storeCategoryGoodListAdapter.addChildClickViewIds(R.id.ll_store_add_cart, R.id.ll_store_minus_cart);
        //点击事件
        storeCategoryGoodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isDoubleClick()) return;//防止重复点击

            EditText et_cart_num = (EditText) adapter.getViewByPosition(position, R.id.et_cart_num);
            LinearLayout ll_store_minus_cart = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_store_minus_cart);
            StoreDetailBean.CategorySBean.GoodsBean goodsBean = (StoreDetailBean.CategorySBean.GoodsBean)adapter.getData().get(position);
            // The weight is the minimum amount for a first add and the floor for a minus tap. A
            // null or "0" weight counts as 1, and text that is not a number makes Integer.valueOf
            // throw.
            int weight;
            if (goodsBean.weight != null && !goodsBean.weight.equals("0")) {
                weight = Integer.valueOf(goodsBean.weight);
            } else {
                weight = 1;
            }
            String newValue;
            switch (view.getId()) {
                case R.id.ll_store_add_cart: {
                    RoundedImageView riv_category_img = (RoundedImageView) adapter.getViewByPosition(position, R.id.riv_category_img);
                    // From 0, a plus tap jumps straight to the weight, and any later tap adds 1.
                    // With weight "5", counts go 0 → 5 → 6 → 7.
                    if (Integer.parseInt(StringUtils.getEditText(et_cart_num)) <= 0) {
                        newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) + weight);
                    } else {
                        newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) + 1);
                    }
                    et_cart_num.setText(newValue);
                    // No request is sent here. initAnim sends the add or edit once the
                    // flying-image animation ends, using newValue as the new total.
                    initAnim(riv_category_img, goodsBean, position, newValue);

                    ll_store_minus_cart.setVisibility(View.VISIBLE);
                    et_cart_num.setVisibility(View.VISIBLE);
                    break;
                }
                case R.id.ll_store_minus_cart: {
                    // Returns null when this good has no entry in the cart list from the last
                    // refresh, so no request is sent.
                    StoreDetailBean.GoodsCarts goodsCart = getGoodsCartsById(goodsBean);
                    // At or below the weight, one more step would fall under the minimum, so the
                    // row drops to 0 and the entry is deleted. With weight 5, a count of 5 becomes
                    // 0, while 6 becomes 5 through an edit.
                    if (Integer.parseInt(StringUtils.getEditText(et_cart_num)) <= weight) {
                        et_cart_num.setText("0");
                        ll_store_minus_cart.setVisibility(View.GONE);
                        et_cart_num.setVisibility(View.GONE);

                        if (goodsCart != null) {
                            //删除购物车商品
                            mPresenter.delShopping(goodsCart.id, getActivity());
                            // The entry is removed locally before the server confirms.
                            // delShoppingSucc then checks whether the list is now empty and
                            // fetches the cart again.
                            cartsList.remove(goodsCart);
                            storeCartGoodsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) - 1);
                        et_cart_num.setText(newValue);

                        //编辑购物车商品
                        if (goodsCart != null) {
                            // Passing false makes editShoppingSucc decrease cart_size instead of
                            // increasing it.
                            mPresenter.editShopping(false, goodsCart.id, newValue, getActivity());
                        }
                    }
                    break;
                }
            }
        });
        //点击事件
        storeCategoryGoodListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isDoubleClick()) return;//防止重复点击

            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra(GoodsDetailActivity.GOODS_ID, ((StoreDetailBean.CategorySBean.GoodsBean)adapter.getItem(position)).id);
            launchActivity(intent);
        });

        //店铺详情
        mPresenter.getStoreDetail(id, getActivity(), false);
        //商品列表弹出层
        initGoodListView();
        //购物车数量
        qBadgeView = new QBadgeView(getActivity());
        // Starts at 0. Only getStoreCartList updates the badge text afterwards.
        qBadgeView.setBadgeTextSize(6, true)
            .bindTarget(ivCart)
            .setBadgeText(String.valueOf(cart_size));
        // The host must be a StoreActivity, or this cast throws. Registering here routes its
        // scroll events to onScrollChanged.
        storeActivity = (StoreActivity)getActivity();
        //滑动监听
        storeActivity.setScrollViewListener(this);
        // Heights are only known after layout. The listener removes itself first, so the margin is
        // set up only once.
        ll_bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: ll_top 600, scrollTop 400, tab layout 100 and ll_bottom 200 give 600 -
                // 400 + 100 - 200 = 100. A later scroll of t = 50 then sets topMargin to 150.
                topSize = ll_top.getHeight() - storeActivity.scrollTop + storeActivity.tabLayout.getHeight() - ll_bottom.getHeight();
                mlp_ll_bottom = ((ViewGroup.MarginLayoutParams)ll_bottom.getLayoutParams());
                mlp_ll_bottom.topMargin = topSize;
                ll_bottom.setLayoutParams(mlp_ll_bottom);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume and may fire before the store detail has loaded. getStoreCartList
        // ignores the result until storeDetailBean and its good_ss are present.
        super.onResume();

        //购物车列表
        mPresenter.getStoreCartList(id, getActivity());
    }

    BasePopupWindow mPopupWindow;

    private void initGoodListView() {
        // The popup's content is layout_cart_list. Its recycler view and its clear-cart button are
        // looked up from the content view below.
        mPopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_cart_list);
            }
        };
        if (mPopupWindow != null) {
            RecyclerView recyclerView = mPopupWindow.getContentView().findViewById(R.id.recycler_view);
            ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new
                SpaceItemDecoration(0, SizeUtils.dp2px(getActivity(), 10), SpaceItemDecoration.TYPE.ALL));
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setHasFixedSize(true);
            TextView tv_clear_cart = mPopupWindow.getContentView().findViewById(R.id.tv_clear_cart);
            tv_clear_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isDoubleClick()) return;//防止重复点击

                    //提示框
                    new AlertDialog(getContext()).builder()
                        .setTitle("提示：")
                        .setMsg("是否确定清空购物车内本店铺商品？")
                        .setNegativeButton("取消", v1 -> {
                        })
                        .setPositiveButton("确定", v1 -> {
                            //删除所有购物车商品
                            for (StoreDetailBean.GoodsCarts goodsCart : cartsList) {
                                // Sends one delete per entry without waiting for answers and
                                // closes the popup at once. Each success decreases cart_size and
                                // fetches the cart again.
                                mPresenter.delShopping(goodsCart.id, getActivity());
                            }
                            mPopupWindow.dismiss();
                        }).show();
                }
            });
            // Reuses the goods row layout, so the same plus and minus view ids are registered for
            // clicks.
            storeCartGoodsAdapter = new StoreCartCategoryGoodListAdapter(R.layout.item_store_category_good_list);
            storeCartGoodsAdapter.addChildClickViewIds(R.id.ll_store_add_cart, R.id.ll_store_minus_cart);
            storeCartGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isDoubleClick()) return;//防止重复点击

                    EditText et_cart_num = (EditText) adapter.getViewByPosition(position, R.id.et_cart_num);
                    LinearLayout ll_store_minus_cart = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_store_minus_cart);
                    StoreDetailBean.GoodsCarts goodsCart = (StoreDetailBean.GoodsCarts)adapter.getData().get(position);
                    // Returns null if the entry's goodsid is not among good_ss, and the next line
                    // reads its weight. Each cart entry must therefore match a good listed in the
                    // store detail.
                    StoreDetailBean.GoodSsBean goodSsBean = getGoodById(goodsCart.goodsid);
                    int weight;
                    if (goodSsBean.weight != null && !goodSsBean.weight.equals("0")) {
                        weight = Integer.valueOf(goodSsBean.weight);
                    } else {
                        weight = 1;
                    }
                    String newValue;
                    switch (view.getId()) {
                        case R.id.ll_store_add_cart: {
                            // The plus, minus and weight rules match the category list's handler.
                            // Here, though, the request is sent right away without an animation.
                            if (Integer.parseInt(StringUtils.getEditText(et_cart_num)) <= 0) {
                                newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) + weight);
                            } else {
                                newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) + 1);
                            }
                            et_cart_num.setText(newValue);

                            //编辑购物车商品
                            mPresenter.editShopping(true, goodsCart.id, newValue, getActivity());

                            ll_store_minus_cart.setVisibility(View.VISIBLE);
                            et_cart_num.setVisibility(View.VISIBLE);
                            break;
                        }
                        case R.id.ll_store_minus_cart: {
                            if (Integer.parseInt(StringUtils.getEditText(et_cart_num)) <= weight) {
                                et_cart_num.setText("0");
                                ll_store_minus_cart.setVisibility(View.GONE);
                                et_cart_num.setVisibility(View.GONE);

                                //删除购物车商品
                                mPresenter.delShopping(goodsCart.id, getActivity());
                                // The entry is removed locally and the popup list is reset before
                                // the server answers. delShoppingSucc closes the popup if this was
                                // the last entry.
                                cartsList.remove(goodsCart);
                                storeCartGoodsAdapter.setList(cartsList);
                            } else {
                                newValue = String.valueOf(Long.parseLong(StringUtils.getEditText(et_cart_num)) - 1);
                                et_cart_num.setText(newValue);

                                //编辑购物车商品
                                mPresenter.editShopping(false, goodsCart.id, newValue, getActivity());
                            }
                            break;
                        }
                    }
                }
            });

            recyclerView.setAdapter(storeCartGoodsAdapter);
        }
        // The popup is anchored to the bottom of the screen and can be at most half the screen
        // height.
        mPopupWindow.setMaxHeight(ScreenUtils.getScreenHeight(getActivity()) / 2);
        mPopupWindow.setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message makes checkNotNull throw before any toast is shown.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Both buttons check the cart list from the last refresh. An empty list shows a toast and
     * stops.
     */
    @OnClick({R.id.iv_cart, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) return;//防止重复点击

        switch (v.getId()) {
            case R.id.iv_cart: {
                if (cartsList.size() == 0) {
                    ToastUtils.s(getActivity(), "请添加商品到购物车");
                    return;
                }
                // Tapping the cart icon a second time closes the popup again.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.showPopupWindow();
                }
                break;
            }
            case R.id.tv_submit: {
                if (cartsList.size() == 0) {
                    ToastUtils.s(getActivity(), "请添加商品到购物车");
                    return;
                }
                //去下单
                mPresenter.getStoreDetailForOrder(id, getActivity());
                break;
            }
        }
    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean storeDetailBean, boolean isMore) {
        // Kept even when null. If it is null or has no shop, nothing is drawn, but the cart list
        // is still requested. getStoreCartList then does nothing while good_ss is missing.
        this.storeDetailBean = storeDetailBean;
        cart_size = 0;
        if (storeDetailBean == null || storeDetailBean.shop == null) {
        } else {
            // With no categories, or a first category without a name, the categories are replaced
            // by a single "全部" category with id "-1" built from good_ss. For example, three goods
            // and an empty category_s give one category holding all three.
            if (storeDetailBean.category_s == null || storeDetailBean.category_s.isEmpty() || storeDetailBean.category_s.get(0).name == null || storeDetailBean.category_s.get(0).name.equals("")) {
                //默认分类全部
                StoreDetailBean.CategorySBean category_s = new StoreDetailBean.CategorySBean();
                category_s.id = "-1";
                category_s.name = "全部";
                category_s.goods = new ArrayList<StoreDetailBean.CategorySBean.GoodsBean>();
                for (StoreDetailBean.GoodSsBean item : storeDetailBean.good_ss) {
                    StoreDetailBean.CategorySBean.GoodsBean goodsBean =
                        new StoreDetailBean.CategorySBean.GoodsBean(item.type, item.category, item.title, item.marketprice,
                            item.agent_marketprice, item.sales, item.weight, item.unit,
                            item.agent_weight, item.agent_unit, item.thumb, item.id);
                    category_s.goods.add(goodsBean);
                }
                storeDetailBean.category_s = new ArrayList<StoreDetailBean.CategorySBean>();
                storeDetailBean.category_s.add(category_s);
            }
            storeCategoryListAdapter.setList(storeDetailBean.category_s);
            // The first category is always the one selected after a load. Its goods are drawn with
            // goods_cart from the detail, so rows show counts before the separate cart list
            // arrives.
            storeCategoryListAdapter.selectPosition(0);
            if (storeDetailBean.category_s == null || storeDetailBean.category_s.get(0) == null) {
            } else {
                sel_categorys_bean = storeDetailBean.category_s.get(0);
                tv_category_title.setText(storeDetailBean.category_s.get(0).name);
                storeCategoryGoodListAdapter.setList(storeDetailBean.category_s.get(0).goods, storeDetailBean.goods_cart);
            }
        }

        //购物车列表
        mPresenter.getStoreCartList(id, getActivity());
    }

    @Override
    public void getStoreDetailForOrderSucc(StoreDetailBean storeDetailBean, boolean isMore) {
        //去下单
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderActivity.class);
        String cartIds = "";
        int k = 0;
        // Joins the non-empty cart ids with commas. k counts only the ids that are kept, so the
        // first one gets no leading comma. For example, "12", "" and "15" give "12,15".
        for (StoreDetailBean.GoodsCarts goodsCart : storeDetailBean.goods_cart) {
            if (goodsCart.id == null || goodsCart.id.equals("")) {
            } else {
                k++;
                if (k == 1) {
                    cartIds = goodsCart.id;
                } else {
                    cartIds = cartIds + "," + goodsCart.id;
                }
            }
        }
        // If no usable id is found, the order screen is not opened.
        if (cartIds.length() < 1) {
            MyToastUtils.showShort("请添加商品");
            return;
        }
        intent.putExtra(OrderActivity.ORDER_TYPE, true);//从购物车下单
        intent.putExtra("business_name", storeDetailBean.shop.business_name);//店铺名称
        intent.putExtra("cartIds", cartIds);//购物车的ids
        intent.putExtra("jud", "0");
        launchActivity(intent);
    }

    /**
     * The refetch is requested before cart_size is incremented. The badge changes only when
     * getStoreCartList runs, and that recomputes cart_size from scratch.
     */
    @Override
    public void addShoppingSucc(String json) {
        //购物车列表
        mPresenter.getStoreCartList(id, getActivity());

        //购物车数加1
        cart_size++;
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shop_car_scale);
        ivCart.startAnimation(shake);
    }

    @Override
    public void delShoppingSucc(String json) {
        // The count never goes below 0, even when several deletes come back, as in the clear-all
        // case.
        if (cart_size > 0) {
            cart_size--;
        }

        //购物车列表
        mPresenter.getStoreCartList(id, getActivity());

        //购物车没有商品了，关闭弹窗
        if (cartsList.isEmpty())
            mPopupWindow.dismiss();
    }

    @Override
    public void editShoppingSucc(String json, boolean isAdd) {
        //购物车列表
        mPresenter.getStoreCartList(id, getActivity());

        // The isAdd flag passed to editShopping decides whether the count goes up or down. The
        // count never drops below 0.
        if (isAdd) {
            cart_size++;
        } else {
            if (cart_size > 0)
                cart_size--;
        }
    }

    @Override
    public void getStoreCartList(List<StoreDetailBean.GoodsCarts> json, boolean isMore) {
        // The result is ignored until the store detail with good_ss has loaded, because both
        // adapters need those goods.
        if (storeDetailBean != null && storeDetailBean.good_ss != null) {
            // A null list shows the empty state but keeps the old cartsList and the old adapter
            // contents.
            if (json == null) {
                tv_cart_info.setText("购物车空空如也～");
                tv_cart_info.setTextColor(getResources().getColor(R.color.text_default));
                tv_submit.setBackgroundResource(R.color.colorGray2);
                tv_submit.setBackgroundResource(R.drawable.selector_btn_off);
                tv_submit.setText("请添加商品");
                tv_submit.setTextColor(getResources().getColor(R.color.white));
            } else {
                cartsList = json;
                // Both adapters get the cart entries, so each row can show how many of that good
                // are in the cart.
                storeCartGoodsAdapter.setList(storeDetailBean.good_ss, cartsList);
                storeCategoryGoodListAdapter.setList(sel_categorys_bean.goods, cartsList);
                cart_size = 0;
                double goods_price_total = 0;
                if (json.size() > 0) {
                    for (StoreDetailBean.GoodsCarts goodsCart : json) {
                        // Example: entries with total "5" at marketprice "2.5" and total "1" at
                        // "10" give cart_size 6 and a total of 22.5. Text that is not a number
                        // throws.
                        cart_size = cart_size + Integer.valueOf(goodsCart.total);
                        goods_price_total = goods_price_total + (Double.parseDouble(goodsCart.marketprice) * Double.parseDouble(goodsCart.total));
                    }
                    tv_cart_info.setText("¥" + MathUtils.formatDouble(goods_price_total));
                    tv_cart_info.setTextColor(getResources().getColor(R.color.text_select_red));
                    ivCart.setImageResource(R.mipmap.icon_cart_on);
                    tv_submit.setBackgroundResource(R.color.colorPrimary);
                    tv_submit.setText("去下单");
                    tv_submit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_cart_info.setText("购物车空空如也～");
                    tv_cart_info.setTextColor(getResources().getColor(R.color.text_default));
                    ivCart.setImageResource(R.mipmap.icon_cart_off);
                    tv_submit.setBackgroundResource(R.color.colorGray2);
                    tv_submit.setText("请添加商品");
                    tv_submit.setTextColor(getResources().getColor(R.color.white));
                }
                // The badge shows the summed quantity, not the number of entries.
                qBadgeView.setBadgeText(cart_size + "");
            }
        }
    }

    /**
     * Shared between initAnim and its end callback. It is reset for each new animation.
     */
    int count = 0;

    // 动画效果
    private void initAnim(RoundedImageView goodsImage, StoreDetailBean.CategorySBean.GoodsBean goodsBean,
        int position, String newValue) {
        count = 0;
        // The row's own image is animated, not a copy. Since fillAfter is false, it goes back to
        // its place when the animation ends.

        // 找到 根 View
        View rootView = getActivity().getWindow().getDecorView().getRootView();
        // 虚拟位置-屏幕顶端
        int[] rootPos = new int[2];
        // Both positions below are measured relative to the root view, so the translation deltas
        // are in the same frame of reference.
        rootView.getLocationInWindow(rootPos);

        // 一个临时 view 的位置 rootLoc0
        final int[] rootLoc0 = new int[2];
        goodsImage.getLocationInWindow(rootLoc0);
        //动画图标起始位置
        int startX0 = rootLoc0[0] - rootPos[0] + goodsImage.getWidth() / 2;
        int startY0 = rootLoc0[1] - rootPos[1] + goodsImage.getHeight() / 2;

        // 目标view 的位置
        final int[] rootLoc1 = new int[2];
        ivCart.getLocationInWindow(rootLoc1);
        int endX1 = rootLoc1[0] - rootPos[0] + ivCart.getWidth() / 2;
        // The end point is the cart icon's horizontal centre at 2/5 of its height. Example: a
        // 60×50 icon at (20, 1800) gives (50, 1820), so the image moves by (-30, 1480).
        int endY1 = rootLoc1[1] - rootPos[1] + ivCart.getHeight() * 2 / 5;

        // 2.透明度动画（渐显）
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The fade and shrink start at once. The two moves start 200 ms later and run for 100 ms,
        // so the whole set lasts 300 ms.
        alphaAnimation.setDuration(80);

        // 图片缩放到0.1倍
        ScaleAnimation scaleAnimationShow = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationShow.setDuration(100);

        // 平移动画 结束点X-开始点X
        TranslateAnimation translateAnimationX = new TranslateAnimation(0,
            endX1 - startX0, 0, 0);
        translateAnimationX.setStartOffset(200);
        translateAnimationX.setDuration(100);
        // The X move is linear and the Y move speeds up, so the image follows a curve instead of a
        // straight line.
        translateAnimationX.setInterpolator(new LinearInterpolator());

        // 平移动画 结束点Y-开始点Y
        TranslateAnimation translateAnimationY = new TranslateAnimation(
            0, 0, 0, endY1 - startY0);
        translateAnimationY.setStartOffset(200);
        translateAnimationY.setDuration(100);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());

        //组合动画
        final AnimationSet set = new AnimationSet(false);
        set.addAnimation(alphaAnimation);//1渐显
        set.addAnimation(scaleAnimationShow);//2缩放
        set.addAnimation(translateAnimationX);//2水平移动
        set.addAnimation(translateAnimationY);//2竖直移动
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                goodsImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // count is reset to 0 at the start of each initAnim and raised first thing here.
                // This way one animation sends at most one add or edit, even if its end callback
                // fires more than once (set.cancel() below fires it again from inside this call).
                if (count == 0) {
                    count++;
                    goodsImage.clearAnimation();
                    set.cancel();
                    animation.cancel();
                    // A shop of type "1" needs agent_marketprice and type "2" needs marketprice.
                    // If that price is missing, a toast is shown and no request is sent.
                    if (storeDetailBean.shop.type.equals("1") && goodsBean.agent_marketprice == null) {
                        ToastUtils.s(getActivity(), "商品信息异常");
                        return;
                    }
                    if (storeDetailBean.shop.type.equals("2") && goodsBean.marketprice == null) {
                        ToastUtils.s(getActivity(), "商品信息异常");
                        return;
                    }
                    // The add-or-edit choice is made when the animation ends, using the cart list
                    // as it stands at that moment.
                    StoreDetailBean.GoodsCarts goodsCart = getGoodsCartsById(goodsBean);
                    if (goodsCart == null) {
                        //添加购物车商品
                        mPresenter.addShopping(goodsBean.id, newValue, goodsBean.marketprice, id, getActivity());
                    } else {
                        //编辑购物车商品
                        mPresenter.editShopping(true, goodsCart.id, newValue, getActivity());
                    }
                    // The cart icon plays the shop_car_scale animation to mark the add.
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shop_car_scale);
                    ivCart.startAnimation(shake);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        set.setFillAfter(false);
        goodsImage.startAnimation(set);
    }

    /**
     * Linear search for the first entry whose goodsid equals the good's id. Returns null if there
     * is none, including when cartsList is empty.
     */
    private StoreDetailBean.GoodsCarts getGoodsCartsById(StoreDetailBean.CategorySBean.GoodsBean goodsBean) {
        StoreDetailBean.GoodsCarts goodsCarts = null;
        for (StoreDetailBean.GoodsCarts goodsCart : cartsList) {
            if (goodsCart.goodsid.equals(goodsBean.id)) {
                goodsCarts = goodsCart;
                break;
            }
        }
        return goodsCarts;
    }

    /**
     * Linear search of good_ss by id. Returns null if there is no match, and it needs
     * storeDetailBean to be loaded.
     */
    private StoreDetailBean.GoodSsBean getGoodById(String id) {
        StoreDetailBean.GoodSsBean goodSsBeans = null;
        for (StoreDetailBean.GoodSsBean goodSsBean : storeDetailBean.good_ss) {
            if (goodSsBean.id.equals(id)) {
                goodSsBeans = goodSsBean;
                break;
            }
        }
        return goodSsBeans;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 向下滚动了"t"距离，oldScrollY值为"oldt"
        try {
            // mlp_ll_bottom stays null until the first layout callback in initData. Scroll events
            // before then throw, the catch swallows them, and the bar is not moved.
            mlp_ll_bottom.topMargin = t + topSize;
            ll_bottom.setLayoutParams(mlp_ll_bottom);
        } catch (Exception e) {

        }
    }

}
