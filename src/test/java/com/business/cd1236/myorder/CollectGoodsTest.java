/*
 * Checks user 1's goods collection. After tv_switch the first of three rows is a goods that is
 * gone: it has an empty title and tapping it only shows "该商品已失效". In edit mode, choosing the
 * second row, "香蕉", and deleting removes it, leaving two rows and no collect row for goods 2.
 */
package com.business.cd1236.myorder;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.CollectGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectGoodsTest extends MyOrderTestCase {

    @Test
    public void listShowsGoneGoodsAndRemovesChosenOnes() {
        loginAs("13800000000");
        CollectGoodsActivity a = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        a.findViewById(R.id.tv_switch).performClick();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals("", rowView(rv, 0, R.id.tv_title).getText().toString());
        assertEquals("香蕉", rowView(rv, 1, R.id.tv_title).getText().toString());
        row(rv, 0).performClick();
        assertEquals("该商品已失效", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_right).performClick();
        row(rv, 1).performClick();
        a.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(server.db.where("collects", "goods_id", "2").isEmpty());
    }
}
