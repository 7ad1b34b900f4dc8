/*
 * Logs in as a courier and accepts a delivery order from the first list page while no printer is
 * connected. The test checks the success toast, the printer-failure toast and the order's stored
 * status. The picture library's toast timer is reset by reflection before each of the two toasts,
 * so the second is not dropped.
 */
package com.business.cd1236.storeorder;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.myorder.MyOrderTestCase;
import com.business.cd1236.mvp.ui.activity.WlOrderActivity;
import com.business.cd1236.printer.DeviceConnFactoryManager;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.ToastUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrintTest extends MyOrderTestCase {

    /** The picture library drops a toast shown soon after another: the gap is cleared between the two. */
    @Test
    public void acceptingWithNoPrinterConnectedSaysSo() throws Exception {
        Field toast = ToastUtils.class.getDeclaredField("lastToastTime");
        toast.setAccessible(true);
        // Zeroing the static field makes the first toast count as shown long after any earlier
        // one.
        toast.set(null, 0L);
        loginAs("13800000002");
        JsonObject courier = new JsonObject();
        courier.addProperty("uid", "3");
        courier.addProperty("realname", "小王");
        courier.addProperty("mobile", "13800000002");
        courier.addProperty("shop_uid", 1201);
        courier.addProperty("status", "1");
        // A courier record for this login, so the screen can load its courier user before the
        // accept.
        server.db.insert("wl_users", courier);
        // Slot 0 of the printer managers is empty, so no printer is connected.
        assertNull(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]);
        WlOrderActivity a = Robolectric.buildActivity(WlOrderActivity.class).setup().get();
        // This screen's fragments store the status as an Integer, so the lookup passes 1 and not
        // "1".
        RecyclerView rv = list(a, "status", 1);
        // Both the rows and the courier user must be loaded before accepting.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && WlOrderActivity.getWlUser() != null);
        rowView(rv, 0, R.id.tv_order_accept).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_wl_user_name)).setText("小王");
        ((EditText) d.findViewById(R.id.et_wl_user_phone)).setText("13800000002");
        d.findViewById(R.id.tv_alert_positive).performClick();
        long end = System.currentTimeMillis() + 10000;
        // The success toast is soon replaced by the printer toast. Running one looper task at a
        // time catches it while it is still the latest. When the looper is idle, the loop sleeps
        // for background answers, and the 10-second deadline fails the test if the toast never
        // shows.
        while (!"操作成功".equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue(System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Cleared again so the library shows the printer toast right after the success toast.
        toast.set(null, 0L);
        waitFor(() -> "打印机连接失败，请重新连接".equals(ShadowToast.getTextOfLatestToast()));
        // The accept is stored on the server as status "2" even though printing failed.
        assertEquals("2", server.db.find("wl_orders", "1202").get("status").getAsString());
    }
}
