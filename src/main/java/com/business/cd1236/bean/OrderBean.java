package com.business.cd1236.bean;

import java.util.List;

/**
 * Order to confirm, with its goods.
 */
public class OrderBean {

    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String thumb;
        public String title;
        public String marketprice;
        public String total;//数量
    }
}
