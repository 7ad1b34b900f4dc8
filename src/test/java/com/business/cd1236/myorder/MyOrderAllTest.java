/*
 * Drives the buyer's order list on its unpaid page: one order is cancelled through a confirm
 * dialog, and the remaining order is paid through the settle screen. The test checks the server's
 * stored status and the amount shown on the settle screen.
 */
package com.business.cd1236.myorder;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MyOrderAllActivity;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderAllTest extends MyOrderTestCase {

    @Test
    public void unpaidTabCancelsAnOrderAndPaysAnother() {
        loginAs("13800000000");
        // TYPE 1 opens the activity on the page whose fragment carries status "0", which the next
        // line looks up as a String.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderAllActivity.class).putExtra(MyOrderAllActivity.TYPE, 1);
        MyOrderAllActivity a = Robolectric.buildActivity(MyOrderAllActivity.class, intent).setup().get();
        // Seeded data gives two unpaid orders. Order 102 sits in row 0, as the status check after
        // the cancel shows.
        RecyclerView rv = list(a, "status", "0");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("待付款", rowView(rv, 0, R.id.tv_order_status).getText().toString());
        rowView(rv, 0, R.id.tv_order_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        // The cancelled order leaves this page, so two rows become one, and the server now stores
        // status "4" for order 102.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("4", server.db.find("orders", "102").get("status").getAsString());
        // Both the cancel and pay buttons are tapped on row 0 in quick succession, so the pause
        // keeps the second tap from being dropped.
        gap();
        rowView(rv, 0, R.id.tv_order_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSettleActivity.class.getName(), pay.getComponent().getClassName());
        // After the cancel, order 101 is the only order left, so it is the one sent to pay.
        assertEquals("101", pay.getStringExtra(OrderSettleActivity.ORDER_ID));
        OrderSettleActivity settle = Robolectric.buildActivity(OrderSettleActivity.class, pay).setup().get();
        TextView amount = settle.findViewById(R.id.tv_order_amount);
        // The settle screen fills its texts from a server answer; an empty amount means that
        // answer has not landed.
        waitFor(() -> amount.getText().length() > 0);
        assertEquals("订单编号：2026121700101", ((TextView) settle.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("订单金额：¥11.00", amount.getText().toString());
    }
}
