/*
 * Logs in as a store owner, confirms payment of an order on the unpaid page, and then opens order
 * search from the toolbar. The test checks the stored status, the emptied list and the search type
 * sent.
 */
package com.business.cd1236.storeorder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.myorder.MyOrderTestCase;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.mvp.ui.activity.StoreOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreOrderTest extends MyOrderTestCase {

    @Test
    public void unpaidTabAwaitingProofConfirmsPaid() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class).putExtra(StoreOrderActivity.TYPE, 1);
        StoreOrderActivity a = Robolectric.buildActivity(StoreOrderActivity.class, intent).setup().get();
        // This activity's fragments hold the status as an Integer, unlike the String "0" in the
        // buyer's list.
        RecyclerView rv = list(a, "status", 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The top bar sits in the list's grandparent, and it is visible on this page.
        assertEquals(View.VISIBLE, ((View) rv.getParent().getParent()).findViewById(R.id.ll_top).getVisibility());
        assertEquals("#102", rowView(rv, 0, R.id.tv_order_id).getText().toString());
        rowView(rv, 0, R.id.tv_order_pay_successful).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        // Confirming payment stores status "1" for order 102.
        waitFor(() -> "1".equals(server.db.find("orders", "102").get("status").getAsString()));
        // The paid order leaves the page, so row 0 becomes the row with the tv view, which holds
        // the empty message in SearchOrderTest.
        waitFor(() -> row(rv, 0).findViewById(R.id.tv) != null);
        // The toolbar tap follows the dialog tap closely, so it needs the pause.
        gap();
        a.findViewById(R.id.iv_right).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // A store owner's search is opened with type 5.
        assertEquals(5, search.getIntExtra(SearchActivity.TYPE, 0));
    }
}
