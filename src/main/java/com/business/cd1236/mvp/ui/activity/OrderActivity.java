/*
 * Confirms an order built from cart ids. initData asks the presenter for the order preview and the
 * default address; either may answer first. orderConfirmSucc stores the OrderBean and draws the
 * totals, and getDefAddressSucc picks the address. Address and coupon come from child activities
 * whose results return through onActivityResult. Submitting sends the cart ids, address, coupon,
 * delivery mode, note and invoice fields. On success the cart refresh is posted and
 * OrderSettleActivity opens for payment.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.OrderAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyCouponBean;
import com.business.cd1236.bean.OrderBean;
import com.business.cd1236.di.component.DaggerOrderComponent;
import com.business.cd1236.mvp.contract.OrderContract;
import com.business.cd1236.mvp.presenter.OrderPresenter;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.ItemView;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 确认订单
 */
public class OrderActivity extends MyBaseActivity<OrderPresenter> implements OrderContract.View {
    /**
     * Boolean extra passed to OrderAdapter, defaulting to true.
     */
    public static final String ORDER_TYPE = "order_type";
    private static final int CHOOSE_ADDRESS = 1;
    private static final int CHOOSE_COUPON = 2;
    /**
     * The chosen index is sent as index + 1: "1" for 商家配送, "2" for 到店自提.
     */
    private static final String[] EXPRESS = {"商家配送", "到店自提"};

    LinearLayout llAddress;
    LinearLayout llExpress;
    ItemView llStoreCheap;
    EditText etLeaveMessage;
    TextView tvGoodsSum;
    TextView tvCarriage;
    TextView tvCheap;
    TextView tvAmountPaid;
    TextView tvAmountPaidAndrExpress;
    TextView tvSubmitOrder;
    TextView tvReceiver;
    TextView tvAddress;
    TextView rvStoreTitle;
    RecyclerView rvOrder;
    EditText et_business_license;
    EditText et_company_name;
    LinearLayout ll_business_license;
    LinearLayout ll_invoice;
    View ll_business_license_line;
    View ll_invoice_line;

    private String cartIds;
    private OrderBean orderBean;
    private AddAddressBean address;
    private MyCouponBean coupon;
    /**
     * Coupon discount from the last showTotals run, 0 when no coupon is picked.
     */
    private double cheap;
    private int express = 0;
    private OrderAdapter orderAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("确认订单");
        cartIds = getIntent().getStringExtra("cartIds");
        rvStoreTitle.setText(getIntent().getStringExtra("business_name"));
        orderAdapter = new OrderAdapter(R.layout.item_order_goods, getIntent().getBooleanExtra(ORDER_TYPE, true));
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(orderAdapter);
        mPresenter.orderConfirm(cartIds);
        mPresenter.getDefAddress();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                startActivityForResult(new Intent(this, AddressActivity.class).putExtra(AddressActivity.CHOOSE, true), CHOOSE_ADDRESS);
                break;
            case R.id.ll_express:
                new AlertDialog.Builder(this).setItems(EXPRESS, (d, which) -> {
                    // Only the label and express change; the totals are not recomputed for pickup.
                    express = which;
                    ((TextView) findViewById(R.id.tv_express)).setText(EXPRESS[which]);
                }).show();
                break;
            case R.id.ll_store_cheap:
                // Coupon picking needs the preview's shop id and item count, so taps before it
                // loads are ignored.
                if (orderBean == null) return;
                startActivityForResult(new Intent(this, MyCouponActivity.class)
                        .putExtra(MyCouponActivity.SHOP_ID, orderBean.shop_id)
                        .putExtra(MyCouponActivity.NUM, orderBean.num), CHOOSE_COUPON);
                break;
            case R.id.tv_submit_order:
                if (orderBean == null) return;
                // An address is required; the coupon is optional and sent as "" when none is
                // picked.
                if (address == null) {
                    MyToastUtils.showShort("请选择收货地址");
                    return;
                }
                mPresenter.addOrder(cartIds, address.id, coupon == null ? "" : coupon.id, String.valueOf(express + 1),
                        StringUtils.getEditText(etLeaveMessage), StringUtils.getEditText(et_company_name),
                        StringUtils.getEditText(et_business_license));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the current address or coupon.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == CHOOSE_ADDRESS) {
            // A result that fails to parse gives null, which brings back the add-address prompt.
            showAddress(GsonUtils.parseJsonWithGson(data.getStringExtra(AddressActivity.RESULT), AddAddressBean.class));
        } else if (requestCode == CHOOSE_COUPON) {
            coupon = GsonUtils.parseJsonWithGson(data.getStringExtra(MyCouponActivity.RESULT), MyCouponBean.class);
            showTotals();
        }
    }

    private void showAddress(AddAddressBean bean) {
        address = bean;
        if (bean == null) {
            tvReceiver.setText("请添加收货地址");
            tvAddress.setText("");
        } else {
            tvReceiver.setText(bean.realname + "  " + bean.mobile);
            tvAddress.setText(bean.province + bean.city + bean.area + bean.address);
        }
    }

    /** A "buy full, get send free" coupon takes off send times the cheapest price of the order. */
    private void showTotals() {
        double sum = Double.parseDouble(orderBean.goods_money);
        cheap = 0;
        if (coupon != null) {
            // Example: goods_money "100", cheapest marketprice 8 and coupon send "2" give cheap 16
            // and paid 84 plus shipping. With no goods, min stays Double.MAX_VALUE, so the paid
            // goods part clamps to 0.
            double min = Double.MAX_VALUE;
            for (OrderBean.GoodsBean g : orderBean.goods) min = Math.min(min, Double.parseDouble(g.marketprice));
            cheap = min * Double.parseDouble(coupon.send);
            llStoreCheap.setRightText(coupon.name + " 买" + coupon.full + "送" + coupon.send);
        }
        String rmb = getString(R.string.rmb);
        // Shipping is formatted and then parsed back, so the paid amount uses the same rounded
        // value shown.
        String carriage = MathUtils.formatDouble(orderBean.carriage);
        // Math.max keeps a discount larger than the goods sum from making the goods part negative.
        double paid = MathUtils.add(Math.max(0, sum - cheap), Double.parseDouble(carriage));
        tvGoodsSum.setText("商品金额：" + rmb + MathUtils.formatDouble(sum));
        tvCarriage.setText("运费：" + rmb + carriage);
        tvCheap.setText("优惠：-" + rmb + MathUtils.formatDouble(cheap));
        tvAmountPaid.setText("应付：" + rmb + MathUtils.formatDouble(paid));
        tvAmountPaidAndrExpress.setText("实付款：" + rmb + MathUtils.formatDouble(paid));
    }

    @Override
    public void orderConfirmSucc(OrderBean orderBean) {
        if (orderBean == null) return;
        this.orderBean = orderBean;
        rvStoreTitle.setText(orderBean.business_name);
        // The raw "jud" extra is handed to the adapter along with the goods.
        orderAdapter.setList(getIntent().getStringExtra("jud"), orderBean.goods);
        showTotals();
    }

    @Override
    public void getDefAddressSucc(ArrayList<AddAddressBean> addressBeans) {
        // Uses the first address flagged defaultX "1", else the first in the list; an empty list
        // gives null. For [A, B(1), C(1)], def is A, then B, and the loop stops at B.
        AddAddressBean def = null;
        for (AddAddressBean a : addressBeans) {
            if (def == null || "1".equals(a.defaultX)) def = a;
            if ("1".equals(a.defaultX)) break;
        }
        showAddress(def);
    }

    @Override
    public void addOrderSucc(String orderId) {
        // Closing afterwards means Back from payment does not return to this confirm screen.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_CARTS));
        startActivity(new Intent(this, OrderSettleActivity.class).putExtra(OrderSettleActivity.ORDER_ID, orderId));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
