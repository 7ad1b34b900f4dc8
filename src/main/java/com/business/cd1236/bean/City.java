package com.business.cd1236.bean;

/**
 * A row of the city picker. The list sorts and indexes rows by the first letter of pinyin.
 */
public class City {
    public int id;
    public String name;
    public String pinyin;
    public boolean hot;

    public City(int id, String name, String pinyin) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHot() {
        return hot;
    }
}
