package com.business.cd1236.bean;

import java.util.List;

/**
 * Print data of a delivery order (PrintingDataTool).
 */
public class PrintOrder {
    public String business_name;
    public String realname;
    public String address;//公司地址
    public String user_address;//收货地址
    public String mobile;//公司电话
    public String telephone;//客户电话
    public String express_name;
    public String express_mobile;
    public String ordersn;
    public String createtime;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String title;
        public String price;
        public String total;
        /**
         * price × total as a number string; must not be null.
         */
        public String money;
    }
}
