/*
 * Opens one unpaid order's detail screen as its buyer and cancels it through the confirm dialog.
 * The test checks the receiver line, which button rows are hidden before and after the cancel, and
 * the server's stored status.
 */
package com.business.cd1236.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class MyOrderDetailTest extends MyOrderTestCase {

    @Test
    public void buyerCancelsUnpaidOrder() {
        loginAs("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra(MyOrderDetailActivity.ORDER_ID, "101");
        MyOrderDetailActivity a = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        TextView status = a.findViewById(R.id.tv_status);
        // The status text is empty until the detail answer arrives, so every later check waits on
        // "待付款".
        waitFor(() -> "待付款".equals(status.getText().toString()));
        // The receiver line joins name and phone with two spaces.
        assertEquals("收货人", "张三  13800000000", ((TextView) a.findViewById(R.id.tv_receiver_name)).getText().toString());
        // The store's button row stays hidden when the buyer views the order.
        assertEquals(View.GONE, a.findViewById(R.id.ll_store_buttons).getVisibility());
        a.findViewById(R.id.tv_order_status_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> "已取消".equals(status.getText().toString()));
        assertEquals("4", server.db.find("orders", "101").get("status").getAsString());
        // Once the order is cancelled, the buyer's own button row is hidden too.
        assertEquals(View.GONE, a.findViewById(R.id.ll_my_buttons).getVisibility());
    }
}
