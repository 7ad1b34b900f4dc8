package com.business.cd1236.bean;

public class FollowStoreBean {

    /**
     * The store data is nested under the "shop" key.
     */
    public ShopBean shop;

    public static class ShopBean {
        /**
         * id : 20
         * type : 0
         * business_name : 店铺名称
         * province : 广东省
         * city : 深圳市
         * district : 南山区
         * address : 详细地址
         * logo : 图片地址
         */

        public String id;
        public String type;
        public String business_name;
        public String province;
        public String city;
        public String district;
        public String address;
        public String logo;
    }
}
