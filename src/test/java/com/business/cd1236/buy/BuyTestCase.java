package com.business.cd1236.buy;

import com.business.cd1236.AppTestCase;
import com.google.gson.JsonObject;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application is made before AppTestCase sets server.url: build it again so it talks to this test's server.
 */
public abstract class BuyTestCase extends AppTestCase {
    @Before
    public void pointAppAtServer() {
        getApplication().onCreate();
    }

    /** Cart lines 701, 702 (store 1) and 703 (store 2) of the buyer. */
    protected void seedCarts() {
        String[][] rows = {{"701", "1", "1", "2"}, {"702", "1", "2", "3"}, {"703", "2", "3", "1"}};
        for (String[] r : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(r[0]));
            c.addProperty("uid", "1");
            c.addProperty("shop_id", r[1]);
            c.addProperty("goods_id", r[2]);
            c.addProperty("num", r[3]);
            server.db.table("carts").add(c);
        }
    }

    /** ButterKnife's click debounce re-enables itself on the main looper: let it run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
