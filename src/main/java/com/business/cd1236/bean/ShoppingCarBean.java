package com.business.cd1236.bean;

import java.util.List;

/**
 * One cart entry group; the cart contracts carry lists of them.
 */
public class ShoppingCarBean {
    public String shop_id;
    public String business_name;
    public String logo;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String id;
        public String goods_id;
        public String title;
        public String thumb;
        public String marketprice;
        public String unit;
        public String status;
        public String total;
        public boolean isSelected;
    }
}
