/*
 * Checks user 1's followed stores. Tapping the first row starts StoreActivity for store "2", under
 * Store2Activity's STORE_ID key. Unfollowing the second row asks for confirmation through
 * tv_alert_positive. Afterwards the list shrinks to one row and user 1 has one follow left in the
 * database.
 */
package com.business.cd1236.myorder;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.FollowStoreActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FollowStoreTest extends MyOrderTestCase {

    @Test
    public void opensAStoreAndUnfollowsAnother() {
        loginAs("13800000000");
        FollowStoreActivity a = Robolectric.buildActivity(FollowStoreActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("粮油副食", rowView(rv, 0, R.id.tv_store_name).getText().toString());
        row(rv, 0).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2", store.getStringExtra(Store2Activity.STORE_ID));
        rowView(rv, 1, R.id.tv_unfollow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, server.db.where("follows", "uid", "1").size());
    }
}
