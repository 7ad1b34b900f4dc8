/*
 * An order for one store awaiting confirmation: its goods, goods total, carriage and the count
 * num, with amounts kept as strings and num as an int.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Order to confirm, with its goods.
 */
public class OrderBean {
    public String shop_id;
    public String business_name;
    public String goods_money;
    public String carriage;
    public int num;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String id;
        public String thumb;
        public String title;
        public String marketprice;
        public String unit;
        public String total;//数量
    }
}
