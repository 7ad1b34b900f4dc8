/*
 * Searches a store's orders as a delivering store, ships one result through the remind-send
 * button, and opens its detail. The test checks the first result after each search and the status
 * stored on the server.
 */
package com.business.cd1236.storeorder;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.myorder.MyOrderTestCase;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.business.cd1236.mvp.ui.activity.StoreSearchOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreSearchOrderTest extends MyOrderTestCase {

    @Test
    public void deliveringStoreFindsOrdersShipsOneAndOpensItsDetail() {
        loginAs("13800000001");
        PersonInfoBean me = DataHelper.getPersonalInfo();
        me.type = "2";
        // Type "2" is saved before the activity is built, so the screen reads it when it starts.
        DataHelper.setPersonalInfo(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSearchOrderActivity.class)
                .putExtra(StoreSearchOrderActivity.SEARCH_STRING, "苹果");
        StoreSearchOrderActivity a = Robolectric.buildActivity(StoreSearchOrderActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // A search for "苹果" puts order 105 first.
        assertEquals("#105", rowView(rv, 0, R.id.tv_order_id).getText().toString());
        ((EditText) a.findViewById(R.id.et_search)).setText("香蕉");
        gap();
        a.findViewById(R.id.tv_search).performClick();
        // Both searches give four rows, so the first id "#106" is what shows that the new result
        // has landed.
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && "#106".equals(rowView(rv, 0, R.id.tv_order_id).getText().toString()));
        gap();
        rowView(rv, 2, R.id.tv_order_remind_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        // Sending order 103, in row 2, stores status "2".
        waitFor(() -> "2".equals(server.db.find("orders", "103").get("status").getAsString()));
        gap();
        row(rv, 2).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened with type 1.
        assertEquals(1, detail.getIntExtra(MyOrderDetailActivity.TYPE, 0));
    }
}
