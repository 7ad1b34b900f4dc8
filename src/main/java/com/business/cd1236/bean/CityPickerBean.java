/*
 * Response wrapper that adds data.areas, a list of area trees, to the code and msg inherited from
 * BaseBean.
 */
package com.business.cd1236.bean;

import java.util.List;

public class CityPickerBean extends BaseBean{


    /**
     * code : 1
     * msg :
     * data : {"areas":[{"id":0,"name":"全国","is_hot":1,"parent_id":0,"children":[{"id":3645,"name":"安徽","is_hot":1,"parent_id":3644,"children":[{"id":3646,"name":"合肥","is_hot":1,"parent_id":3645}]}]}]}
     */


    public DataBean data;


    public static class DataBean {
        public List<AreasBean> areas;


    }
}
