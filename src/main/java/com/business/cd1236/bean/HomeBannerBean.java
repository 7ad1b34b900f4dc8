package com.business.cd1236.bean;

import java.util.List;

/**
 * Home banners and category tiles, also kept by DataHelper.
 */
public class HomeBannerBean {

    public List<BannerBean> banner;
    public List<CategoryBean> category;

    public static class BannerBean {
        public String img;
        /**
         * "0" opens the agricultural app; any other value is a goods id.
         */
        public String link;
    }

    public static class CategoryBean {
        public String id;
        public String name;
        public String thumb;
    }
}
