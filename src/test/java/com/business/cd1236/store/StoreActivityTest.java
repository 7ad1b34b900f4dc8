/*
 * Opens a store's shopping page for a logged-in user and drives adding and removing cart goods,
 * the cart popup, and ordering and coupon buying. Each case seeds the server's carts or goods
 * before opening the page. It then checks both the screen's texts and the rows stored on the
 * server. Taps, fragment lookup and tab switching come from Store2ActivityTest; settle lets the
 * page's two store loads land before rows are read.
 */
package com.business.cd1236.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.business.cd1236.mvp.ui.fragment.StoreCategoryGoodListFragment;
import com.business.cd1236.mvp.ui.fragment.StoreCouponsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.business.cd1236.store.Store2ActivityTest.click;
import static com.business.cd1236.store.Store2ActivityTest.fragment;
import static com.business.cd1236.store.Store2ActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app is made after the server starts, so it takes the server's address. */
public class StoreActivityTest extends AppTestCase {

    private StoreActivity open() {
        loginAs("13800000000");
        // The shopping activity reads the same STORE_ID extra key as Store2Activity; store "2" is
        // used here.
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra(Store2Activity.STORE_ID, "2")).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_store_title)).getText().length() > 0);
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addStartsAtTheMinimumAndMinusBelowItRemovesTheGoods() {
        server.db.table("carts").clear();
        // A weight of "5" on goods 3 makes 5 the first quantity added, as the name of this test
        // states.
        server.db.find("goods", "3").addProperty("weight", "5");
        StoreActivity a = open();
        View page = fragment(a, StoreCategoryGoodListFragment.class).getView();
        RecyclerView goods = page.findViewById(R.id.rv_category_goods);
        waitFor(() -> goods.findViewHolderForAdapterPosition(0) != null);
        // Rows can be rebound by the second store load, so the wait for both loads comes before
        // the first row is read.
        settle();
        assertEquals("米面", text(page, R.id.tv_category_title));
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("东北大米", text(row, R.id.tv_goods_title));

        click(row.findViewById(R.id.ll_store_add_cart));
        assertEquals("5", ((EditText) row.findViewById(R.id.et_cart_num)).getText().toString());
        // Half a second of looper time lets delayed cart work run before the total is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The unit price is 60.00: five units give ¥300.00 here, and two give ¥120.00 in the next
        // test.
        waitFor(() -> text(page, R.id.tv_cart_info).equals("¥300.00"));
        assertEquals("5", server.db.where("carts", "uid", "1").get(0).get("num").getAsString());
        assertEquals("去下单", text(page, R.id.tv_submit));

        // The row is fetched again because the cart update may have rebound it to another view.
        View again = goods.findViewHolderForAdapterPosition(0).itemView;
        // One below the minimum of 5 removes the goods from the cart entirely, not down to 4.
        click(again.findViewById(R.id.ll_store_minus_cart));
        waitFor(() -> server.db.where("carts", "uid", "1").isEmpty());
        waitFor(() -> text(page, R.id.tv_cart_info).equals("购物车空空如也～"));
    }

    /** Puts num of the goods in user 1's cart at store 2; gives the cart entry's id. */
    private String inCart(String goodsId, String num) {
        JsonObject cart = new JsonObject();
        cart.addProperty("uid", "1");
        cart.addProperty("shop_id", "2");
        cart.addProperty("goods_id", goodsId);
        cart.addProperty("num", num);
        // The server's insert assigns the id; the order intent must carry it back as cartIds.
        return server.db.insert("carts", cart).get("id").getAsString();
    }

    /** The page loads the store twice (on creation and on first show): let both answers and the relayout land. */
    private static void settle() {
        waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void cartPopupClearsWithConfirmAndOrderOpensOrderScreen() {
        server.db.table("carts").clear();
        String cartId = inCart("3", "2");
        StoreActivity a = open();
        View page = fragment(a, StoreCategoryGoodListFragment.class).getView();
        // The seeded two units total ¥120.00, which also shows the page has loaded the cart.
        waitFor(() -> text(page, R.id.tv_cart_info).equals("¥120.00"));

        click(page.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra(OrderActivity.ORDER_TYPE, false));
        // One cart entry gives cartIds equal to that entry's id alone.
        assertEquals(cartId, order.getStringExtra("cartIds"));
        assertEquals("粮油副食", order.getStringExtra("business_name"));

        click(page.findViewById(R.id.iv_cart));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        RecyclerView lines = popup.findViewById(R.id.recycler_view);
        assertEquals(1, lines.getAdapter().getItemCount());
        click(popup.findViewById(R.id.tv_clear_cart));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定清空购物车内本店铺商品？", text(confirm.getWindow().getDecorView(), R.id.tv_alert_msg));
        click(confirm.findViewById(R.id.tv_alert_positive));
        waitFor(() -> server.db.where("carts", "uid", "1").isEmpty());
        // Confirming the clear empties the server cart and closes the cart popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void cartPopupRowTakenOverByGoodsOffTheShelfShowsNothingOfTheGoodsBefore() {
        server.db.table("carts").clear();
        // Copies goods 3 without its id and with status "0", so the insert stores a second,
        // off-shelf goods under a new id.
        JsonObject off = server.db.find("goods", "3").deepCopy();
        off.remove("id");
        off.addProperty("status", "0");
        String offId = server.db.insert("goods", off).get("id").getAsString();
        inCart("3", "1");
        inCart(offId, "1");
        StoreActivity a = open();
        View page = fragment(a, StoreCategoryGoodListFragment.class).getView();
        settle();
        click(page.findViewById(R.id.iv_cart));
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        waitFor(() -> lines.findViewHolderForAdapterPosition(1) != null);
        assertEquals("东北大米", text(lines.findViewHolderForAdapterPosition(0).itemView, R.id.tv_goods_title));

        // Removing the only unit of row 0 deletes it, so the off-shelf entry moves into position
        // 0.
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_store_minus_cart));
        waitFor(() -> lines.getAdapter().getItemCount() == 1 && lines.findViewHolderForAdapterPosition(0) != null);
        // The off-shelf row shows an empty title, so nothing of the removed goods stays in the
        // reused view.
        assertEquals("", text(lines.findViewHolderForAdapterPosition(0).itemView, R.id.tv_goods_title));
    }

    @Test
    public void couponBuyNeedsAChoiceThenOpensPayment() {
        StoreActivity a = open();
        tab(a, 1);
        View page = fragment(a, StoreCouponsFragment.class).getView();
        RecyclerView coupons = page.findViewById(R.id.recycler_view);
        waitFor(() -> coupons.findViewHolderForAdapterPosition(1) != null);
        assertEquals("买100送10", text(coupons.findViewHolderForAdapterPosition(0).itemView, R.id.tv_introduce));

        click(page.findViewById(R.id.btn_submit));
        // Submitting with nothing chosen shows this toast and stores no coupon order.
        assertEquals("请选中需要购买的卡劵", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.table("coupon_orders").isEmpty());

        // Tapping row 1 chooses the second coupon, which the stored order then names.
        click(coupons.findViewHolderForAdapterPosition(1).itemView);
        click(page.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSettleActivity.class.getName(), pay.getComponent().getClassName());
        // ORDER_TYPE 2 sends the settle screen a coupon order whose id is a key in the server's
        // coupon_orders.
        assertEquals(2, pay.getIntExtra(OrderSettleActivity.ORDER_TYPE, 0));
        JsonObject order = server.db.find("coupon_orders", pay.getStringExtra(OrderSettleActivity.ORDER_ID));
        assertEquals("62", order.get("coupon_id").getAsString());
        // The new coupon order is stored with status "0" and the chosen coupon's id.
        assertEquals("0", order.get("status").getAsString());
    }
}
