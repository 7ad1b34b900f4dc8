/*
 * Checks the address list and the add/edit screen against the test server's addresses table. Tests
 * cover setting a default, deleting, editing, the area picker, picking a place on the map, and
 * refusing a bad phone. Screens are built directly with Robolectric and joined by hand: a result
 * the map picker sets is passed back to the address form through receiveResult. withText finds
 * dialog buttons that have no known id.
 */
package com.business.cd1236.buy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.AddAddressActivity;
import com.business.cd1236.mvp.ui.activity.AddressActivity;
import com.business.cd1236.mvp.ui.activity.SelAreaActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends BuyTestCase {
    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. It returns the first match in child order, or null if none is found.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listSetDefaultDeleteAndEdit() {
        loginAs("13800000000");
        // A deep copy of address 701 with default "0" and another name gives a second address to
        // work with.
        JsonObject second = server.db.find("addresses", "701").deepCopy();
        second.addProperty("default", "0");
        second.addProperty("realname", "李四");
        server.db.insert("addresses", second);
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_address);
        waitFor(() -> rv.getChildCount() == 2);
        // Tapping the default icon on the second row must make it the default and clear the flag
        // on 701.
        rv.getChildAt(1).findViewById(R.id.iv_address_def).performClick();
        waitFor(() -> "1".equals(second.get("default").getAsString()));
        assertEquals("0", server.db.find("addresses", "701").get("default").getAsString());

        // After the change the new default is expected to be listed first.
        waitFor(() -> "李四".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        // Row 1 is now 701. Deleting it asks for confirmation, and then only one address remains
        // on both the list and the server.
        rv.getChildAt(1).findViewById(R.id.tv_address_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals(1, server.db.table("addresses").size());

        rv.getChildAt(0).findViewById(R.id.tv_address_edit).performClick();
        // The edit click's queued intent is used to build the form, so it opens with that
        // address's data.
        Intent edit = shadowOf(a).getNextStartedActivity();
        AddAddressActivity e = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        ((EditText) e.findViewById(R.id.et_address_name)).setText("王五");
        e.findViewById(R.id.btn_address_save).performClick();
        waitFor(e::isFinishing);
        waitFor(() -> "王五".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("王五", second.get("realname").getAsString());
    }

    @Test
    public void addWithAreaPickerAndMapRefusingBadPhone() {
        loginAs("13800000000");
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_address_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.et_address_phone)).setText("1380000");
        a.findViewById(R.id.btn_address_save).performClick();
        // A 7-digit phone is refused when save is tapped, with a toast shown at once and no wait.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_address_phone)).setText("13900000000");

        a.findViewById(R.id.tv_address_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's confirm button is found by its text, and its initial selection is expected
        // to be the province-city-district shown.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("四川省-成都市-武侯区", ((TextView) a.findViewById(R.id.tv_address_area)).getText().toString());

        a.findViewById(R.id.tv_address_map).performClick();
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelAreaActivity.class.getName(), map.intent.getComponent().getClassName());
        SelAreaActivity sel = Robolectric.buildActivity(SelAreaActivity.class, map.intent).setup().get();
        RecyclerView places = sel.findViewById(R.id.rv_address);
        waitFor(() -> places.getChildCount() > 0);
        places.getChildAt(0).performClick();
        // The place tap sets the picker's result. It is handed back to the form by hand because
        // Robolectric does not deliver it between separately built activities.
        shadowOf(a).receiveResult(map.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        assertTrue(((EditText) a.findViewById(R.id.et_address_detail)).getText().length() > 0);

        // Flushes posted work from the result before saving.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_address_save).performClick();
        waitFor(a::isFinishing);
        JsonObject added = server.db.where("addresses", "realname", "赵六").get(0);
        assertEquals("武侯区", added.get("area").getAsString());
        // The saved row must have the district as area and a longitude from the picked place.
        assertTrue(added.get("lng").getAsString().startsWith("104."));
    }

    @Test
    public void mapMovedWhereNoPlaceIsLeavesNoStaleRowToPick() {
        loginAs("13800000000");
        // The picker gets an area string in its ADDRESS extra, which it is expected to search
        // from.
        Intent intent = new Intent().putExtra(SelAreaActivity.ADDRESS, "四川省-成都市-武侯区");
        SelAreaActivity sel = Robolectric.buildActivity(SelAreaActivity.class, intent).setup().get();
        RecyclerView places = sel.findViewById(R.id.rv_address);
        waitFor(() -> places.getChildCount() > 0);
        ((MapView) sel.findViewById(R.id.map_view)).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.9, 104.5), 19));
        waitFor(() -> places.getAdapter().getItemCount() == 0);
    }
}
