/*
 * Exercises the merchant's goods, category and coupon screens against the test server, logged in
 * as one merchant. Each test drives activities through their views, follows started intents with
 * next() and checks the changed rows in server.db. Several tests then open the storefront to see
 * the change shown to buyers. Local helpers take the place of the base class's click and text
 * helpers. click waits past a 300 ms window and idles the looper, row waits until a RecyclerView
 * position is laid out, and drag calls the adapter's draggable module directly. pick confirms a
 * picker dialog, and find searches a view tree for a label or a NumberPicker.
 */
package com.business.cd1236.merchantgoods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.mvp.ui.activity.AddBusinessCouponActivity;
import com.business.cd1236.mvp.ui.activity.BusinessAddGoodsActivity;
import com.business.cd1236.mvp.ui.activity.BusinessCouponActivity;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsCategoryActivity;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsManageActivity;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsManageSortActivity;
import com.business.cd1236.mvp.ui.activity.BusinessManageCategoryActivity;
import com.business.cd1236.mvp.ui.activity.SelPhotoActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.business.cd1236.mvp.ui.fragment.Store2AllGoodListFragment;
import com.business.cd1236.mvp.ui.fragment.StoreCouponsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import project.com.arms.app.EventBusTags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class MerchantGoodsTest extends AppTestCase {

    @Before
    public void merchant() {
        // Every test runs as this account. Its store is shop "1" in the later assertions on goods,
        // categories and coupons.
        loginAs("13800000001");
    }

    @Test
    public void goodsListTakesOffTheShelfAndOpensTheOtherScreens() {
        BusinessGoodsManageActivity a = Robolectric.buildActivity(BusinessGoodsManageActivity.class).setup().get();
        RecyclerView goods = a.findViewById(R.id.rv_right_goods);
        // Two goods are listed first, with goods 1, "红富士苹果", at row 0.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("红富士苹果", text(row(goods, 0), R.id.tv_goods_name));
        // Taking goods 1 off the shelf turns its button into "上架" and sets its stored status to
        // "0".
        click(row(goods, 0).findViewById(R.id.tv_goods_cancel));
        waitFor(() -> "上架".equals(text(row(goods, 0), R.id.tv_goods_cancel)));
        assertEquals("0", goods("1").get("status").getAsString());

        // After tv_3 the list holds one item, goods 1. Putting it back empties the list, sets its
        // status to "1" and shows tv_empty.
        click(v(a, R.id.tv_3));
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        click(row(goods, 0).findViewById(R.id.tv_goods_cancel));
        waitFor(() -> goods.getAdapter().getItemCount() == 0);
        assertEquals("1", goods("1").get("status").getAsString());
        assertEquals(View.VISIBLE, v(a, R.id.tv_empty).getVisibility());

        click(v(a, R.id.ll_goods_category));
        // next() reads the application's queue of started activities, so each of the three entries
        // must have started its own screen.
        assertEquals(BusinessManageCategoryActivity.class.getName(), next().getComponent().getClassName());
        click(v(a, R.id.ll_goods_sort));
        assertEquals(BusinessGoodsManageSortActivity.class.getName(), next().getComponent().getClassName());
        click(v(a, R.id.ll_goods_add));
        assertEquals(BusinessAddGoodsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void addGoodsRefusesMissingFieldsThenSaves() throws Exception {
        BusinessAddGoodsActivity a = Robolectric.buildActivity(BusinessAddGoodsActivity.class).setup().get();
        // The wholesale price row becoming visible is the sign that the add form has finished
        // loading.
        waitFor(() -> v(a, R.id.lin_wholesale_price).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_right));
        // An empty form is refused first on the missing goods type.
        assertEquals("请选择商品类型", ShadowToast.getTextOfLatestToast());

        click(v(a, R.id.et_goods_type));
        pick();
        // Accepting the first choice of the type picker fills the field with "水果/苹果".
        assertEquals("水果/苹果", ((EditText) v(a, R.id.et_goods_type)).getText().toString());
        click(v(a, R.id.et_goods_category));
        pick();
        click(v(a, R.id.et_sell_unit));
        pick();
        ((EditText) v(a, R.id.et_goods_name)).setText("砂糖橘");
        ((EditText) v(a, R.id.et_goods_now_price)).setText("6.5");
        ((EditText) v(a, R.id.et_sell_num)).setText("2");
        ((EditText) v(a, R.id.et_goods_stock)).setText("80");
        ((EditText) v(a, R.id.et_goods_wholesale_price)).setText("5");
        ((EditText) v(a, R.id.et_wholesale_num)).setText("20");
        click(v(a, R.id.et_wholesale_unit));
        pick();
        click(a.findViewById(R.id.tv_right));
        // With every field but the main image filled, the submit is refused on the missing image.
        assertEquals("请上传商品主图", ShadowToast.getTextOfLatestToast());

        click(v(a, R.id.iv_goods));
        // The main image is a three-byte temporary file that is handed back as the picker's
        // RESULT_OK answer.
        File img = File.createTempFile("goods", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getAbsolutePath());
        media.setMimeType("image/jpeg");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(v(a, R.id.iv_goods_detail));
        assertEquals(SelPhotoActivity.class.getName(), next().getComponent().getClassName());
        // Detail images come in over EventBus as an UPLOAD_IMAGES_SUCCESS event whose message is a
        // comma-separated list. Its two URLs become the two entries of images.
        EventBusBean detail = new EventBusBean(EventBusTags.UPLOAD_IMAGES_SUCCESS);
        detail.message = "http://127.0.0.1/files/d1.jpg,http://127.0.0.1/files/d2.jpg";
        EventBus.getDefault().post(detail);
        // The current row count is the index at which the new goods row will appear.
        int before = server.db.table("goods").size();
        // The toast is reset and submit is pressed again until the image refusal stops, so that a
        // stale toast cannot end the wait.
        waitFor(() -> {
            ShadowToast.reset();
            click(a.findViewById(R.id.tv_right));
            return !"请上传商品主图".equals(ShadowToast.getTextOfLatestToast());
        });
        waitFor(a::isFinishing);
        JsonObject g = server.db.table("goods").get(before);
        assertEquals("砂糖橘", g.get("title").getAsString());
        // The category ids come from accepting the first choice in each picker: "3" for the type
        // and "1" for the shop category.
        assertEquals("3", g.get("category").getAsString());
        assertEquals("1", g.get("shop_category").getAsString());
        assertEquals("斤", g.get("unit").getAsString());
        assertEquals("5", g.get("agent_marketprice").getAsString());
        // The thumb must be the URL of the file the app uploaded, under /files/up.
        assertTrue(g.get("thumb").getAsString().contains("/files/up"));
        assertEquals(2, g.getAsJsonArray("images").size());
    }

    @Test
    public void editGoodsShowsItAndDeletes() {
        // Passing GOODS_ID "2" opens the form in edit mode for goods 2, "香蕉".
        Intent i = new Intent(getApplication(), BusinessAddGoodsActivity.class).putExtra(BusinessAddGoodsActivity.GOODS_ID, "2");
        BusinessAddGoodsActivity a = Robolectric.buildActivity(BusinessAddGoodsActivity.class, i).setup().get();
        waitFor(() -> ((EditText) v(a, R.id.et_goods_name)).getText().toString().equals("香蕉"));
        assertEquals("时令水果", ((EditText) v(a, R.id.et_goods_category)).getText().toString());
        click(v(a, R.id.tv_goods_delete));
        // Deleting asks for confirmation, and tv_alert_positive is the dialog's accept button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive));
        waitFor(a::isFinishing);
        assertEquals(null, server.db.find("goods", "2"));
    }

    @Test
    public void categoriesAddRefusesEmptyNameAndReorder() {
        BusinessGoodsCategoryActivity add = Robolectric.buildActivity(BusinessGoodsCategoryActivity.class).setup().get();
        // Saving with no name is refused with a toast.
        click(v(add, R.id.tv_category_save));
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        ((EditText) v(add, R.id.et_category_name)).setText("进口水果");
        click(v(add, R.id.tv_category_save));
        waitFor(add::isFinishing);

        BusinessManageCategoryActivity a = Robolectric.buildActivity(BusinessManageCategoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_category);
        // The added category makes two rows, and the new one is at position 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("进口水果", text(row(rv, 1), R.id.tv_name));
        click(row(rv, 1).findViewById(R.id.tv_edit));
        Intent edit = next();
        assertEquals(BusinessGoodsCategoryActivity.class.getName(), edit.getComponent().getClassName());
        BusinessGoodsCategoryActivity e = Robolectric.buildActivity(BusinessGoodsCategoryActivity.class, edit).setup().get();
        ((EditText) v(e, R.id.et_category_name)).setText("进口鲜果");
        click(v(e, R.id.tv_category_save));
        waitFor(e::isFinishing);

        // The first tv_right click turns on sorting, which shows the drag handles. The second
        // click, after the drag, saves the order.
        click(a.findViewById(R.id.tv_right));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_drag).getVisibility());
        drag(rv, 1, 0);
        click(a.findViewById(R.id.tv_right));
        // After moving the new category (id 3) to the top, it is saved with sort "1" and category
        // 1 with sort "2".
        waitFor(() -> "1".equals(server.db.find("shop_categories", "3").get("sort").getAsString()));
        assertEquals("进口鲜果", server.db.find("shop_categories", "3").get("name").getAsString());
        assertEquals("2", server.db.find("shop_categories", "1").get("sort").getAsString());
    }

    @Test
    public void sortingGoodsSavesTheOrder() {
        BusinessGoodsManageSortActivity a = Robolectric.buildActivity(BusinessGoodsManageSortActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_right_goods);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // On the goods sort screen the drag alone saves: goods 2 gets sort "1" and goods 1 gets
        // sort "2", with no save click.
        drag(rv, 1, 0);
        waitFor(() -> "1".equals(goods("2").get("sort").getAsString()));
        assertEquals("2", goods("1").get("sort").getAsString());
        assertEquals("香蕉", text(row(rv, 0), R.id.tv_goods_name));

        Store2Activity store = Robolectric.buildActivity(Store2Activity.class, new Intent().putExtra(Store2Activity.STORE_ID, "1")).setup().get();
        // The storefront adds its fragments later, so the test waits until the goods list fragment
        // exists and has a view.
        waitFor(() -> fragment(store, Store2AllGoodListFragment.class) != null && fragment(store, Store2AllGoodListFragment.class).getView() != null);
        RecyclerView shown = fragment(store, Store2AllGoodListFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
        // The storefront lists goods 2, "香蕉", first, following the saved sort.
        assertEquals("香蕉", text(row(shown, 0), R.id.tv_title));
    }

    @Test
    public void couponsAddTakeOffAndDelete() {
        // The coupon table is emptied so that the only shop 1 coupon is the one added here.
        server.db.table("coupons").clear();
        BusinessCouponActivity list = Robolectric.buildActivity(BusinessCouponActivity.class).setup().get();
        click(list.findViewById(R.id.tv_right));
        Intent addIntent = next();
        // The list's add button passes TYPE 1. Opening a coupon from the list passes TYPE 2, and
        // TYPE 3 with an ID is used for deleting.
        assertEquals(1, addIntent.getIntExtra(AddBusinessCouponActivity.TYPE, 0));
        AddBusinessCouponActivity add = Robolectric.buildActivity(AddBusinessCouponActivity.class, addIntent).setup().get();
        // The class picker is reopened until its wheel offers "时令水果". Each dialog without it is
        // dismissed so that the next click opens a fresh one.
        waitFor(() -> {
            click(v(add, R.id.et_coupon_class));
            Dialog d = ShadowDialog.getLatestDialog();
            // A null label makes find return the first NumberPicker in the dialog.
            NumberPicker wheel = (NumberPicker) find(d.getWindow().getDecorView(), null);
            if (Arrays.asList(wheel.getDisplayedValues()).contains("时令水果")) return true;
            d.dismiss();
            return false;
        });
        pick();
        ((EditText) v(add, R.id.et_coupon_price)).setText("10");
        ((EditText) v(add, R.id.et_coupon_full)).setText("100");
        ((EditText) v(add, R.id.et_coupon_send)).setText("15");
        ((EditText) v(add, R.id.et_coupon_sales)).setText("50");
        click(add.findViewById(R.id.btn_coupon_add));
        waitFor(add::isFinishing);
        JsonObject c = server.db.where("coupons", "shop_id", "1").get(0);
        assertEquals("1", c.get("status").getAsString());
        assertEquals("1", c.get("shop_id").getAsString());
        assertEquals("时令水果", c.get("name").getAsString());
        // StoreActivity takes the store id under Store2Activity's STORE_ID key.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra(Store2Activity.STORE_ID, "1")).setup().get();
        waitFor(() -> ((ViewPager) store.findViewById(R.id.view_pager)).getAdapter() != null);
        ((ViewPager) store.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> fragment(store, StoreCouponsFragment.class) != null && fragment(store, StoreCouponsFragment.class).getView() != null);
        RecyclerView shown = fragment(store, StoreCouponsFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> shown.getAdapter().getItemCount() == 1 && shown.findViewById(R.id.tv_introduce) != null);
        assertEquals("买100送15", text(row(shown, 0), R.id.tv_introduce));

        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewById(R.id.tv_title) != null);
        assertEquals("满100送15", text(row(rv, 0), R.id.tv_title));
        click(row(rv, 0));
        Intent editIntent = next();
        assertEquals(2, editIntent.getIntExtra(AddBusinessCouponActivity.TYPE, 0));
        AddBusinessCouponActivity edit = Robolectric.buildActivity(AddBusinessCouponActivity.class, editIntent).setup().get();
        waitFor(() -> ((EditText) v(edit, R.id.et_coupon_class)).getText().toString().equals("时令水果"));
        click(edit.findViewById(R.id.btn_coupon_unload));
        waitFor(edit::isFinishing);
        assertEquals("0", c.get("status").getAsString());
        // The unloaded coupon still counts as one list item, but its row no longer contains a
        // tv_title view.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewById(R.id.tv_title) == null);

        // TYPE 3 with the coupon's id opens the screen used for deleting. Once the stored values
        // are shown, btn_coupon_del can be pressed.
        Intent offIntent = new Intent(getApplication(), AddBusinessCouponActivity.class)
                .putExtra(AddBusinessCouponActivity.TYPE, 3).putExtra(AddBusinessCouponActivity.ID, c.get("id").getAsString());
        AddBusinessCouponActivity off = Robolectric.buildActivity(AddBusinessCouponActivity.class, offIntent).setup().get();
        waitFor(() -> ((EditText) v(off, R.id.et_coupon_full)).getText().toString().equals("100"));
        click(off.findViewById(R.id.btn_coupon_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive));
        waitFor(off::isFinishing);
        assertTrue(server.db.where("coupons", "shop_id", "1").isEmpty());
    }

    /**
     * Returns the first attached support fragment of the given class, or null if none is attached
     * yet.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View v(Activity a, int id) {
        return a.findViewById(id);
    }

    private JsonObject goods(String id) {
        return server.db.find("goods", id);
    }

    /**
     * Started intents are read from the application rather than from one activity, so a screen
     * started by any activity in the test is seen.
     */
    private static Intent next() {
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    /** Clicks after ClickUtils' 300 ms double-click window, then lets the main looper run. */
    private static void click(View v) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is advanced 20 ms at a time until the position has a laid-out holder, so callers
     * may ask for rows that are still loading.
     */
    private static View row(RecyclerView rv, int position) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The drag is performed by calling the adapter's draggable module for start, move and end on
     * the two holders, as a touch drag would. The looper is then idled so that any save it
     * triggers runs.
     */
    private static void drag(RecyclerView rv, int from, int to) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        RecyclerView.ViewHolder source = rv.findContainingViewHolder(row(rv, from));
        adapter.getDraggableModule().onItemDragStart(source);
        adapter.getDraggableModule().onItemDragMoving(source, rv.findContainingViewHolder(row(rv, to)));
        adapter.getDraggableModule().onItemDragEnd(source);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the first choice of the picker dialog last shown. */
    private static void pick() {
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.tv_confirm);
        // Some pickers have a tv_confirm button. The others are accepted through the view showing
        // "确定".
        click(ok != null ? ok : find(d.getWindow().getDecorView(), "确定"));
    }

    /** The TextView showing text, or with text null the first NumberPicker. */
    private static View find(View v, String text) {
        // With text null only a NumberPicker matches. Otherwise only a TextView whose text equals
        // text matches. Children are searched in order and the first hit is returned.
        if (text == null ? v instanceof NumberPicker : v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
