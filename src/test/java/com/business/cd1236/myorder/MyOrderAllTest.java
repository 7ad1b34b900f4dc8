package com.business.cd1236.myorder;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

public class MyOrderAllTest extends I8TestCase {

    static RecyclerView list(androidx.fragment.app.FragmentActivity a, String key, Object value) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (value.equals(f.getArguments().get(key))) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no page " + value);
    }

    static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static TextView rowView(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }

    @Test
    public void unpaidTabCancelsAnOrderAndPaysAnother() {
        loginAs("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderAllActivity.class).putExtra(MyOrderAllActivity.TYPE, 1);
        MyOrderAllActivity a = Robolectric.buildActivity(MyOrderAllActivity.class, intent).setup().get();
        RecyclerView rv = list(a, "status", "0");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("待付款", rowView(rv, 0, R.id.tv_order_status).getText().toString());
        rowView(rv, 0, R.id.tv_order_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("4", server.db.find("orders", "102").get("status").getAsString());
        rowView(rv, 0, R.id.tv_order_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSettleActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra(OrderSettleActivity.ORDER_ID));
    }
}
