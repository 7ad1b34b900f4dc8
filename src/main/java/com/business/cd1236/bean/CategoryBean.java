package com.business.cd1236.bean;

import java.util.List;

/**
 * 商品分类
 */
public class CategoryBean {


    public String jud;
    /**
     * agent_marketprice : 8.0000
     * unit : 包
     * title : 6作
     * id : 1
     * weight : 100
     * agent_weight : 1000
     * thumb : 图片地址
     * marketprice : 1.0000
     * sales : 86
     * format : 81
     * agent_unit : 箱
     */

    public List<Good> goods;
    /**
     * name : 规格
     * id : 1
     */

    public List<Format> format;
    /**
     * name : 餐饮
     * id : 1
     */

    public List<Category> category;

    /**
     * name : 安徽
     * id : 3645
     */

    public List<Region> region;

    /**
     * These are non-static inner classes, so building one in code needs an outer instance, e.g.
     * categoryBean.new Good().
     */
    public class Good {
        /**
         * Prices are strings such as "8.0000" and need parsing before any arithmetic. The agent_*
         * fields describe a second selling unit, e.g. 包 against 箱.
         */
        public String agent_marketprice;
        public String unit;
        public String title;
        public String id;
        public String weight;
        public String agent_weight;
        public String thumb;
        public String marketprice;
        public String sales;
        public String format;
        public String agent_unit;
    }


    public class Format {
        public String name;
        public String id;
    }


    public class Category {
        public String name;
        public String id;
    }

    public class Region {
        public String name;
        public String id;
    }
}
