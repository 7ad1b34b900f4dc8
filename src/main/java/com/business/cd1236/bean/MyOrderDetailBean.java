package com.business.cd1236.bean;

import java.util.List;

/**
 * Order detail with its goods.
 */
public class MyOrderDetailBean {

    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String title;
        public String total;//数量
        public String price;
    }
}
