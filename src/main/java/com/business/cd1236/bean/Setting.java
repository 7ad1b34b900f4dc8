package com.business.cd1236.bean;

/**
 * Local app settings kept by DataHelper.
 */
public class Setting {
    public boolean notice = true;
    public boolean voice = true;
    public boolean shake = true;
}
