/*
 * Drives the settle-in form, the business center and the store-info edit screens through their
 * views, then checks what reached the test server's tables. The settle-in test fills every field
 * and shows that an unticked agreement blocks submission. It then ticks the box and follows the
 * started PaySettleInActivity back to the stored row. The edit test changes the title, the notice
 * and the telephone list, each on its own screen, and reads the shop 1 row after each screen
 * finishes.
 */
package com.business.cd1236.merchant;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.mvp.ui.activity.BusinessCenterActivity;
import com.business.cd1236.mvp.ui.activity.BusinessEnterActivity;
import com.business.cd1236.mvp.ui.activity.BusinessInfoActivity;
import com.business.cd1236.mvp.ui.activity.BusinessNoticeActivity;
import com.business.cd1236.mvp.ui.activity.BusinessTelephoneActivity;
import com.business.cd1236.mvp.ui.activity.BusinessTitleActivity;
import com.business.cd1236.mvp.ui.activity.PaySettleInActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle-in form, business center and store info edits.
 */
public class StoreInfoTest extends MerchantTestCase {
    @Test
    public void settleInRefusesAnUntickedAgreementThenSubmits() {
        loginAs("13800000000");
        BusinessEnterActivity a = Robolectric.buildActivity(BusinessEnterActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_business_name)).setText("新开果铺");
        ((EditText) a.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_contacts_num)).setText("13900000000");
        // The enter-type field is clicked again until a showing dialog exists, because one click
        // may not yet have opened it.
        waitFor(() -> {
            click(a.findViewById(R.id.et_enter_type));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Each picker is accepted with its "确定" button. For the address picker that choice gives
        // "四川省-成都市-武侯区".
        dialogClick("确定");
        click(a.findViewById(R.id.et_enter_time));
        dialogClick("确定");
        click(a.findViewById(R.id.et_manage_address));
        dialogClick("确定");
        assertEquals("四川省-成都市-武侯区", text(a, R.id.et_manage_address));
        click(a.findViewById(R.id.et_detail_address));
        SelMapAddress place = new SelMapAddress();
        place.title = "天府广场";
        place.address = "人民南路一段";
        // This plays back the map picker's answer to the activity it started: request code 101 and
        // a SelMapAddress under "selMapAddress".
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 101, new Intent().putExtra("selMapAddress", place));
        click(a.findViewById(R.id.et_join_type));
        dialogClick("确定");

        // At this point every field is filled but the agreement box is still unticked.
        click(a.findViewById(R.id.btn_submit));
        assertEquals("请阅读并同意入驻协议", ShadowToast.getTextOfLatestToast());
        // A refused submit must leave the enters table empty.
        assertTrue(server.db.table("enters").isEmpty());

        click(a.findViewById(R.id.check_box));
        click(a.findViewById(R.id.btn_submit));
        // A successful submit is only visible once the next activity has been started, so the test
        // waits for it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySettleInActivity.class.getName(), next.getComponent().getClassName());
        // The new enter row is looked up by the id passed to PaySettleInActivity under its ID
        // extra.
        JsonObject enter = server.db.find("enters", next.getStringExtra(PaySettleInActivity.ID));
        assertEquals("新开果铺", enter.get("business_name").getAsString());
        // The stored address is built as title(address) followed by "|": "天府广场" and "人民南路一段" give
        // "天府广场(人民南路一段)|".
        assertEquals("天府广场(人民南路一段)|", enter.get("address").getAsString());
    }

    @Test
    public void businessCenterShowsTheFiguresAndOpensStoreInfo() {
        loginAs("13800000001");
        BusinessCenterActivity a = Robolectric.buildActivity(BusinessCenterActivity.class).setup().get();
        // A balance of "0.00" is the sign that the center's figures have loaded.
        waitFor(() -> text(a, R.id.tv_balance).equals("0.00"));
        // The expected paid figure is the number of shop 1 orders whose status is "1".
        long paid = server.db.where("orders", "shop_id", "1").stream().filter(o -> "1".equals(o.get("status").getAsString())).count();
        assertEquals(String.valueOf(paid), text(a, R.id.tv_paid));
        click(a.findViewById(R.id.item_store_info));
        assertEquals(BusinessInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeInfoEditsReachTheStoreRow() {
        loginAs("13800000001");
        JsonObject shop = server.db.find("shops", "1");
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class).setup().get();
        // The first item's right-hand text equal to the current store name shows that the info has
        // loaded.
        waitFor(() -> rightText(info, R.id.item1).equals("鲜果批发"));
        click(info.findViewById(R.id.item1));
        Intent next = shadowOf(info).getNextStartedActivity();
        // The title editor is built from the intent that clicking item1 started, so it receives
        // whatever extras BusinessInfoActivity passed.
        BusinessTitleActivity title = Robolectric.buildActivity(BusinessTitleActivity.class, next).setup().get();
        ((EditText) title.findViewById(R.id.et_title)).setText("新鲜果行");
        click(title.findViewById(R.id.tv_submit));
        // A finishing activity marks a completed save, and after it the shop row must carry the
        // new business_name.
        waitFor(title::isFinishing);
        assertEquals("新鲜果行", shop.get("business_name").getAsString());

        Intent notice = new Intent().putExtra(BusinessNoticeActivity.TYPE, BusinessNoticeActivity.TYPE_NOTICE);
        BusinessNoticeActivity n = Robolectric.buildActivity(BusinessNoticeActivity.class, notice).setup().get();
        // The notice screen first shows the stored culture text, and the test waits for it before
        // overwriting it.
        waitFor(() -> text(n, R.id.et_notice).equals("新鲜水果每日到货"));
        ((EditText) n.findViewById(R.id.et_notice)).setText("今日荔枝到货");
        click(n.findViewById(R.id.tv_save_notice));
        waitFor(n::isFinishing);
        assertEquals("今日荔枝到货", shop.get("culture").getAsString());

        BusinessTelephoneActivity t = Robolectric.buildActivity(BusinessTelephoneActivity.class).setup().get();
        RecyclerView rv = t.findViewById(R.id.rv_telephone);
        // The telephone list starts with one row. Clicking tv_add adds a second row, at child
        // index 1, whose field is filled.
        waitFor(() -> rv.getChildCount() == 1);
        click(t.findViewById(R.id.tv_add));
        ((EditText) rv.getChildAt(1).findViewById(R.id.tv_text)).setText("028-85550000");
        click(t.findViewById(R.id.tv_save));
        waitFor(t::isFinishing);
        // The numbers are stored joined by a comma in list order, the existing one first and the
        // added one second.
        assertEquals("13800000001,028-85550000", shop.get("telephone").getAsString());
    }
}
