/*
 * Opens one store's page and drives its header, tabs, follow button, info popup, search,
 * customer-service link and tab lists. Every case checks either the screen or the next activity
 * started. Static helpers find fragments, switch pager tabs and tap like a user; StoreActivityTest
 * reuses them. Taps wait out the app's repeat-tap window and then run the main looper, so each
 * tap's effects are visible before the next check.
 */
package com.business.cd1236.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.mvp.ui.activity.CategoryGoodListActivity;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.WebActivity;
import com.business.cd1236.mvp.ui.fragment.Store2AllGoodListFragment;
import com.business.cd1236.mvp.ui.fragment.Store2CategoryFragment;
import com.business.cd1236.mvp.ui.fragment.Store2VideoListFragment;
import com.business.cd1236.mvp.ui.fragment.StoreInfoFragment;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.com.arms.app.EventBusTags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app is made after the server starts, so it takes the server's address. */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Store2ActivityTest extends AppTestCase {

    /**
     * Gives the first attached fragment of that class, or null when none is attached yet.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static void tab(androidx.fragment.app.FragmentActivity a, int position) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(position);
        // Idling lets the pager create and attach the new page's fragment before fragment() looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickItem(RecyclerView rv, int position) {
        // The holder exists only after the list has data and a layout, so the tap waits for it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private Store2Activity open() {
        // Store "1" is used by every test that goes through open().
        Store2Activity a = Robolectric.buildActivity(Store2Activity.class, new Intent().putExtra(Store2Activity.STORE_ID, "1")).setup().get();
        // The title stays empty until the store's answer arrives, so its text marks the page as
        // loaded.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_store_title)).getText().length() > 0);
        return a;
    }

    private String startedClass(Store2Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void headerRecommendedAndAllGoodsOpenGoodsDetail() {
        Store2Activity a = open();
        assertEquals("鲜果批发", ((TextView) a.findViewById(R.id.tv_store_title)).getText().toString());
        assertEquals("公告：新鲜水果每日到货", ((TextView) a.findViewById(R.id.tv_store_notice)).getText().toString());
        RecyclerView hot = a.findViewById(R.id.rv_business_recommend);
        // The recommended list is filled with the header data, so it needs no wait of its own.
        assertEquals(2, hot.getAdapter().getItemCount());
        RecyclerView goods = fragment(a, Store2AllGoodListFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // Row 1 is the second goods item, and the detail screen gets goods id "2".
        clickItem(goods, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra(GoodsDetailActivity.GOODS_ID));
    }

    @Test
    public void tabTapScrollsToTheTabsUnderAnOpaqueHeader() {
        Store2Activity a = open();
        click(((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).view);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_store_log_title).getVisibility());
        // Tapping a tab shows the title text and makes the header background fully opaque: alpha
        // 255.
        assertEquals(255, a.findViewById(R.id.rl_need_offset).getBackground().getAlpha());
    }

    @Test
    public void categoryTabOpensCategoryGoodList() {
        Store2Activity a = open();
        tab(a, 1);
        RecyclerView rv = fragment(a, Store2CategoryFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The second category row carries category id "1" and its name. The store id comes from
        // the opened store.
        clickItem(rv, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoryGoodListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(CategoryGoodListActivity.STORE_ID));
        assertEquals("1", next.getStringExtra(CategoryGoodListActivity.CATEGORY_ID));
        assertEquals("时令水果", next.getStringExtra(CategoryGoodListActivity.CATEGORY_NAME));
    }

    /**
     * Records the what code of each EventBusBean posted while it is registered.
     */
    public static class Events {
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void on(EventBusBean e) {
            seen.add(e.what);
        }
    }

    @Test
    public void followThenUnfollow() {
        // Cleared so the first tap follows and the second unfollows, whatever earlier tests
        // stored.
        server.db.table("follows").clear();
        loginAs("13800000000");
        Store2Activity a = open();
        Events events = new Events();
        EventBus.getDefault().register(events);
        click(a.findViewById(R.id.iv_store_follow));
        waitFor(() -> ShadowToast.showedToast("关注成功"));
        assertEquals(1, server.db.where("follows", "shop_id", "1").size());
        // Only the follow posts, exactly once, the refresh code. The collector is unregistered
        // before unfollowing, so the second tap's events are not checked.
        assertEquals(Arrays.asList(EventBusTags.REFRESH_PERSONAL_INFO), events.seen);
        EventBus.getDefault().unregister(events);
        click(a.findViewById(R.id.iv_store_follow));
        waitFor(() -> ShadowToast.showedToast("已取消关注"));
        assertTrue(server.db.where("follows", "shop_id", "1").isEmpty());
    }

    @Test
    public void searchAndFollowDoNothingWithoutTheStore() {
        // Store "999" gives no store data to load. waitForAnswers stands in for the title wait
        // that open() would make.
        Store2Activity a = Robolectric.buildActivity(Store2Activity.class, new Intent().putExtra(Store2Activity.STORE_ID, "999")).setup().get();
        waitForAnswers();
        click(a.findViewById(R.id.iv_search));
        click(a.findViewById(R.id.iv_store_follow));
        // A null here shows the search tap started nothing. The follow tap is checked only for not
        // starting an activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void infoPopupSearchAndCustomerService() {
        Store2Activity a = open();
        click(a.findViewById(R.id.ll_notice));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("本地水果批发", ((TextView) popup.findViewById(R.id.tv_shop_info)).getText().toString());
        click(popup.findViewById(R.id.iv_cancel));
        // The popup's cancel icon closes it.
        assertTrue(!popup.isShowing());

        click(a.findViewById(R.id.iv_search));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(3, search.getIntExtra(SearchActivity.TYPE, 0));
        // The store id sent to search is "2" while the page was opened with "1", so the id does
        // not come from the intent's extra.
        assertEquals("2", search.getStringExtra(SearchActivity.STORE_ID));
        click(a.findViewById(R.id.iv_store_tel));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The customer-service icon opens the web screen with the "KEFU" agreement type.
        assertEquals("KEFU", web.getStringExtra("AGREEMENT_TYPE"));
    }

    @Test
    public void storeInfoImageOpensViewer() {
        // A licence image hosted on the test server makes the info tab show its licence block,
        // which the wait then checks for.
        server.db.find("shops", "1").addProperty("license", server.baseUrl() + "files/license.jpg");
        Store2Activity a = open();
        tab(a, 2);
        View info = fragment(a, StoreInfoFragment.class).getView();
        waitFor(() -> info.findViewById(R.id.ll_store_zz).getVisibility() == View.VISIBLE);
        assertEquals("营业时间：08:00-20:00", ((TextView) info.findViewById(R.id.tv_store_time)).getText().toString());
        click(info.findViewById(R.id.iv_store_zz));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The image viewer is a dialog whose content view's first child is the viewer popup.
        assertTrue(((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageViewerPopupView);
    }

    @Test
    public void videoTabListsVideosAndOpensTheirGoods() {
        Store2Activity a = open();
        tab(a, 3);
        RecyclerView rv = fragment(a, Store2VideoListFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        clickItem(rv, 0);
        // The video row's title comes from its goods, and tapping it opens that goods' detail with
        // id "1".
        assertEquals("红富士苹果产地直发", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(GoodsDetailActivity.GOODS_ID));
    }

    /** A tap as a user makes it: not within the app's 300 ms double-tap window, then the main looper runs. */
    static void click(View v) {
        try {
            // 310 ms clears the app's 300 ms window measured in real time; looper time alone would
            // not.
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        // Runs the work the tap posted, such as dialogs, started activities and list updates.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
