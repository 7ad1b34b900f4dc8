/*
 * Checks the selection and deletion of user 1's browse records in delete mode. The list mixes day
 * headers and goods rows, and open() waits for all five rows: two headers and three goods. Ticking
 * a header chooses that whole day. Rebinding the reused rows must not carry a choice over to a
 * different day or goods. Each test ends by deleting and checking which browse rows stay in the
 * database.
 */
package com.business.cd1236.myorder;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.BrowseRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BrowseRecordTest extends MyOrderTestCase {
    /** User 1's browse records, with their two days and three goods listed. */
    private BrowseRecordActivity open() {
        loginAs("13800000000");
        BrowseRecordActivity a = Robolectric.buildActivity(BrowseRecordActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        return a;
    }

    @Test
    public void deletesADayOfRecords() {
        BrowseRecordActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv_content);
        // 2026-12-16 heads position 0 with two goods at 1 and 2, and 2026-12-15 heads position 3
        // with one goods at 4.
        assertEquals("2026-12-16", rowView(rv, 0, R.id.tv_header).getText().toString());
        assertEquals("2026-12-15", rowView(rv, 3, R.id.tv_header).getText().toString());
        // Delete mode has to be on before rows can be chosen.
        a.findViewById(R.id.iv_right_del).performClick();
        row(rv, 0).findViewById(R.id.cb_select_date).performClick();
        row(rv, 0);
        gap();
        a.findViewById(R.id.tv_del_browse).performClick();
        // Deleting the 16th leaves two list rows, the 15th's header and its goods, and one stored
        // record.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(server.db.where("browse", "uid", "1").size() == 1);
        assertEquals("2026-12-15", rowView(rv, 0, R.id.tv_header).getText().toString());
    }

    @Test
    public void singleChoicesSurviveADayChoiceAndReusedRows() {
        BrowseRecordActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv_content);
        a.findViewById(R.id.iv_right_del).performClick();
        // This chooses one goods of the 16th alone, then the whole of the 15th.
        row(rv, 1).performClick();
        row(rv, 3).findViewById(R.id.cb_select_date).performClick();
        row(rv, 3);
        // the rows as the list reuses them: the chosen goods' row for the other goods of its day,
        // 2026-12-15's header for 2026-12-16
        RecyclerView.ViewHolder goods = rv.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder header = rv.findViewHolderForAdapterPosition(3);
        rv.getAdapter().bindViewHolder(goods, 2);
        rv.getAdapter().bindViewHolder(header, 0);
        // The 16th's header must not show as ticked, even though it reuses the holder that was
        // just ticked for the 15th.
        assertFalse(((CompoundButton) header.itemView.findViewById(R.id.cb_select_date)).isChecked());
        gap();
        a.findViewById(R.id.tv_del_browse).performClick();
        // Deleting removes the chosen goods and the 15th's record. What remains is the 16th's
        // other goods, goods 1.
        waitFor(() -> server.db.where("browse", "uid", "1").size() == 1);
        assertEquals("1", server.db.where("browse", "uid", "1").get(0).get("goods_id").getAsString());
    }
}
