/*
 * Drives the main screen's home and nearby tabs under Robolectric against the test server's data,
 * and checks the resulting lists, banner, dialogs, toasts and started intents. Each test builds
 * MainActivity with startMain and finds a tab fragment by class with tab. It then polls with
 * waitFor until the asynchronous server answers have filled an adapter, before it reads any views.
 * Tests that read RecyclerView children first measure and lay the list out at 480x800, since rows
 * are only created during layout. Some tests edit server.db tables before startMain so that the
 * screen loads the changed rows.
 */
package com.business.cd1236.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.adapter.HomeBannerAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.mvp.ui.activity.CitySelActivity;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.business.cd1236.mvp.ui.fragment.HomeTwoFragment;
import com.google.gson.JsonObject;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    /** FileProvider keeps the roots of the first test's data folder in a static cache. */
    @org.junit.Before
    public void clearFileProviderCache() throws Exception {
        // sCache is private and static, so reflection opens it and get(null) reads the class-level
        // map. Clearing it before every test makes the provider build its roots again from the
        // current test's folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private MainActivity startMain() {
        // setup() runs create, start, postCreate, resume and visible, so the tab fragments are
        // attached and have views by the time tab is called.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the given class that the activity's fragment manager holds. If
     * none is attached it throws an AssertionError naming the class, so a test fails at this call
     * instead of on a later null.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * A wrong id makes the cast target null and throws a NullPointerException. Before the fragment
     * sets an adapter, this returns null.
     */
    private static RecyclerView.Adapter<?> adapter(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * Sends down at y 300, moves to 300 + dy/2 and then 300 + dy at 10 ms steps, and lifts at the
     * end. With dy = -400 the finger ends at y -100, an upward swipe toward the list's end.
     */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    /** Makes the banner's item for this link and taps it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapBanner(View home, String link) {
        // The loop keeps the last item whose link equals the argument. If no item matches, data
        // stays null and null is what gets bound.
        BannerAdapter adapter = (BannerAdapter) ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter();
        HomeBannerBean.BannerBean data = null;
        for (int i = 0; i < adapter.getRealCount(); i++) {
            HomeBannerBean.BannerBean b = (HomeBannerBean.BannerBean) adapter.getData(i);
            if (link.equals(b.link)) data = b;
        }
        // A holder is created by hand on a throwaway FrameLayout, so the tap does not depend on
        // which page the auto-scrolling banner currently shows.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) adapter.onCreateHolder(new android.widget.FrameLayout(home.getContext()), 0);
        adapter.onBindView(holder, data, 0, 2);
        holder.itemView.performClick();
    }

    @Test
    public void homeTabShowsBannerCategoriesAndGoodsAndOpensSearch() {
        MainActivity main = startMain();
        View home = tab(main, HomeOneFragment.class).getView();
        // goods and banner/categories are two requests: wait for both answers
        waitFor(() -> adapter(home, R.id.rv_goods).getItemCount() == 3
                && ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter() != null);
        // The two categories and two banner items come from the same answer as the banner, which
        // waitFor already confirmed.
        assertEquals(2, adapter(home, R.id.rv_category1).getItemCount());
        assertEquals(2, ((HomeBannerAdapter) ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter()).getRealCount());
        // Loading the home data also leaves the banner cached in DataHelper.
        assertNotNull(DataHelper.getMainHomeBanner());
        home.findViewById(R.id.ll_search).performClick();
        // getNextStartedActivity removes the oldest intent not yet read, so each call only sees
        // starts made after the previous one.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchActivity.TYPE_GOODS, search.getIntExtra(SearchActivity.TYPE, 0));
    }

    @Test
    public void homeShopTabsListStoresPerTypeAndReloadOnRefreshEvent() {
        MainActivity main = startMain();
        HomeOneFragment home = tab(main, HomeOneFragment.class);
        // The wholesale list is the home fragment's first child fragment.
        Fragment wholesale = home.getChildFragmentManager().getFragments().get(0);
        RecyclerView rv = wholesale.getView().findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Without an exact measure and layout the RecyclerView has no children, and getChildAt(0)
        // would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals("鲜果批发", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.ll_into_store).performClick();
        assertEquals(Store2Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The new row has type "1" and status "1", like the listed store. Posting
        // REFRESH_HOME_CATEGORY_SHOP makes the list fetch again, so its count rises from 1 to 2
        // only if the reload happened.
        JsonObject shop = new JsonObject();
        shop.addProperty("type", "1");
        shop.addProperty("status", "1");
        shop.addProperty("business_name", "新开批发");
        server.db.insert("shops", shop);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.business.cd1236.bean.EventBusBean(project.com.arms.app.EventBusTags.REFRESH_HOME_CATEGORY_SHOP));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void bannerGoodsLinkRefusesUserTypeZeroAndOpensDetailForMerchant() {
        // Both logins hit the same running screen: the first account is refused with a toast and
        // nothing starts, the second opens goods detail with goods id "1" from the banner whose
        // link is "1".
        loginAs("13800000000");
        MainActivity main = startMain();
        View home = tab(main, HomeOneFragment.class).getView();
        waitFor(() -> ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter() != null);
        tapBanner(home, "1");
        assertEquals("当前账户无权限查看盐品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        loginAs("13800000001");
        tapBanner(home, "1");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));
    }

    @Test
    public void bannerAppLinkDownloadsTheCompanionAppAndHandsItToTheInstaller() {
        // With both storage permissions granted, the download starts right away without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        View home = tab(main, HomeOneFragment.class).getView();
        waitFor(() -> ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter() != null);
        tapBanner(home, "0");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("农产品APP下载", ((TextView) popup.findViewById(R.id.txt_title)).getText().toString());
        popup.findViewById(R.id.btn_pos).performClick();
        // The popup closes only when the download ends. tv_pos is read afterwards and holds the
        // final 100% progress text.
        waitFor(() -> !popup.isShowing());
        assertEquals("正在下载,请稍后...100%", ((TextView) popup.findViewById(R.id.tv_pos)).getText().toString());
        // The installer is started as ACTION_VIEW with the Android package MIME type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void bannerAppLinkWithStorageRefusedClosesThePopup() {
        MainActivity main = startMain();
        View home = tab(main, HomeOneFragment.class).getView();
        waitFor(() -> ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getAdapter() != null);
        tapBanner(home, "0");
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btn_pos).performClick();
        // Idling the main looper runs the posted work, so the permission request has been made
        // before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Both requested permissions are answered as denied, one entry per permission in the
        // request.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }

    @Test
    public void updateCheckShowsNothingForTheSameVersionAndDownloadsANewerOne() {
        MainActivity same = startMain();
        waitForAnswers();
        // After both answers and 500 ms of posted work, no dialog appeared because the stored
        // version equals the app's own.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
        // The first activity is finished so that only the second screen reacts to the newer
        // version.
        same.finish();

        // Raising the stored version to 1.1 makes the second launch offer an update titled with
        // that version.
        server.db.table("app_version").get(0).addProperty("version", "1.1");
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1", ((TextView) popup.findViewById(R.id.txt_title)).getText().toString());
        popup.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> !popup.isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }

    @Test
    public void failedDownloadSaysSo() {
        server.db.table("app_version").get(0).addProperty("version", "1.1");
        // With app_files empty the download has nothing to fetch, so it ends in the error toast
        // and no install intent.
        server.db.table("app_files").clear();
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> !popup.isShowing());
        assertTrue(ShadowToast.showedToast("下载异常请重试"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The device's last known fix: 天府广场, 成都. */
    private static void fixInChengdu() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.6574);
        here.setLongitude(104.0658);
        // The fix gets the current time, and the shadow returns it as the GPS provider's last
        // known location.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void locationIsStoredAndNearbyStoresFollowIt() {
        fixInChengdu();
        MainActivity main = startMain();
        // state becomes 1 once the fix has been stored. City and district are then read from the
        // stored bean.
        waitFor(() -> DataHelper.getLocationBean().state == 1);
        LocationBean bean = DataHelper.getLocationBean();
        assertEquals("成都市", bean.city);
        assertEquals("青羊区", bean.district);

        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_near);
        shadowOf(Looper.getMainLooper()).idle();
        View near = tab(main, HomeTwoFragment.class).getView();
        RecyclerView rv = near.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("成都市", ((TextView) near.findViewById(R.id.tv_location)).getText().toString());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals("粮油副食", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        // The first nearby store shows its distance from the Chengdu fix, formatted with one
        // decimal and "km".
        assertEquals("1.4km", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_range)).getText().toString());

        // tv_2 switches the store type. The poll lays the list out on each try, because new rows
        // only become children after layout.
        near.findViewById(R.id.tv_2).performClick();
        waitFor(() -> {
            rv.layout(0, 0, 480, 800);
            return "鲜果批发".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        });
        rv.getChildAt(0).findViewById(R.id.tv_into_store).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Store2Activity.class.getName(), store.getComponent().getClassName());
        // The store screen gets the tapped store's id as the "store_id" extra.
        assertEquals("1", store.getStringExtra("store_id"));

        // A 400-pixel upward drag on the refresh layout asks for the next page. Nothing is left,
        // so the toast appears.
        drag(near.findViewById(R.id.sr_layout), -400);
        waitFor(() -> ShadowToast.showedToast("没有更多了"));
    }

    @Test
    public void nearbyStoresShowEmptyWhenNoneOpen() {
        // Every shop is closed, so the nearby list holds one row, the empty view with its text.
        for (JsonObject shop : server.db.table("shops")) shop.addProperty("status", "0");
        MainActivity main = startMain();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_near);
        shadowOf(Looper.getMainLooper()).idle();
        View near = tab(main, HomeTwoFragment.class).getView();
        RecyclerView rv = near.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals("暂无数据", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void chosenCityBecomesTheLocationOfTheLists() {
        fixInChengdu();
        MainActivity main = startMain();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_near);
        shadowOf(Looper.getMainLooper()).idle();
        View near = tab(main, HomeTwoFragment.class).getView();
        near.findViewById(R.id.tv_location).performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(CitySelActivity.class.getName(), choose.getComponent().getClassName());

        // The city screen is built from the very intent the tab started, as the system would do.
        CitySelActivity cities = Robolectric.buildActivity(CitySelActivity.class, choose).setup().get();
        ListView all = cities.findViewById(R.id.listview_all_city);
        // Waits until the full list of 11 rows has loaded before searching.
        waitFor(() -> all.getAdapter().getCount() == 11);
        ((EditText) cities.findViewById(R.id.et_search)).setText("changs");
        ListView result = cities.findViewById(R.id.listview_search_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(1, result.getAdapter().getCount());
        shadowOf(result).performItemClick(0);
        assertTrue(cities.isFinishing());
        LocationBean bean = DataHelper.getLocationBean();
        assertEquals("长沙", bean.city);
        assertEquals("湖南省", bean.province);
        // The stored latitude is compared with a tolerance of 0.1, so any value from 28.1 to 28.3
        // passes.
        assertEquals(28.2, bean.lat, 0.1);
        waitFor(() -> "长沙".equals(((TextView) near.findViewById(R.id.tv_location)).getText().toString()));

        // opened again the screen locates: the fix fills its located row, and backing out keeps the chosen city
        CitySelActivity again = Robolectric.buildActivity(CitySelActivity.class, choose).setup().get();
        ListView againAll = again.findViewById(R.id.listview_all_city);
        waitFor(() -> againAll.getAdapter().getCount() == 11);
        // Row 0 of the second screen shows the located city from the fix, not the city chosen
        // earlier.
        assertEquals("成都市", ((TextView) againAll.getAdapter().getView(0, null, againAll).findViewById(R.id.tv_located_city)).getText().toString());
        again.onBackPressed();
        assertEquals("长沙", DataHelper.getLocationBean().city);

        ((EditText) cities.findViewById(R.id.et_search)).setText("拉萨");
        assertEquals(View.VISIBLE, cities.findViewById(R.id.tv_search_empty).getVisibility());
        assertFalse(result.getVisibility() == View.VISIBLE);
    }
}
