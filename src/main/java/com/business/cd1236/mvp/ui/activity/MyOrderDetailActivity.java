/*
 * Shows one order's detail to a buyer, a shop or a courier, chosen by TYPE. initData may draw an
 * order passed in as JSON at once, then always asks the presenter for fresh data. Every detail
 * response goes through getOrderDetailSucc, which fills the labels, totals the goods and picks the
 * action buttons. Taps in onViewClicked mostly pass a confirm dialog before calling the presenter.
 * Each success callback toasts, posts a refresh event and reloads the detail, so the screen shows
 * the server's state after an action.
 */
package com.business.cd1236.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderAdapter;
import com.business.cd1236.adapter.MyOrderDetailAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.di.component.DaggerMyOrderDetailComponent;
import com.business.cd1236.mvp.contract.MyOrderDetailContract;
import com.business.cd1236.mvp.presenter.MyOrderDetailPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.utils.TimeUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;

/**
 * 订单详情. TYPE 0 买家 (我的订单), 1 商家 (带 STORE_ORDER 与 SHOP_TYPE), 2 配送员.
 */
public class MyOrderDetailActivity extends MyBaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View {
    public static final String ORDER_ID = "order_id";
    public static final String SHOP_TYPE = "shop_type";
    public static final String STORE_ORDER = "store_order";
    public static final String TYPE = "type";

    TextView tvStatus;
    ImageView ivStatus;
    TextView tvReceiverName;
    TextView tvReceiverAddress;
    ImageView ivCall;
    LinearLayout llLookMore;
    ImageView ivArrowDown;
    RecyclerView rvGoods;
    TextView tv_order_no;
    TextView tv_order_time;
    TextView tv_order_over_time;
    TextView tv_order_pay_time;
    TextView tv_order_send_time;
    TextView tv_order_all_price;
    TextView tv_order_express_name;
    TextView tv_order_express_mobile;
    ImageView iv_pay_successful;
    LinearLayout ll_pay_successful;
    TextView tv_order_company_name;
    TextView tv_order_company_business_license;
    LinearLayout ll_audit_pay;
    LinearLayout ll_my_buttons;
    LinearLayout ll_store_buttons;
    TextView tv_order_status_del;
    TextView tv_order_status_remind;
    TextView tv_order_status_pay;
    TextView tv_order_remind_get;
    TextView tv_order_remind_send;
    TextView tv_order_pay_successful;

    private String orderId;
    private int type;
    /**
     * Parsed from the SHOP_TYPE string extra; stays 0 when it is absent, which enables no shop
     * buttons.
     */
    private int shopType;
    private MyOrderDetailBean order;
    private MyOrderDetailAdapter goodsAdapter;
    /**
     * Toggled by the look-more row; when false and there are more than three goods, only the first
     * three show.
     */
    private boolean showAll;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("订单详情");
        orderId = getIntent().getStringExtra(ORDER_ID);
        type = getIntent().getIntExtra(TYPE, 0);
        String shop = getIntent().getStringExtra(SHOP_TYPE);
        // A non-empty but non-numeric SHOP_TYPE makes parseInt throw here.
        shopType = StringUtils.checkString(shop) ? Integer.parseInt(shop) : 0;
        goodsAdapter = new MyOrderDetailAdapter(R.layout.item_my_order_detail_goods);
        ArmsUtils.configRecyclerView(rvGoods, new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
        llLookMore.setOnClickListener(v -> {
            showAll = !showAll;
            showGoods();
        });
        // STORE_ORDER is optional; when it yields null the screen stays blank until the network
        // result arrives.
        MyOrderDetailBean storeOrder = GsonUtils.parseJsonWithGson(getIntent().getStringExtra(STORE_ORDER), MyOrderDetailBean.class);
        if (storeOrder != null) getOrderDetailSucc(storeOrder);
        mPresenter.getOrderDetail(orderId, type);
    }

    @Override
    public void getOrderDetailSucc(MyOrderDetailBean bean) {
        // order is kept for setButtons and onViewClicked; clicks are ignored until it is set.
        order = bean;
        // A null status becomes "" so every status check fails and no action button shows.
        String status = bean.status == null ? "" : bean.status;
        tvStatus.setText(MyOrderAdapter.statusText(status));
        tvReceiverName.setText(text(bean.realname) + "  " + text(bean.mobile));
        tvReceiverAddress.setText(text(bean.address));
        showGoods();
        // The total is rebuilt from each line's price times quantity, skipping lines missing
        // either. For example, 2.5 × 4 plus 3 × 1 gives 13.
        double total = 0;
        if (bean.goods != null) {
            for (MyOrderDetailBean.GoodsBean g : bean.goods) {
                if (StringUtils.checkString(g.price) && StringUtils.checkString(g.total)) {
                    total = MathUtils.add(Double.parseDouble(g.price) * Double.parseDouble(g.total), total);
                }
            }
        }
        tv_order_all_price.setText("￥" + MathUtils.formatDouble(total));
        tv_order_no.setText("订单编号：" + text(bean.ordersn));
        setTime(tv_order_time, "下单时间：", bean.createtime);
        setTime(tv_order_pay_time, "付款时间：", bean.paytime);
        setTime(tv_order_send_time, "发货时间：", bean.hairtime);
        setTime(tv_order_over_time, "完成时间：", bean.complete_time);
        setLine(tv_order_express_name, "配送员：", bean.express_name);
        setLine(tv_order_express_mobile, "配送员电话：", bean.express_mobile);
        setLine(tv_order_company_name, "发票抬头：", bean.company_name);
        setLine(tv_order_company_business_license, "纳税人识别号：", bean.business_license);
        // screenshots holds the buyer's uploaded payment proof; when present the audit banner and
        // thumbnail appear.
        boolean hasProof = StringUtils.checkString(bean.screenshots);
        ll_audit_pay.setVisibility(hasProof ? View.VISIBLE : View.GONE);
        ll_pay_successful.setVisibility(hasProof ? View.VISIBLE : View.GONE);
        if (hasProof) GlideUtil.loadImg(bean.screenshots, iv_pay_successful);
        setButtons(status);
    }

    private void setButtons(String status) {
        // Both bars are hidden first, so a courier (type 2) or an unknown type ends with no
        // buttons.
        ll_my_buttons.setVisibility(View.GONE);
        ll_store_buttons.setVisibility(View.GONE);
        if (type == 0) {
            tv_order_status_del.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
            tv_order_status_pay.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
            tv_order_status_remind.setVisibility("1".equals(status) || "2".equals(status) ? View.VISIBLE : View.GONE);
            // One view serves two steps: at status "2" it means confirm receipt, at "1" it means
            // remind the shop to ship.
            tv_order_status_remind.setText("2".equals(status) ? "确认收货" : "提醒发货");
            ll_my_buttons.setVisibility("0".equals(status) || "1".equals(status) || "2".equals(status) ? View.VISIBLE : View.GONE);
        } else if (type == 1) {
            // A shop may confirm payment only for an unpaid order of shop type 1 or 4 whose buyer
            // uploaded proof. Shipping is for status "1" with shop type 2 or 5. order is non-null
            // here because getOrderDetailSucc sets it first.
            boolean confirmPay = "0".equals(status) && (shopType == 1 || shopType == 4) && StringUtils.checkString(order.screenshots);
            boolean send = "1".equals(status) && (shopType == 2 || shopType == 5);
            boolean remind = "2".equals(status);
            tv_order_pay_successful.setVisibility(confirmPay ? View.VISIBLE : View.GONE);
            tv_order_remind_send.setVisibility(send ? View.VISIBLE : View.GONE);
            tv_order_remind_get.setVisibility(remind ? View.VISIBLE : View.GONE);
            ll_store_buttons.setVisibility(confirmPay || send || remind ? View.VISIBLE : View.GONE);
        }
    }

    private void showGoods() {
        if (order == null || order.goods == null) return;
        // With five goods collapsed, three rows show; expanding shows all five, and the arrow
        // turns 180 degrees.
        boolean more = order.goods.size() > 3;
        llLookMore.setVisibility(more ? View.VISIBLE : View.GONE);
        ivArrowDown.setRotation(showAll ? 180 : 0);
        goodsAdapter.setList(more && !showAll ? order.goods.subList(0, 3) : order.goods);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static void setTime(TextView tv, String label, String time) {
        // The timestamp is formatted by TimeUtils, and the row hides when the result is empty.
        setLine(tv, label, TimeUtils.millis2String2(time));
    }

    private static void setLine(TextView tv, String label, String value) {
        // The row hides on an empty value, but its text is still set with the label.
        tv.setVisibility(StringUtils.checkString(value) ? View.VISIBLE : View.GONE);
        tv.setText(label + text(value));
    }

    public void onViewClicked(View view) {
        // Taps are ignored before the detail loads and on rapid repeats.
        if (order == null || ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_call:
                // The buyer dials order.telephone; shop and courier dial the receiver's mobile.
                String phone = type == 0 ? order.telephone : order.mobile;
                if (StringUtils.checkString(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    confirm("确定拨打：" + phone + "？", () -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
                }
                break;
            case R.id.iv_pay_successful:
                // Opens the proof image in a full-screen dialog; tapping the image closes it.
                Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                ImageView big = new ImageView(this);
                big.setOnClickListener(v -> dialog.dismiss());
                dialog.setContentView(big);
                GlideUtil.loadImg(order.screenshots, big);
                dialog.show();
                break;
            case R.id.tv_order_status_del:
                confirm("确定取消该订单？", () -> mPresenter.orderCancel(order.id));
                break;
            case R.id.tv_order_status_pay:
                Intent intent = new Intent(this, OrderSettleActivity.class);
                intent.putExtra(OrderSettleActivity.ORDER_ID, order.id);
                launchActivity(intent);
                break;
            case R.id.tv_order_status_remind:
                if ("2".equals(order.status)) {
                    confirm("是否确认已收到货品？", () -> mPresenter.orderConfirmReceive(order.id));
                } else {
                    // Reminding the shop to ship only shows a toast; no request is sent.
                    MyToastUtils.showShort("提醒成功");
                }
                break;
            case R.id.tv_order_remind_get:
                MyToastUtils.showShort("提醒成功");
                // Reminding the buyer to confirm receipt is local too: a toast and a new label.
                tv_order_remind_get.setText("已提醒收货");
                break;
            case R.id.tv_order_remind_send:
                // Moves the order to state 2, which setButtons treats as shipped; below, state 1
                // marks it paid.
                confirm("是否确定已发货？", () -> mPresenter.editOrderState(order.id, 2));
                break;
            case R.id.tv_order_pay_successful:
                confirm("是否确定已付款？", () -> mPresenter.editOrderState(order.id, 1));
                break;
        }
    }

    /**
     * Runs action only on 确定; the 取消 handler is empty.
     */
    private void confirm(String msg, Runnable action) {
        new AlertDialog(this).builder().setTitle("提示：").setMsg(msg)
                .setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> action.run()).show();
    }

    @Override
    public void editOrderStateSucc(String code) {
        MyToastUtils.showShort("操作成功");
        // Shop actions post REFRESH_STORE_ORDER_STATE, while buyer actions below post
        // REFRESH_MY_ORDER_STATE.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_STORE_ORDER_STATE));
        mPresenter.getOrderDetail(orderId, type);
    }

    @Override
    public void orderCancelSucc(String msg) {
        MyToastUtils.showShort(StringUtils.checkString(msg) ? msg : "订单已取消");
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
        mPresenter.getOrderDetail(orderId, type);
    }

    @Override
    public void orderConfirmReceiveSucc(String msg) {
        MyToastUtils.showShort(StringUtils.checkString(msg) ? msg : "已确认收货");
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
        mPresenter.getOrderDetail(orderId, type);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
