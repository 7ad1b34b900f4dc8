package com.business.cd1236.myorder;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.BrowseRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BrowseRecordTest extends MyOrderTestCase {

    @Test
    public void deletesADayOfRecords() {
        loginAs("13800000000");
        BrowseRecordActivity a = Robolectric.buildActivity(BrowseRecordActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        assertEquals("2026-12-16", rowView(rv, 0, R.id.tv_header).getText().toString());
        assertEquals("2026-12-15", rowView(rv, 3, R.id.tv_header).getText().toString());
        a.findViewById(R.id.iv_right_del).performClick();
        row(rv, 0).findViewById(R.id.cb_select_date).performClick();
        row(rv, 0);
        gap();
        a.findViewById(R.id.tv_del_browse).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(server.db.where("browse", "uid", "1").size() == 1);
        assertEquals("2026-12-15", rowView(rv, 0, R.id.tv_header).getText().toString());
    }
}
