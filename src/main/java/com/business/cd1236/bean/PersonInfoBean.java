package com.business.cd1236.bean;

/**
 * The user's personal info, also kept by DataHelper. settled_in "1" means settled in as a
 * merchant, and type is then the merchant type as a number string.
 */
public class PersonInfoBean {
    public String settled_in;
    public String type;
    public int id;
    public String mobile;
    public String nickname;
    public String avatar;
    public String shop_id;
    public int follow_num;
    public int collect_num;
    public int history_num;
}
