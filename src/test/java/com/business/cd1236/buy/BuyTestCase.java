package com.business.cd1236.buy;

import com.business.cd1236.AppTestCase;
import com.google.gson.JsonObject;



public abstract class BuyTestCase extends AppTestCase {
    /** Cart lines 701, 702 (store 1) and 703 (store 2) of the buyer. */
    protected void seedCarts() {
        // Each row is id, shop_id, goods_id, num. For example, 701 is 2 units of goods 1 in store
        // 1. Only id is stored as a number; the others are strings.
        String[][] rows = {{"701", "1", "1", "2"}, {"702", "1", "2", "3"}, {"703", "2", "3", "1"}};
        for (String[] r : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(r[0]));
            c.addProperty("uid", "1");
            c.addProperty("shop_id", r[1]);
            c.addProperty("goods_id", r[2]);
            c.addProperty("num", r[3]);
            // Rows are added straight to the table list.
            server.db.table("carts").add(c);
        }
    }
}
