/*
 * A three-level area tree as parsed from JSON: top nodes such as id 0 "全国", ChildrenBeanX entries
 * such as a province, and ChildrenBean entries such as a city. Each level carries id, name, an
 * is_hot flag and parent_id. The deepest class has no children list, so the tree always ends at
 * three levels.
 */
package com.business.cd1236.bean;

import java.util.List;

public class AreasBean {


    /**
     * id : 0
     * name : 全国
     * is_hot : 1
     * parent_id : 0
     * children : [{"id":3645,"name":"安徽","is_hot":1,"parent_id":3644,"children":[{"id":3646,"name":"合肥","is_hot":1,"parent_id":3645}]}]
     */


    public int id;
    public String name;
    public int is_hot;
    public int parent_id;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {
        /**
         * id : 3645
         * name : 安徽
         * is_hot : 1
         * parent_id : 3644
         * children : [{"id":3646,"name":"合肥","is_hot":1,"parent_id":3645}]
         */

        public int id;
        public String name;
        public int is_hot;
        public int parent_id;
        public List<ChildrenBean> children;

        /**
         * Leaf level: in the sample, city 3646 has parent_id 3645, the id of its province.
         */
        public static class ChildrenBean {
            /**
             * id : 3646
             * name : 合肥
             * is_hot : 1
             * parent_id : 3645
             */

            public int id;
            public String name;
            public int is_hot;
            public int parent_id;
        }
    }
}
