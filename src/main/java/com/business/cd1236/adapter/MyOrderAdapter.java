/*
 * Binds each order of the "my orders" list and routes its clicks. convert builds one text block
 * from the order's goods. It labels the status through statusText and shows or hides the cancel,
 * pay and receive buttons from the status string. The constructor registers those three buttons
 * for child clicks. onRowClick takes a clicked view id: it confirms cancel or receive in a dialog
 * before calling the given callback, and otherwise opens the settle or detail screen for the
 * order.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.content.Intent;

import com.business.cd1236.R;
import com.business.cd1236.bean.MyOrderBean;
import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.function.Consumer;

/**
 * 我的订单的一行: 店铺, 状态, 商品, 合计, 以及该状态下买家可做的操作
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {

    public MyOrderAdapter() {
        super(R.layout.item_my_order);
        // Without this registration the three buttons would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_order_cancel, R.id.tv_order_pay, R.id.tv_order_receive);
    }

    /**
     * Maps the status codes "0", "1", "2", "3" and "-1" to labels; null and any other code give an
     * empty string.
     */
    public static String statusText(String status) {
        if (status == null) return "";
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "已发货";
            case "3":
                return "已完成";
            case "-1":
                return "已取消";
            default:
                return "";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        StringBuilder goods = new StringBuilder();
        if (item.goods != null) {
            for (MyOrderDetailBean.GoodsBean g : item.goods) {
                // A newline goes before every goods line except the first, so two goods give two
                // lines with no trailing break.
                if (goods.length() > 0) goods.append('\n');
                goods.append(g.title).append("  ￥").append(MathUtils.formatDouble(g.price)).append(" x").append(g.total);
            }
        }
        // Cancel and pay show only when status is "0", and confirm-receipt only when it is "2";
        // for status "1" all three buttons are gone.
        boolean unpaid = "0".equals(item.status);
        helper.setText(R.id.tv_store_name, item.business_name)
                .setText(R.id.tv_order_status, statusText(item.status))
                .setText(R.id.tv_goods, goods)
                .setText(R.id.tv_order_money, "合计：￥" + MathUtils.formatDouble(item.money))
                .setGone(R.id.tv_order_cancel, !unpaid)
                .setGone(R.id.tv_order_pay, !unpaid)
                .setGone(R.id.tv_order_receive, !"2".equals(item.status));
    }

    /**
     * 行的点击: 打开详情; 取消、确认收货先确认再交给 cancel / receive (参数是订单 id); 去支付打开结算页
     */
    public static void onRowClick(Activity activity, MyOrderBean item, int viewId, Consumer<String> cancel, Consumer<String> receive) {
        // A tap that comes too soon after the previous one is dropped here, before any dialog or
        // screen opens.
        if (ClickUtils.isDoubleClick()) return;
        if (viewId == R.id.tv_order_cancel) {
            new AlertDialog(activity).builder().setTitle("提示：").setMsg("确定取消该订单？")
                    .setNegativeButton("取消", v -> {
                    }).setPositiveButton("确定", v -> cancel.accept(item.id)).show();
        } else if (viewId == R.id.tv_order_receive) {
            new AlertDialog(activity).builder().setTitle("提示：").setMsg("是否确认已收到货品？")
                    .setNegativeButton("取消", v -> {
                    }).setPositiveButton("确定", v -> receive.accept(item.id)).show();
        } else if (viewId == R.id.tv_order_pay) {
            activity.startActivity(new Intent(activity, OrderSettleActivity.class)
                    .putExtra(OrderSettleActivity.ORDER_ID, item.id));
        } else {
            // Any other id, such as the row itself, opens the detail screen with TYPE 0.
            activity.startActivity(new Intent(activity, MyOrderDetailActivity.class)
                    .putExtra(MyOrderDetailActivity.ORDER_ID, item.id).putExtra(MyOrderDetailActivity.TYPE, 0));
        }
    }
}
