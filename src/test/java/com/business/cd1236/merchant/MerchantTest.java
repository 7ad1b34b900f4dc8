/*
 * Tests merchant flows against the test server: paying the settle-in fee, choosing a duration,
 * uploading a qualification image and replacing photos. PayTask's static testResultStatus decides
 * a payment's outcome, and its testAnswers counts the answers given. resetPay clears the status
 * after each test so it does not carry into the next. Photo picks go through pick, which chooses
 * the album entry in the dialog and then answers the picker intent with one LocalMedia through
 * receiveResult.
 */
package com.business.cd1236.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessQualificationsAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.mvp.ui.activity.BusinessQualificationsActivity;
import com.business.cd1236.mvp.ui.activity.BusinessQualificationsUploadActivity;
import com.business.cd1236.mvp.ui.activity.PaySettleInActivity;
import com.business.cd1236.mvp.ui.activity.SelPhotoActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantTest extends MerchantTestCase {
    /**
     * Stays null until onEvent receives an event whose what is 36. The photo test waits on it.
     */
    private String eventMessage;

    @After
    public void resetPay() {
        // The field is static, so it would otherwise survive into later tests in the same JVM.
        PayTask.testResultStatus = null;
    }

    /** The fee screen of a settle-in form that user 1 has sent. */
    private PaySettleInActivity payScreen() {
        JsonObject enter = new JsonObject();
        enter.addProperty("uid", "1");
        enter.addProperty("type", "1");
        enter.addProperty("business_name", "新开果铺");
        enter.addProperty("mobile", "13900000000");
        server.db.insert("enters", enter);
        // Reading "id" right after insert relies on insert having stored the new row's id in the
        // same object.
        Intent intent = new Intent().putExtra(PaySettleInActivity.ID, enter.get("id").getAsString());
        return Robolectric.buildActivity(PaySettleInActivity.class, intent).setup().get();
    }

    @Test
    public void settleInFeeUnpaidLeavesTheUserThenPaidSettlesHim() {
        JsonObject user = loginAs("13800000000");
        PaySettleInActivity a = payScreen();
        RecyclerView rv = a.findViewById(R.id.rv_in_time);
        // Two durations are offered by default, and the first costs 1000.00.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("1000.00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_in_time_sel)).getText().toString());
        click(rv.getChildAt(0));
        click(a.findViewById(R.id.rl_alipay));

        // The answer count is saved first, so the wait below ends only after this press has been
        // answered. The extra 300 ms gives the app time to react to the unpaid result before
        // checking that nothing changed.
        int answered = PayTask.testAnswers.get();
        click(a.findViewById(R.id.btn_pay));
        waitFor(() -> PayTask.testAnswers.get() > answered);
        sleep(300);
        assertEquals("0", user.get("settled_in").getAsString());
        assertEquals(0, DataHelper.getUserType());

        // With result status "9000" the payment counts as successful. The user becomes type 1, is
        // marked settled_in "1" and gets a shop carrying the form's business name.
        PayTask.testResultStatus = "9000";
        click(a.findViewById(R.id.btn_pay));
        waitFor(() -> DataHelper.getUserType() == 1);
        assertEquals("1", user.get("settled_in").getAsString());
        // The user object returned by loginAs reflects the server's changes, so shop_id can be
        // read from it here.
        JsonObject shop = server.db.find("shops", user.get("shop_id").getAsString());
        assertEquals("新开果铺", shop.get("business_name").getAsString());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void durationTapWithRowsOffScreenChecksTheTappedRow() {
        loginAs("13800000000");
        // Thirty inserted durations plus the two defaults give 32 rows, more than fit on screen,
        // so some rows are off-screen.
        for (int i = 0; i < 30; i++) {
            JsonObject length = new JsonObject();
            length.addProperty("type", "1");
            length.addProperty("payfee", (3000 + i) + ".00");
            server.db.insert("enter_lengths", length);
        }
        PaySettleInActivity a = payScreen();
        RecyclerView rv = a.findViewById(R.id.rv_in_time);
        waitFor(() -> rv.getAdapter().getItemCount() == 32);
        assertTrue(rv.getChildCount() < 32);
        click(rv.getChildAt(1));
        assertTrue(((CompoundButton) rv.getChildAt(1).findViewById(R.id.cb_in_time)).isChecked());
        assertFalse(((CompoundButton) rv.getChildAt(0).findViewById(R.id.cb_in_time)).isChecked());
    }

    @Test
    public void qualificationUploadRefusesAMissingImageThenSaves() throws Exception {
        loginAs("13800000001");
        BusinessQualificationsActivity q = Robolectric.buildActivity(BusinessQualificationsActivity.class).setup().get();
        // "未上传" on item2 means no licence has been uploaded yet.
        waitFor(() -> rightText(q, R.id.item2).equals("未上传"));
        click(q.findViewById(R.id.item2));
        Intent next = shadowOf(q).getNextStartedActivity();
        BusinessQualificationsUploadActivity a = Robolectric.buildActivity(BusinessQualificationsUploadActivity.class, next).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_qualifications);
        waitFor(() -> rv.getChildCount() == 1);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        click(rv.getChildAt(0));
        pickPhoto(a);
        BusinessQualificationsAdapter adapter = (BusinessQualificationsAdapter) rv.getAdapter();
        // The image counts as uploaded once its imgUrl points at the server. Submitting before
        // that point could send a local path.
        waitFor(() -> adapter.getData().get(0).imgUrl.startsWith(server.baseUrl()));
        click(a.findViewById(R.id.tv_submit));
        waitFor(a::isFinishing);
        assertTrue(shop("license").startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void selPhotoReplacesTheTappedPhotoAndKeepsTheUploadOrder() throws Exception {
        loginAs("13800000001");
        // Registering makes onEvent receive the upload event that SelPhotoActivity posts.
        EventBus.getDefault().register(this);
        Intent intent = new Intent().putExtra(SelPhotoActivity.IMG_URLS, "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        SelPhotoActivity a = Robolectric.buildActivity(SelPhotoActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        // webp names are sent as they are (only jpg, png and jpeg get a random number), so a hash order
        // of the two parts would put 2.webp first.
        click(rv.getChildAt(1));
        pickPhoto(a, "2.webp");
        // After the first replacement the list is laid out again so that child 2 exists and is
        // current.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        sleep(1000); // past the picture library's own double-tap guard
        click(rv.getChildAt(2));
        pickPhoto(a, "1.webp");
        click(a.findViewById(R.id.tv_upload));
        waitFor(() -> eventMessage != null);
        EventBus.getDefault().unregister(this);
        // The message holds the final URLs in slot order, joined by commas. Uploaded entries are
        // fetched back and compared by their bytes, which are their file names.
        String[] urls = eventMessage.split(",");
        assertEquals("1.webp", read(urls[0]));
        assertEquals("http://127.0.0.1/a.jpg", urls[1]);
        assertEquals("2.webp", read(urls[2]));
    }

    /**
     * Reads the whole body at the URL and decodes it as UTF-8.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        // Events with any other what value are ignored.
        if (bean.what == 36) eventMessage = bean.message;
    }

    private String shop(String field) {
        // Reads a field of the shop whose id is "1" from the server's data.
        return server.db.find("shops", "1").get(field).getAsString();
    }

    /** Chooses the album in the photo dialog and answers the picker with one picture file. */
    private void pickPhoto(Activity a) throws Exception {
        File img = File.createTempFile("photo", ".jpg");
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pick(a, img, "image/jpeg");
    }

    /** The same with a picture of the given name, holding its name as its bytes. */
    private void pickPhoto(Activity a, String name) throws Exception {
        // A fresh temporary directory lets the file carry exactly the given name.
        File img = new File(Files.createTempDirectory("photo").toFile(), name);
        Files.write(img.toPath(), name.getBytes(StandardCharsets.UTF_8));
        pick(a, img, "image/webp");
    }

    private void pick(Activity a, File img, String mimeType) {
        dialogClick("从相册选择");
        Intent picker = shadowOf(a).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setMimeType(mimeType);
        media.setFileName(img.getName());
        // The result is delivered for the intent the picker started, as a list holding just this
        // one media item.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
