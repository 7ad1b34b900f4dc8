package com.business.cd1236.bean;

import java.util.List;

/**
 * Settle-in info: the member's type, and (parsed on their own) the paid-duration options.
 */
public class EnterTypeBean {

    public MemberBean member;
    public List<TypeBean> types;

    public static class MemberBean {
        public String type;
    }

    public static class ChooseBean {
        public String id;
        public String payfee;
    }

    public static class TypeBean {
        public String id;
        public String name;

        public String getPickerViewText() {
            return name;
        }
    }
}
