package com.business.cd1236.bean;

/**
 * Settle-in info: the member's type, and (parsed on their own) the paid-duration options.
 */
public class EnterTypeBean {

    public MemberBean member;

    public static class MemberBean {
        public String type;
    }

    public static class ChooseBean {
        public String id;
        public String payfee;
    }
}
