package com.business.cd1236.bean;

import java.util.List;

/**
 * A delivery order of a courier. status "1" waits for acceptance, "2" is delivering, "3" done.
 */
public class WlOrderBean {
    public String id;
    public String ordersn;
    public String realname;
    public String mobile;
    public String address;
    public String status;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String title;
        public String total;
    }
}
