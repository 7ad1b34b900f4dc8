package com.business.cd1236.buy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MyCouponActivity;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends BuyTestCase {
    private OrderActivity open() {
        loginAs("13800000000");
        seedCarts();
        // ORDER_TYPE true with cartIds marks an order built from cart lines. business_name and jud
        // are passed as the screen's other extras.
        Intent in = new Intent().putExtra(OrderActivity.ORDER_TYPE, true).putExtra("business_name", "鲜果批发")
                .putExtra("cartIds", "701,702").putExtra("jud", "0");
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, in).setup().get();
        TextView paid = a.findViewById(R.id.tv_amount_paid_and_express);
        // A non-empty payable amount is taken as the sign that the order data has loaded.
        waitFor(() -> paid.getText().length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmWithStoreCouponCreatesOrderAndOpensPay() {
        OrderActivity a = open();
        waitFor(() -> text(a, R.id.tv_receiver).startsWith("张三"));
        // Freight 5.00 is included in the 25.00 payable.
        assertEquals("运费：¥5.00", text(a, R.id.tv_carriage));
        assertEquals("实付款：¥25.00", text(a, R.id.tv_amount_paid_and_express));

        a.findViewById(R.id.ll_store_cheap).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The coupon list is built with the request intent so it opens in selection mode for this
        // order. Only one coupon is expected to apply.
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, pick.intent).setup().get();
        RecyclerView rv = coupons.findViewById(R.id.rv_my_coupon);
        waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // The picked coupon takes 3.00 off.
        assertEquals("优惠：-¥3.00", text(a, R.id.tv_cheap));

        ((EditText) a.findViewById(R.id.et_leave_message)).setText("请尽快发货");
        a.findViewById(R.id.tv_submit_order).performClick();
        waitFor(a::isFinishing);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSettleActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = server.db.find("orders", pay.getStringExtra(OrderSettleActivity.ORDER_ID));
        // 25.00 payable minus the 3.00 coupon gives the stored 22.00.
        assertEquals("22.00", order.get("money").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("请尽快发货", order.get("message").getAsString());
        // Creating the order marks the coupon used and removes the ordered cart lines from the
        // server.
        assertEquals("1", server.db.find("user_coupons", "701").get("status").getAsString());
        assertNull(server.db.find("carts", "701"));
    }

    @Test
    public void orderWithoutAddressIsRefused() {
        // The address is removed before open(), so the screen loads with none.
        server.db.delete("addresses", "701");
        int orders = server.db.table("orders").size();
        OrderActivity a = open();
        // Waits for the screen's requests to be answered, so the refusal comes from the missing
        // address and not from data still loading.
        waitForAnswers();
        a.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The order count taken before opening must be unchanged.
        assertEquals(orders, server.db.table("orders").size());
    }
}
