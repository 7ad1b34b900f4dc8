/*
 * Drives the order-settlement screen under Robolectric against the test server and checks how each
 * payment route changes the stored order. Each test seeds rows in server.db and opens
 * OrderSettleActivity through open(). That helper returns only once the amount text is filled in.
 * The test then clicks pay and waits for a toast, a visible panel or the activity finishing. The
 * Alipay outcome is read from the static PayTask.testResultStatus: tests set it before clicking,
 * and unpaid() clears it after each test so one test's outcome never carries into the next.
 */
package com.business.cd1236.buy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.business.cd1236.mvp.ui.activity.SubmitSuccessActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends BuyTestCase {
    /**
     * Runs after every test, because a status still set here would make the next test's payment
     * answer with it.
     */
    @After
    public void unpaid() {
        PayTask.testResultStatus = null;
    }

    /**
     * Logs in and stores an unpaid order (status "0", money 11.00) for uid 1 and shop 1. The
     * returned row supplies the id handed to the screen, and the tests read status back from this
     * same object rather than querying again.
     */
    private JsonObject order() {
        loginAs("13800000000");
        JsonObject o = new JsonObject();
        o.addProperty("uid", "1");
        o.addProperty("shop_id", "1");
        o.addProperty("order_code", "20261217001");
        o.addProperty("status", "0");
        o.addProperty("money", "11.00");
        return server.db.insert("orders", o);
    }

    /**
     * Builds and starts the activity, then blocks until the amount TextView has any text. That is
     * the sign the order has loaded; tests read fields or click pay only after this returns.
     */
    private OrderSettleActivity open(Intent intent) {
        OrderSettleActivity a = Robolectric.buildActivity(OrderSettleActivity.class, intent).setup().get();
        TextView amount = a.findViewById(R.id.tv_order_amount);
        waitFor(() -> amount.getText().length() > 0);
        return a;
    }

    /**
     * Passes the row's "id" as ORDER_ID with no ORDER_TYPE extra, the plain-order case.
     */
    private OrderSettleActivity open(JsonObject o) {
        return open(new Intent().putExtra(OrderSettleActivity.ORDER_ID, o.get("id").getAsString()));
    }

    @Test
    public void alipayUnpaidLeavesOrderUnpaid() {
        JsonObject o = order();
        OrderSettleActivity a = open(o);
        assertEquals("订单金额：¥11.00", ((TextView) a.findViewById(R.id.tv_order_amount)).getText().toString());
        // testResultStatus is still null here, so the payment answers with no success status.
        a.findViewById(R.id.btn_pay).performClick();
        // Waits for the cancelled toast. The status is then still "0" and the pay button now shows
        // the retry label.
        waitFor(() -> "支付已取消，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", o.get("status").getAsString());
        assertEquals("重新支付", ((TextView) a.findViewById(R.id.btn_pay)).getText().toString());
    }

    @Test
    public void alipayPaidMarksOrderPaid() {
        JsonObject o = order();
        // Set before the click so the payment made on click answers with this status. The test
        // expects this value to end with the activity finishing and status "1".
        PayTask.testResultStatus = "9000";
        OrderSettleActivity a = open(o);
        a.findViewById(R.id.btn_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals("1", o.get("status").getAsString());
    }

    @Test
    public void bankTransferUploadsScreenshotForTheMerchant() throws Exception {
        JsonObject o = order();
        // The shop row is edited in place before the screen opens, so the bank details are there
        // when it loads them.
        JsonObject shop = server.db.find("shops", "1");
        shop.addProperty("bank", "工商银行");
        shop.addProperty("account", "6222000011112222");
        shop.addProperty("account_name", "李四");
        OrderSettleActivity a = open(o);
        // Choosing the bank-transfer option and idling the main looper lets the selection take
        // effect before pay is clicked.
        a.findViewById(R.id.rl_unionpay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_pay).performClick();
        TextView account = a.findViewById(R.id.tv_bank_account);
        waitFor(() -> account.getText().length() > 0);
        assertEquals("银行卡号：6222000011112222", account.getText().toString());

        // Submitting before any screenshot exists only shows a prompt toast. The check runs on
        // click, so it is asserted without waiting.
        a.findViewById(R.id.btn_pay2).performClick();
        assertEquals("请上传付款截图", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_pay_successful).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The album entry starts the picker for a result. The test answers that exact request with
        // a three-byte temp PNG wrapped by PictureSelector.putIntentResult.
        d.findViewById(R.id.tv_set_header_album).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = File.createTempFile("pay", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "截图已上传".equals(ShadowToast.getTextOfLatestToast()));
        // After the upload toast, a second submit shows the audit panel. screenshots then holds a
        // URL under the server's files/ path while status stays "0", because the transfer still
        // awaits review.
        a.findViewById(R.id.btn_pay2).performClick();
        View audit = a.findViewById(R.id.ll_audit_pay);
        waitFor(() -> audit.getVisibility() == View.VISIBLE);
        assertTrue(o.get("screenshots").getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals("0", o.get("status").getAsString());
    }

    @Test
    public void courierFeeFromSubmittedScreenIsPaid() {
        // Order "5" is taken as an application id. Its wl_orders row, looked up by apply_id, is
        // the one checked at the end.
        loginAs("13800000002");
        PayTask.testResultStatus = "9000";
        Intent in = new Intent().putExtra(OrderSettleActivity.ORDER_ID, "5").putExtra(SubmitSuccessActivity.TYPE, "one")
                .putExtra(SubmitSuccessActivity.MESSAGE, "您已提交成功，请支付定金");
        SubmitSuccessActivity submitted = Robolectric.buildActivity(SubmitSuccessActivity.class, in).setup().get();
        // Submit on the submitted screen starts settlement with ORDER_TYPE 1, and that started
        // intent is fed straight to open().
        submitted.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(submitted).getNextStartedActivity();
        assertEquals(1, next.getIntExtra(OrderSettleActivity.ORDER_TYPE, 0));
        OrderSettleActivity a = open(next);
        assertEquals("订单金额：¥200.00", ((TextView) a.findViewById(R.id.tv_order_amount)).getText().toString());
        a.findViewById(R.id.btn_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals("1", server.db.where("wl_orders", "apply_id", "5").get(0).get("status").getAsString());
    }

    @Test
    public void boughtCouponIsPaidAndHeld() {
        loginAs("13800000000");
        JsonObject c = new JsonObject();
        c.addProperty("shop_id", "1");
        c.addProperty("name", "水果");
        c.addProperty("price", "10.00");
        c.addProperty("full", "3");
        c.addProperty("send", "1");
        c.addProperty("status", "1");
        // The id read from c below relies on insert having filled it into c.
        server.db.insert("coupons", c);
        JsonObject o = new JsonObject();
        o.addProperty("uid", "1");
        o.addProperty("order_code", "Q1");
        o.addProperty("coupon_id", c.get("id").getAsString());
        o.addProperty("money", "10.00");
        o.addProperty("status", "0");
        server.db.insert("coupon_orders", o);
        PayTask.testResultStatus = "9000";
        // ORDER_TYPE 2 makes ORDER_ID refer to the coupon_orders row rather than to orders. After
        // payment the row's status is "1" and uid 1 holds three user_coupons rows.
        OrderSettleActivity a = open(new Intent().putExtra(OrderSettleActivity.ORDER_TYPE, 2)
                .putExtra(OrderSettleActivity.ORDER_ID, o.get("id").getAsString()));
        a.findViewById(R.id.btn_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals("1", o.get("status").getAsString());
        assertEquals(3, server.db.where("user_coupons", "uid", "1").size());
    }
}
