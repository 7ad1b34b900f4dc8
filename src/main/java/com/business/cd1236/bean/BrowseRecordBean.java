package com.business.cd1236.bean;

import java.util.List;

/**
 * Reply of the browse-record query; BrowseRecordContract.View.queryBrowseSucc carries it.
 */
public class BrowseRecordBean {
    /**
     * "1" 时代理价 (agent_marketprice) 对 type 为 "1" 的商品生效
     */
    public String jud;
    /**
     * 按天分组, 新的在前
     */
    public List<DayBean> list;

    public static class DayBean {
        public String date;
        public List<CollectGoodsBean.NewBean> goods;
    }
}
