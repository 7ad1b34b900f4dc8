/*
 * One province of the address picker data, with its cities and each city's area names; the getters
 * hand the picker its lists and the name to display.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * One province of assets/province.json, e.g. {"name":"安徽","city":[{"name":"合肥","area":["瑶海区"]}]},
 * fed to the three-level address picker.
 */
public class AddressBean {
    public String name;
    public List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
