/*
 * Opens order search with a goods name that matches four orders, then searches a name that matches
 * none. The test checks that the empty list shows its message row.
 */
package com.business.cd1236.myorder;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderAdapter;
import com.business.cd1236.mvp.ui.activity.SearchOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class SearchOrderTest extends MyOrderTestCase {

    @Test
    public void searchesByGoodsNameThenFindsNothing() {
        loginAs("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOrderActivity.class)
                .putExtra(SearchOrderActivity.SEARCH_STRING, "香蕉");
        SearchOrderActivity a = Robolectric.buildActivity(SearchOrderActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Four matches for "香蕉"; the first row's order is cancelled.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("已取消", rowView(rv, 0, R.id.tv_order_status).getText().toString());
        ((EditText) a.findViewById(R.id.et_search)).setText("大米");
        a.findViewById(R.id.tv_search).performClick();
        // When data is empty, the adapter still shows a row holding the empty message. That is why
        // the wait checks getData and not getItemCount, and why row 0 can still be read.
        waitFor(() -> ((MyOrderAdapter) rv.getAdapter()).getData().isEmpty());
        assertEquals("没有找到相关订单~", rowView(rv, 0, R.id.tv).getText().toString());
    }
}
