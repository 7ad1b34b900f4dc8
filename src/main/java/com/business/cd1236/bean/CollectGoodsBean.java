/*
 * Collected goods from a response whose JSON key "new" is a Java keyword, so SerializedName maps
 * it onto newX. Prices and weights stay strings such as "18.00", and failure is a string flag, "0"
 * in the sample.
 */
package com.business.cd1236.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectGoodsBean {
    

    public String jud;
    /**
     * type : 6
     * thumb : 图片地址
     * unit : 包
     * marketprice : 18.00
     * failure : 0
     * title : 6作
     * agent_marketprice :
     * id : 1
     * weight : 100.00
     * productprice : 21.00
     * agent_weight : 0.00
     * agent_unit :
     */

    @SerializedName("new")
    public List<NewBean> newX;

    public static class NewBean {
        public String type;
        public String thumb;
        public String unit;
        public String marketprice;
        public String failure;
        public String title;
        public String agent_marketprice;
        public String id;
        public String weight;//	规格
        public String productprice;
        public String agent_weight;
        public String agent_unit;
        /**
         * Neither boolean appears in the sample response, so after parsing both stay false until
         * code sets them.
         */
        public boolean showCheckBox;
        public boolean isCheck;
    }
}
