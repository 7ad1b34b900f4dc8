/*
 * Checks the Me tab of MainActivity for a logged-in user and a logged-out one. When logged in,
 * each row must open its own screen. When logged out, the header shows the login prompt and rows
 * lead to LoginActivity. The test logs in, optionally seeds server rows, switches to the tab,
 * waits for the header to load, and then clicks rows one by one, reading each launched screen from
 * the activity's queue.
 */
package com.business.cd1236.account;

import android.content.Intent;
import android.view.View;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.mvp.ui.activity.AboutUsActivity;
import com.business.cd1236.mvp.ui.activity.AddressActivity;
import com.business.cd1236.mvp.ui.activity.BrowseRecordActivity;
import com.business.cd1236.mvp.ui.activity.BusinessCenterActivity;
import com.business.cd1236.mvp.ui.activity.BusinessEnterActivity;
import com.business.cd1236.mvp.ui.activity.CollectGoodsActivity;
import com.business.cd1236.mvp.ui.activity.FeedBackActivity;
import com.business.cd1236.mvp.ui.activity.FollowStoreActivity;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.activity.MyCouponActivity;
import com.business.cd1236.mvp.ui.activity.MyNoticeActivity;
import com.business.cd1236.mvp.ui.activity.MyOrderAllActivity;
import com.business.cd1236.mvp.ui.activity.PersonalInfoActivity;
import com.business.cd1236.mvp.ui.activity.SettingActivity;
import com.business.cd1236.mvp.ui.activity.WebActivity;
import com.business.cd1236.mvp.ui.activity.WlApplyActivity;
import com.business.cd1236.mvp.ui.activity.WlInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MeTabTest extends AccountTestCase {

    @Test
    public void loggedInHeaderAndRowsOpenTheirScreens() {
        loginAs("13800000000");
        JsonObject row = new JsonObject();
        row.addProperty("uid", "1");
        row.addProperty("status", "1");
        // The wl_users row for uid 1 with status "1" is what the courier row, piv_cooperation,
        // relies on to open WlInfoActivity instead of an apply screen.
        server.db.insert("wl_users", row);
        MainActivity main = meTab();
        View root = meView(main);
        // Waits for both the nickname and the courier record, since row clicks made before these
        // load could route differently.
        waitFor(() -> "测试用户".equals(text(root, R.id.tv_name)) && DataHelper.getWlUser() != null);
        // The follow counter must equal the number of follows rows for uid 1 on the server, shown
        // as plain text.
        assertEquals(String.valueOf(server.db.where("follows", "uid", "1").size()), text(root, R.id.tv_follow_store));
        // rows and screens are parallel arrays: the view at index i must open the class at index
        // i. Both need the same length and order whenever a row is added.
        int[] rows = {R.id.ll_person_info, R.id.iv_notice, R.id.piv_fankui, R.id.piv_kefu, R.id.piv_about_us, R.id.ll_setting,
                R.id.piv_address, R.id.piv_coupons, R.id.piv_seller, R.id.ll_follow_store, R.id.ll_my_collect, R.id.ll_history, R.id.piv_cooperation};
        Class<?>[] screens = {PersonalInfoActivity.class, MyNoticeActivity.class, FeedBackActivity.class, WebActivity.class, AboutUsActivity.class, SettingActivity.class,
                AddressActivity.class, MyCouponActivity.class, BusinessEnterActivity.class, FollowStoreActivity.class, CollectGoodsActivity.class,
                BrowseRecordActivity.class, WlInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // next() consumes the launch, so each iteration checks only the screen that this click
            // opened.
            assertEquals(screens[i].getName(), next(main));
        }
        click(main, R.id.crb_2);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderAllActivity.class.getName(), orders.getComponent().getClassName());
        // Defaults to 0 when the extra is missing, so the assert also proves that the TYPE extra
        // was sent as 2.
        assertEquals(2, orders.getIntExtra(MyOrderAllActivity.TYPE, 0));
    }

    @Test
    public void aSettledMerchantGoesToTheBusinessCenterAndANewCourierToApply() {
        // Logs in as the second seeded account, which the test expects to be a settled merchant.
        // No wl_users row is added, so the courier row should lead to the apply screen.
        loginAs("13800000001");
        MainActivity main = meTab();
        click(main, R.id.piv_seller);
        assertEquals(BusinessCenterActivity.class.getName(), next(main));
        click(main, R.id.piv_cooperation);
        assertEquals(WlApplyActivity.class.getName(), next(main));
    }

    @Test
    public void loggedOutRowsOpenLogin() {
        // No login here, so the tab shows its logged-out state.
        MainActivity main = meTab();
        assertEquals("登录/注册", text(meView(main), R.id.tv_name));
        click(main, R.id.piv_address);
        assertEquals(LoginActivity.class.getName(), next(main));
    }
}
