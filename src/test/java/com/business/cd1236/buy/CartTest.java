/*
 * Checks the cart on the main tab and on its own screen. The cart groups lines by store, changes
 * quantities, deletes, moves lines to collected goods, and settles only lines from one store. The
 * rows seeded by seedCarts give two store groups: store 1 with 701 and 702, and store 2 with 703.
 * Steps that post view updates are followed by a main-looper flush before the next click.
 */
package com.business.cd1236.buy;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.business.cd1236.mvp.ui.activity.ShoppingCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends BuyTestCase {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goods row of a cart line: store group, then line within it. */
    private static View line(View root, int store, int goods) {
        RecyclerView rv = root.findViewById(R.id.rv_cart);
        return ((ViewGroup) rv.getChildAt(store).findViewById(R.id.ll_cart_goods)).getChildAt(goods);
    }

    @Test
    public void cartTabGroupsByStoreChangesQuantityAndDeletes() {
        loginAs("13800000000");
        seedCarts();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_cart);
        idle();
        RecyclerView rv = main.findViewById(R.id.rv_cart);
        // Both conditions are needed: the adapter must have the two store groups, and at least one
        // must be laid out before rows can be read.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() > 0);
        assertEquals("鲜果批发", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_cart_store_name)).getText().toString());

        line(main.getWindow().getDecorView(), 0, 0).findViewById(R.id.tv_cart_add).performClick();
        waitFor(() -> "3".equals(((TextView) line(rv, 0, 0).findViewById(R.id.tv_cart_num)).getText().toString()));
        assertEquals("3", server.db.find("carts", "701").get("num").getAsString());

        line(rv, 0, 0).findViewById(R.id.cb_cart_goods).performClick();
        assertEquals("合计：¥16.50", ((TextView) main.findViewById(R.id.tv_cart_total)).getText().toString());
        main.findViewById(R.id.tv_cart_edit).performClick();
        // Delete is reached by entering edit mode first and then confirming in the dialog.
        main.findViewById(R.id.btn_cart_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> server.db.find("carts", "701") == null);
        waitFor(() -> ((ViewGroup) rv.getChildAt(0).findViewById(R.id.ll_cart_goods)).getChildCount() == 1);
    }

    @Test
    public void cartScreenMovesToCollectedAndGoesToOrderForOneStore() {
        loginAs("13800000000");
        seedCarts();
        ShoppingCarActivity a = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_cart);
        waitFor(() -> rv.getChildCount() == 2);
        a.findViewById(R.id.cb_cart_all).performClick();
        a.findViewById(R.id.btn_cart_settle).performClick();
        // Selecting all covers both stores, so settling is refused with a toast and nothing is
        // launched.
        assertEquals("请选择同一店铺的商品结算", ShadowToast.getTextOfLatestToast());

        // The second tap on select-all clears every line before store 2's only line, 703, is
        // picked.
        a.findViewById(R.id.cb_cart_all).performClick();
        line(rv, 1, 0).findViewById(R.id.cb_cart_goods).performClick();
        idle();
        a.findViewById(R.id.tv_cart_edit).performClick();
        idle();
        // Collecting in edit mode removes 703 from the cart and adds a collects row for goods 3,
        // leaving one store group.
        a.findViewById(R.id.btn_cart_collect).performClick();
        waitFor(() -> rv.getChildCount() == 1);
        assertNull(server.db.find("carts", "703"));
        assertEquals(1, server.db.where("collects", "goods_id", "3").size());

        a.findViewById(R.id.tv_cart_edit).performClick();
        // Selecting the store checkbox selects all of its lines, so the order gets both 701 and
        // 702, joined by a comma in list order.
        rv.getChildAt(0).findViewById(R.id.cb_cart_store).performClick();
        a.findViewById(R.id.btn_cart_settle).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("701,702", order.getStringExtra("cartIds"));
        assertTrue(order.getBooleanExtra(OrderActivity.ORDER_TYPE, false));
    }
}
