/*
 * Exercises the courier side under Robolectric against the test server: applying, paying the
 * deposit, submitting qualification images, viewing certification, and handling delivery orders.
 * Static guards in the app and its libraries throttle clicks and toasts across tests.
 * resetGuards() clears them by reflection before each test, and gap() sleeps past the real-time
 * click guard and drains the main looper between clicks. Pickers, image uploads and the
 * submit-then-pay hop are wrapped in helpers (pick, upload, pay) that tests chain in order. After
 * each test, reset() clears the Alipay result status and printer slot 0, which one test fills with
 * a capturing port.
 */
package com.business.cd1236.courier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.business.cd1236.mvp.ui.activity.SubmitSuccessActivity;
import com.business.cd1236.mvp.ui.activity.WlApplyActivity;
import com.business.cd1236.mvp.ui.activity.WlAuthenticationActivity;
import com.business.cd1236.mvp.ui.activity.WlAuthenticationDetailActivity;
import com.business.cd1236.mvp.ui.activity.WlCooperationActivity;
import com.business.cd1236.mvp.ui.activity.WlInfoActivity;
import com.business.cd1236.mvp.ui.activity.WlOrderActivity;
import com.business.cd1236.mvp.ui.activity.WlSearchOrderActivity;
import com.business.cd1236.printer.DeviceConnFactoryManager;
import com.business.cd1236.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.gprinter.io.PortManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ToastUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourierTest extends AppTestCase {
    /** Static guards left by earlier tests: the app's double-click guard, ButterKnife's debounce, the picture library's toast interval. */
    @Before
    public void resetGuards() throws Exception {
        // Turning the debouncer back on means a window opened by an earlier test's click cannot
        // swallow this test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Zero makes the next click look far from the last one, however recently an earlier test
        // clicked.
        Field click = ClickUtils.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, 0L);
        // Zero lets the toasts these tests assert on show even if another toast appeared moments
        // before.
        Field toast = ToastUtils.class.getDeclaredField("lastToastTime");
        toast.setAccessible(true);
        toast.set(null, 0L);
    }

    @After
    public void reset() {
        PayTask.testResultStatus = null;
        // Empties the slot so the capturing printer from the accept test does not reach later
        // tests.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;
    }

    /** User 3's application in the given state (1 approved, 2 deposit paid). */
    private JsonObject application(String status) {
        // Logs in and stores a wl_users row for uid 3 with shop_uid 1201 and a city and area. The
        // returned row is read back by tests for id and status.
        loginAs("13800000002");
        JsonObject a = new JsonObject();
        a.addProperty("uid", "3");
        a.addProperty("realname", "小王");
        a.addProperty("mobile", "13800000002");
        a.addProperty("shop_uid", 1201);
        a.addProperty("city", "成都市");
        a.addProperty("area", "武侯区");
        a.addProperty("status", status);
        // For status "1" each image field gets a URL under the server's files/ path. Any other
        // status leaves them as empty strings, so only the approved record has images to show.
        for (String k : new String[]{"identity", "identity_s", "transport", "circulation", "road_transport"}) {
            a.addProperty(k, "1".equals(status) ? server.baseUrl() + "files/" + k + ".png" : "");
        }
        return server.db.insert("wl_users", a);
    }

    /** Past the app's double-click guard (ClickUtils, 300 ms of real time) and ButterKnife's debouncer. */
    private static void gap() {
        // Sleeps 350 ms, just over the 300 ms guard. An interrupt is rethrown unchecked so callers
        // need no throws clause.
        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Runs whatever the previous click posted to the main thread before the next click
        // happens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that clicks every TextView whose text matches exactly. Every match is
     * clicked, not only the first.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first in child order, returning the first view of the type or null when none
        // exists.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pickFirst(Activity a, int field) {
        pick(a, field, 0);
    }

    /** Opens a picker and confirms the given option of its first column, once the picker has its options. */
    private static void pick(Activity a, int field, int option) {
        // Each attempt reopens the picker. While the first displayed value is empty, the options
        // have not arrived, so the dialog is dismissed and waitFor tries again. Once ready, the
        // option is set and confirmed, through tv_confirm if the layout has it or else by clicking
        // the "确定" text.
        waitFor(() -> {
            gap();
            a.findViewById(field).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // Takes the first NumberPicker found as the first column. A dialog without one would
            // throw here.
            NumberPicker column = find(d.getWindow().getDecorView(), NumberPicker.class);
            boolean ready = column.getDisplayedValues()[0].length() > 0;
            if (ready) column.setValue(option);
            View confirm = d.findViewById(R.id.tv_confirm);
            if (!ready) d.dismiss();
            else if (confirm != null) confirm.performClick();
            else clickText(d.getWindow().getDecorView(), "确定");
            return ready;
        });
        // Spaces the next click past the guards after the confirm click.
        gap();
    }

    /** SubmitSuccessActivity → OrderSettleActivity, the billing stand-in answering paid. */
    private void pay(Intent submitted, String payNumber) {
        // Checks the TYPE extra first: "one" after the application, "two" after the qualification
        // submit.
        assertEquals(payNumber, submitted.getStringExtra(SubmitSuccessActivity.TYPE));
        SubmitSuccessActivity s = Robolectric.buildActivity(SubmitSuccessActivity.class, submitted).setup().get();
        gap();
        s.findViewById(R.id.btn_submit).performClick();
        // Set after submit is clicked and before settlement is built, so the pay click below
        // answers with this status.
        PayTask.testResultStatus = "9000";
        // Submit's started intent becomes the settlement screen's intent.
        OrderSettleActivity settle = Robolectric.buildActivity(OrderSettleActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        TextView amount = settle.findViewById(R.id.tv_order_amount);
        // Waits for the amount to fill in before pay can be clicked, as in PayTest.open.
        waitFor(() -> amount.getText().length() > 0);
        settle.findViewById(R.id.btn_pay).performClick();
        waitFor(settle::isFinishing);
    }

    private void upload(WlCooperationActivity a, int image) throws Exception {
        // The picture library keeps its own static click time, which resetGuards does not touch.
        // Zeroing it before each upload lets the image click register.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        a.findViewById(image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_header_album).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // startActivityForResult is recorded in both of Robolectric's started queues. Popping the
        // plain queue too means a later next() finds the submit screen rather than the picker.
        shadowOf(a).getNextStartedActivity();
        File img = File.createTempFile("wl_img", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setMimeType("image/png");
        // Answers the picker request with a three-byte temp PNG. gap() then lets the upload reply
        // run.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        gap();
    }

    /**
     * Pops the next started intent, fails unless it targets the expected class, and returns it for
     * chaining.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void applyThenPayDeposit() {
        loginAs("13800000002");
        WlApplyActivity a = Robolectric.buildActivity(WlApplyActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_apply_name)).setText("小王");
        ((EditText) a.findViewById(R.id.et_apply_phone)).setText("13800000002");
        // Picking index 0 for both company and address gives the company name and, as checked
        // below, city "成都市" and shop_uid 1201.
        pickFirst(a, R.id.et_sel_goods);
        pickFirst(a, R.id.et_sel_address);
        assertEquals("成都盐业物流", ((EditText) a.findViewById(R.id.et_sel_goods)).getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        // Submission is asynchronous, so this waits for the next screen to be started.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent submitted = next(a, SubmitSuccessActivity.class);
        JsonObject row = server.db.where("wl_users", "uid", "3").get(0);
        // The new wl_users row's id travels to the submitted screen as ORDER_ID, and that is what
        // the deposit is paid against.
        assertEquals(row.get("id").getAsString(), submitted.getStringExtra(OrderSettleActivity.ORDER_ID));
        assertEquals("成都市", row.get("city").getAsString());
        assertEquals(1201, row.get("shop_uid").getAsInt());
        pay(submitted, "one");
        // A paid deposit closes the apply screen. The info screen then reports qualifications as
        // the next step.
        assertTrue(a.isFinishing());
        WlInfoActivity info = Robolectric.buildActivity(WlInfoActivity.class).setup().get();
        TextView state = info.findViewById(R.id.tv_wl_status);
        waitFor(() -> "待提交资质".equals(state.getText().toString()));
    }

    @Test
    public void applyRefusesBadPhoneAndMissingCompany() {
        loginAs("13800000002");
        WlApplyActivity a = Robolectric.buildActivity(WlApplyActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_apply_name)).setText("小王");
        ((EditText) a.findViewById(R.id.et_apply_phone)).setText("1380000");
        ((EditText) a.findViewById(R.id.et_sel_address)).setText("成都市-武侯区");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        gap();
        pickFirst(a, R.id.et_sel_goods);
        a.findViewById(R.id.btn_submit).performClick();
        // With the company picked, the seven-digit phone now fails the format check. No wl_users
        // row is ever stored.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.table("wl_users").isEmpty());
    }

    @Test
    public void cooperationPrefillsUploadsSubmitsAndPays() throws Exception {
        // Status "2" means the deposit is paid, so the cooperation screen expects qualifications
        // next.
        JsonObject row = application("2");
        WlCooperationActivity a = Robolectric.buildActivity(WlCooperationActivity.class,
                new Intent().putExtra("user_id", row.get("id").getAsInt())).setup().get();
        EditText company = a.findViewById(R.id.et_sel_goods);
        // Waits for the stored company and address to be prefilled into the form.
        waitFor(() -> company.getText().length() > 0);
        assertEquals("成都盐业物流", company.getText().toString());
        assertEquals("成都市-武侯区", ((EditText) a.findViewById(R.id.et_sel_address)).getText().toString());
        // Index 1 changes the company. The stored shop_uid ends up 1202 instead of the prefilled
        // 1201.
        pick(a, R.id.et_sel_goods, 1);
        // The first next click moves to the ID-card step.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_sfz_zz).getVisibility());
        a.findViewById(R.id.lin_wl_steps).performClick();
        assertEquals(0x7f080110, R.id.lin_wl_steps);
        gap();
        upload(a, R.id.iv_qualifications_sfz1);
        upload(a, R.id.iv_qualifications_sfz2);
        // After both ID images, next moves on to the transport step and the button label becomes
        // the submit label.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("提交资料", ((TextView) a.findViewById(R.id.btn_next)).getText().toString());
        gap();
        upload(a, R.id.iv_qualifications_ys1);
        a.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // After submit the row holds status "3", the re-picked shop_uid, and image URLs under
        // files/. Then the second payment, type "two", follows.
        assertEquals("3", row.get("status").getAsString());
        assertEquals(1202, row.get("shop_uid").getAsInt());
        assertTrue(row.get("identity_s").getAsString().startsWith(server.baseUrl() + "files/"));
        pay(next(a, SubmitSuccessActivity.class), "two");
        WlInfoActivity info = Robolectric.buildActivity(WlInfoActivity.class).setup().get();
        TextView state = info.findViewById(R.id.tv_wl_status);
        waitFor(() -> "审核通过".equals(state.getText().toString()));
    }

    @Test
    public void cooperationWithoutACompanyIsRefused() {
        JsonObject row = application("2");
        // Removing shop_uid from the stored row leaves the company field empty after prefill.
        row.remove("shop_uid");
        WlCooperationActivity a = Robolectric.buildActivity(WlCooperationActivity.class,
                new Intent().putExtra("user_id", row.get("id").getAsInt())).setup().get();
        EditText address = a.findViewById(R.id.et_sel_address);
        waitFor(() -> address.getText().length() > 0);
        // Lets pending server replies land, so the click sees the final form and not a half-loaded
        // one.
        waitForAnswers();
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        // The refused click keeps the form on its first step, with the ID section still hidden.
        assertEquals(View.GONE, a.findViewById(R.id.lin_sfz_zz).getVisibility());
    }

    @Test
    public void certificationShowsApprovedImagesInTheViewer() {
        application("1");
        WlAuthenticationActivity a = Robolectric.buildActivity(WlAuthenticationActivity.class).setup().get();
        a.findViewById(R.id.cv_zzrz).performClick();
        // The qualification card opens the detail screen with TYPE 2.
        assertEquals(2, next(a, WlAuthenticationDetailActivity.class).getIntExtra(WlAuthenticationDetailActivity.TYPE, 0));
        gap();
        a.findViewById(R.id.cv_sfrz).performClick();
        WlAuthenticationDetailActivity d = Robolectric.buildActivity(WlAuthenticationDetailActivity.class, next(a, WlAuthenticationDetailActivity.class)).setup().get();
        // The identity card's detail shows only the ID section and hides the transport one.
        assertEquals(View.VISIBLE, d.findViewById(R.id.lin_sfz_zz).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.lin_ys_zz).getVisibility());
        // Image loading can lag, so the click is retried until a viewer dialog is showing.
        waitFor(() -> {
            d.findViewById(R.id.iv_qualifications_sfz2).performClick();
            gap();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
    }

    @Test
    public void courierInfoShowsRecordAndLeadsToOrdersAndCertification() {
        application("1");
        WlInfoActivity a = Robolectric.buildActivity(WlInfoActivity.class).setup().get();
        TextView company = a.findViewById(R.id.tv_wl_company);
        // Waits on the company label because it fills in only after the record loads.
        waitFor(() -> "物流公司：成都盐业物流".equals(company.getText().toString()));
        assertEquals("姓名：小王", ((TextView) a.findViewById(R.id.tv_wl_name)).getText().toString());
        // For an approved record the continue link stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_wl_continue).getVisibility());
        a.findViewById(R.id.tv_wl_orders).performClick();
        next(a, WlOrderActivity.class);
        a.findViewById(R.id.tv_wl_certification).performClick();
        next(a, WlAuthenticationActivity.class);
    }

    private RecyclerView list(WlOrderActivity a, int tab, int rows) {
        ((ViewPager) a.findViewById(R.id.vp_wl_order)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        View page = a.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        // Waits for the expected row count and a bound first row. It also waits for the courier
        // record kept by WlOrderActivity, so row actions run with it loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && rv.findViewHolderForAdapterPosition(0) != null
                && WlOrderActivity.getWlUser() != null);
        return rv;
    }

    private static View row(RecyclerView rv, int position, int id) {
        // Throws if that position has no bound holder.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void acceptRefusesBadPhoneThenPrintsTheReceipt() {
        application("1");
        Vector<Byte> printed = new Vector<>();
        // Replaces printer slot 0 with a manager whose port collects every written byte, so
        // printing can be detected.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = new DeviceConnFactoryManager(new PortManager() {
            @Override
            public void writeDataImmediately(Vector<Byte> data, int offset, int len) {
                printed.addAll(data);
            }
        });
        WlOrderActivity a = Robolectric.buildActivity(WlOrderActivity.class).setup().get();
        RecyclerView rv = list(a, 0, 2);
        row(rv, 0, R.id.tv_order_accept).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_wl_user_name)).setText("小王");
        ((EditText) d.findViewById(R.id.et_wl_user_phone)).setText("12345");
        d.findViewById(R.id.tv_alert_positive).performClick();
        assertEquals("请输入正确的配送员信息", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_wl_user_phone)).setText("13800000002");
        d.findViewById(R.id.tv_alert_positive).performClick();
        // Bytes reaching the port show the receipt was printed after the accept succeeded.
        waitFor(() -> !printed.isEmpty());
        // Accepting order 1202 saves the entered phone as express_mobile and moves its wl_orders
        // row to status "2". The row then leaves this tab, taking the count from 2 to 1.
        JsonObject order = server.db.find("orders", "1202");
        assertEquals("13800000002", order.get("express_mobile").getAsString());
        assertEquals("2", server.db.find("wl_orders", "1202").get("status").getAsString());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deliverCallRefreshAndOpenDetail() {
        JsonObject me = application("1");
        JsonObject w = server.db.find("wl_orders", "1201");
        // Status "2" plus this courier's wl_users id puts order 1201 on tab 1 as an accepted
        // delivery.
        w.addProperty("status", "2");
        w.addProperty("wl_id", me.get("id").getAsString());
        WlOrderActivity a = Robolectric.buildActivity(WlOrderActivity.class).setup().get();
        RecyclerView rv = list(a, 1, 1);
        assertEquals("李四", ((TextView) row(rv, 0, R.id.tv_realname)).getText().toString());

        row(rv, 0, R.id.iv_call).performClick();
        // The call icon asks first. Confirming starts a dial intent whose tel: URI carries the
        // order's stored number.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals("tel:13900000001", dial.getData().toString());

        // The refresh layout is the list's direct parent, so touches go to it.
        View refresh = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // A pull from y 10 down to y 900, all stamped with one time, is enough to trigger a
        // refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // The list is shifted down while refreshing. Two simulated seconds later it has returned
        // to 0.
        assertTrue(rv.getTranslationY() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, rv.getTranslationY(), 0.01);

        gap();
        // Finishing the delivery asks for confirmation. The wl_orders row then moves to status
        // "3".
        row(rv, 0, R.id.tv_order_over).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> "3".equals(w.get("status").getAsString()));

        // Tapping the row opens the order detail with the order id and TYPE 2.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = next(a, MyOrderDetailActivity.class);
        assertEquals("1201", detail.getStringExtra(MyOrderDetailActivity.ORDER_ID));
        assertEquals(2, detail.getIntExtra(MyOrderDetailActivity.TYPE, 0));
    }

    @Test
    public void searchFindsDeliveryOrders() {
        application("1");
        WlOrderActivity orders = Robolectric.buildActivity(WlOrderActivity.class).setup().get();
        orders.findViewById(R.id.tv_right).performClick();
        Intent in = next(orders, WlSearchOrderActivity.class);
        // The orders screen's right button opens search with STATUS 1.
        assertEquals(1, in.getIntExtra(WlSearchOrderActivity.STATUS, 0));
        WlSearchOrderActivity a = Robolectric.buildActivity(WlSearchOrderActivity.class, in).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("王五");
        a.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Waits for exactly one bound match before reading its shown order code.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("2026121601202", ((TextView) row(rv, 0, R.id.tv_order_id)).getText().toString());
        assertNotNull(a);
    }
}
