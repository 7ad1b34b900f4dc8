/*
 * Covers the goods side of the app: search with per-type history, keyword results, home category
 * tiles, category browsing with filter and sort spinners, a store's category list, and the goods
 * detail page. start() builds and sets up an activity with the intent pointed at the given class.
 * row() forces a fixed layout so RecyclerView children exist before they are read, and text()
 * reads a TextView's string. Tests that load data wait until the adapter count and bound rows
 * match, then assert on texts, started intents and server.db rows.
 */
package com.business.cd1236.goods;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.mvp.ui.activity.CategoryActivity;
import com.business.cd1236.mvp.ui.activity.CategoryGoodListActivity;
import com.business.cd1236.mvp.ui.activity.CategoryTypeListActivity;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.mvp.ui.activity.SearchOrderActivity;
import com.business.cd1236.mvp.ui.activity.ShoppingCarActivity;
import com.business.cd1236.mvp.ui.activity.StoreSearchOrderActivity;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTestCase {

    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // Setting the class lets callers pass intents that carry only extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out at exactly 480×1600 so children exist for visible positions. The
        // returned child matches the adapter position only while the list is unscrolled, and is
        // null past the last visible child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getChildAt(position);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void searchKeepsHistoryPerTypeRefusesEmptyKeywordAndOpensResults() {
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra(SearchActivity.TYPE, SearchActivity.TYPE_GOODS));
        // An empty keyword only shows a toast and starts nothing.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_search)).setText("苹果");
        search.findViewById(R.id.tv_search).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("苹果", results.getStringExtra(CategoryActivity.KEYWORD));
        RecyclerView history = search.findViewById(R.id.rv_history);
        // One search leaves one history entry.
        assertEquals(1, history.getAdapter().getItemCount());

        SearchActivity again = start(SearchActivity.class, new Intent().putExtra(SearchActivity.TYPE, SearchActivity.TYPE_GOODS));
        // A fresh goods-search screen lists the entry saved by the earlier one, so history
        // outlives the activity.
        assertEquals("苹果", text(row(again.findViewById(R.id.rv_history), 0), R.id.tv_text));
        SearchActivity store = start(SearchActivity.class, new Intent().putExtra(SearchActivity.TYPE, SearchActivity.TYPE_STORE_GOODS).putExtra(SearchActivity.STORE_ID, "2"));
        // Store-goods search hides the history section and passes STORE_ID on to the results.
        assertEquals(View.GONE, store.findViewById(R.id.ll_history).getVisibility());
        ((EditText) store.findViewById(R.id.et_search)).setText("大米");
        store.findViewById(R.id.tv_search).performClick();
        assertEquals("2", shadowOf(store).getNextStartedActivity().getStringExtra(CategoryActivity.STORE_ID));

        // My-order and store-order searches open different result screens, each given the keyword
        // as SEARCH_STRING.
        SearchActivity orders = start(SearchActivity.class, new Intent().putExtra(SearchActivity.TYPE, SearchActivity.TYPE_MY_ORDER));
        ((EditText) orders.findViewById(R.id.et_search)).setText("鲜果");
        orders.findViewById(R.id.tv_search).performClick();
        Intent myOrders = shadowOf(orders).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), myOrders.getComponent().getClassName());
        assertEquals("鲜果", myOrders.getStringExtra(SearchOrderActivity.SEARCH_STRING));
        SearchActivity storeOrders = start(SearchActivity.class, new Intent().putExtra(SearchActivity.TYPE, SearchActivity.TYPE_STORE_ORDER));
        ((EditText) storeOrders.findViewById(R.id.et_search)).setText("苹果");
        storeOrders.findViewById(R.id.tv_search).performClick();
        Intent shopOrders = shadowOf(storeOrders).getNextStartedActivity();
        assertEquals(StoreSearchOrderActivity.class.getName(), shopOrders.getComponent().getClassName());
        assertEquals("苹果", shopOrders.getStringExtra(StoreSearchOrderActivity.SEARCH_STRING));

        // Clear on the goods-history screen empties the list and hides the section.
        again.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void goodsSearchListsMatchesAndSaysWhenNothingIsFound() {
        CategoryActivity found = start(CategoryActivity.class, new Intent().putExtra(CategoryActivity.KEYWORD, "苹果"));
        RecyclerView rv = found.findViewById(R.id.rv_content);
        // Waits for the single match to be bound before reading its title and formatted price.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && row(rv, 0).findViewById(R.id.tv_goods_title) != null);
        assertEquals("红富士苹果", text(row(rv, 0), R.id.tv_goods_title));
        assertEquals("¥ 5.50", text(row(rv, 0), R.id.tv_price));
        // Clicking the row opens the detail screen with that goods id.
        row(rv, 0).performClick();
        assertEquals("1", shadowOf(found).getNextStartedActivity().getStringExtra(GoodsDetailActivity.GOODS_ID));

        CategoryActivity store = start(CategoryActivity.class, new Intent().putExtra(CategoryActivity.KEYWORD, "大米").putExtra(CategoryActivity.STORE_ID, "2"));
        RecyclerView none = store.findViewById(R.id.rv_content);
        // Store 2 has no match for this keyword, so the list shows a single placeholder row
        // carrying the not-found text.
        waitFor(() -> row(none, 0) != null && row(none, 0).findViewById(R.id.tv) != null);
        assertEquals("没有找到相关商品", text(row(none, 0), R.id.tv));
    }

    @Test
    public void homeCategoryOpensCategoryBrowsingWithFiltersAndSort() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment sits at index 0 of the fragment manager.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView tiles = home.findViewById(R.id.rv_category1);
        waitFor(() -> tiles.getAdapter().getItemCount() == 2);
        // The second tile opens category browsing with CATEGORY_ID "2".
        row(tiles, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryTypeListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra(CategoryTypeListActivity.CATEGORY_ID));

        CategoryTypeListActivity browse = start(CategoryTypeListActivity.class, new Intent().putExtra(CategoryTypeListActivity.CATEGORY_ID, "1"));
        TabLayout tabs = browse.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Category 1 gives two tabs, and the selected one is titled "水果".
        assertEquals("水果", tabs.getTabAt(((ViewPager) browse.findViewById(R.id.view_pager)).getCurrentItem()).getText().toString());
        View page = browse.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = page.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && row(rv, 0).findViewById(R.id.tv_goods_title) != null);
        Spinner category = page.findViewById(R.id.sp_category);
        // The category spinner has two entries, with a subcategory at position 1.
        assertEquals(2, category.getCount());
        assertEquals("苹果", category.getItemAtPosition(1));
        Spinner sort = page.findViewById(R.id.sp_sort);
        // Choosing sort option 1 and idling runs the selection handler. The reload then puts a
        // different goods first and labels its price as retail.
        sort.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && row(rv, 0) != null && "香蕉".equals(text(row(rv, 0), R.id.tv_goods_title)));
        assertEquals("零售价", text(row(rv, 0), R.id.tv_sell));
    }

    @Test
    public void storeCategoryGoodsListTheChosenCategory() {
        CategoryGoodListActivity list = start(CategoryGoodListActivity.class, new Intent()
                .putExtra(CategoryGoodListActivity.STORE_ID, "1").putExtra(CategoryGoodListActivity.CATEGORY_ID, "1")
                .putExtra(CategoryGoodListActivity.CATEGORY_NAME, "时令水果").putExtra(CategoryGoodListActivity.POSITION, 1));
        RecyclerView rv = list.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && row(rv, 1).findViewById(R.id.tv_goods_title) != null);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("香蕉", text(row(rv, 1), R.id.tv_goods_title));
    }

    @Test
    public void goodsDetailShowsPricesAddsToCartCollectsAndRecordsTheVisit() {
        // Logs in as a user whose id is 3, the uid the cart and collects rows below are checked
        // against.
        JsonObject user = loginAs("13800000002");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra(GoodsDetailActivity.GOODS_ID, "1"));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals("红富士苹果"));
        assertEquals("零售价 ¥ 5.50/斤", text(detail.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("鲜果批发", text(detail.getWindow().getDecorView(), R.id.tv_store_name));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_store_goods)).getAdapter().getItemCount());
        // Browse rows for this user are filtered to goods 1. There must be exactly one, and its
        // time must start with today's yyyy-MM-dd.
        List<JsonObject> browse = server.db.where("browse", "uid", user.get("id").getAsString());
        browse.removeIf(b -> !b.get("goods_id").getAsString().equals("1"));
        assertEquals(1, browse.size());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), browse.get(0).get("time").getAsString().substring(0, 10));

        tapFirstImage(detail);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.dismiss();

        // The count starts at 1, so two plus clicks make 3, and the cart row stores num "3".
        detail.findViewById(R.id.tv_plus).performClick();
        detail.findViewById(R.id.tv_plus).performClick();
        detail.findViewById(R.id.tv_add_cart).performClick();
        waitFor(() -> ShadowToast.showedToast("加入购物车成功"));
        JsonObject cart = server.db.where("carts", "uid", "3").get(0);
        assertEquals("1", cart.get("goods_id").getAsString());
        assertEquals("3", cart.get("num").getAsString());

        // The first click stores one collects row and relabels the button. The second click
        // removes the row and restores the label.
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_collect).equals("已收藏"));
        assertEquals(1, server.db.where("collects", "uid", "3").stream().filter(c -> c.get("goods_id").getAsString().equals("1")).count());
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_collect).equals("收藏"));
        assertEquals(0, server.db.where("collects", "uid", "3").stream().filter(c -> c.get("goods_id").getAsString().equals("1")).count());

        // Another account sees a different price label for the same goods, so the shown price
        // depends on who is logged in.
        loginAs("13800000001");
        GoodsDetailActivity merchant = start(GoodsDetailActivity.class, new Intent().putExtra(GoodsDetailActivity.GOODS_ID, "1"));
        waitFor(() -> text(merchant.getWindow().getDecorView(), R.id.tv_price).equals("出厂价 ¥ 4.80/斤"));
    }

    @Test
    public void goodsDetailReachedFromHomeOpensTheCart() {
        loginAs("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_goods);
        // Waits for all three home goods rows before clicking the first.
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        row(goods, 0).performClick();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tv_cart).performClick();
        assertEquals(ShoppingCarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapFirstImage(GoodsDetailActivity detail) {
        BannerAdapter adapter = (BannerAdapter) ((Banner) detail.findViewById(R.id.banner)).getAdapter();
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) adapter.onCreateHolder(new android.widget.FrameLayout(detail), 0);
        adapter.onBindView(holder, adapter.getData(0), 0, 1);
        holder.itemView.performClick();
    }
}
