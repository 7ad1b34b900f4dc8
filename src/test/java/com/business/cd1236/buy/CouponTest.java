/*
 * Checks the coupon list when one of the user's coupons has been used: the first row must be a
 * usable coupon showing its store, its note and a visible use button.
 */
package com.business.cd1236.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MyCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class CouponTest extends BuyTestCase {
    @Test
    public void myCouponsListUnusedFirst() {
        loginAs("13800000000");
        // Marks coupon 701 as used before the screen loads, so two coupons are listed and the used
        // one must not come first.
        server.db.find("user_coupons", "701").addProperty("status", "1");
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_coupon);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("粮油副食", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("买5送1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_coupons_note)).getText().toString());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.btn_coupon_go_use).getVisibility());
    }
}
