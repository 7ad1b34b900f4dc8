/*
 * Nearby stores reply: each store has its type, opening hours, sales, distance and a short goods
 * list that holds only id, thumb and title.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Nearby stores, each with a few of its goods.
 */
public class MoreBean {

    public List<LocalizeSBean> localize_s;

    public static class LocalizeSBean {
        public String id;
        /**
         * "1" opens Store2Activity, "2" StoreActivity.
         */
        public String type;
        public String logo;
        public String business_name;
        public String open_time;
        public String close_time;
        public String sales;
        public String mi;//距离
        public List<GoodsBean> goods;

        public static class GoodsBean {
            public String id;
            public String thumb;
            public String title;
        }
    }
}
