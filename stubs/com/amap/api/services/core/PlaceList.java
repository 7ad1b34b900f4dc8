// Part of the AMap stand-in (not served): the small place list that POI search, input tips and location names answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public class PlaceList {
    /** name, street address, province, city, district, adcode, POI type, lat, lng (GCJ-02). */
    private static final Object[][] PLACES = {
            {"天府广场", "人民南路一段", "四川省", "成都市", "青羊区", "510105", "风景名胜", 30.657420, 104.065840},
            {"人民公园", "少城路12号", "四川省", "成都市", "青羊区", "510105", "风景名胜", 30.659000, 104.056000},
            {"宽窄巷子", "长顺上街", "四川省", "成都市", "青羊区", "510105", "风景名胜", 30.663800, 104.055300},
            {"文殊院", "文殊院街66号", "四川省", "成都市", "青羊区", "510105", "风景名胜", 30.674400, 104.071600},
            {"春熙路", "春熙路", "四川省", "成都市", "锦江区", "510104", "购物服务", 30.655000, 104.081000},
            {"远洋太古里", "中纱帽街8号", "四川省", "成都市", "锦江区", "510104", "购物服务", 30.653400, 104.083800},
            {"武侯祠", "武侯祠大街231号", "四川省", "成都市", "武侯区", "510107", "风景名胜", 30.646400, 104.047900},
            {"成都东站", "邛崃山路333号", "四川省", "成都市", "成华区", "510108", "交通设施服务", 30.629700, 104.142000},
            {"成都双流国际机场", "机场路", "四川省", "成都市", "双流区", "510116", "交通设施服务", 30.578500, 103.947100},
            {"天安门", "东长安街", "北京市", "北京市", "东城区", "110101", "风景名胜", 39.908700, 116.397500},
            {"人民广场", "人民大道", "上海市", "上海市", "黄浦区", "310101", "风景名胜", 31.230400, 121.473700},
            {"解放碑", "民族路", "重庆市", "重庆市", "渝中区", "500103", "购物服务", 29.557500, 106.577000},
            {"绵阳站", "临园路", "四川省", "绵阳市", "涪城区", "510703", "交通设施服务", 31.462500, 104.752000},
            {"乐山大佛", "凌云路", "四川省", "乐山市", "市中区", "511102", "风景名胜", 29.545200, 103.773400},
            {"逍遥津公园", "寿春路", "安徽省", "合肥市", "庐阳区", "340103", "风景名胜", 31.868500, 117.294800},
            {"六安市人民政府", "梅山南路", "安徽省", "六安市", "金安区", "341502", "政府机构及社会团体", 31.735500, 116.521500},
            {"五一广场", "五一大道", "湖南省", "长沙市", "芙蓉区", "430102", "风景名胜", 28.196200, 112.977000},
    };

    public static class Place {
        public String name, address, province, city, district, adCode, type;
        public double lat, lng;
    }

    public static List<Place> all() {
        List<Place> list = new ArrayList<>();
        for (Object[] row : PLACES) {
            Place p = new Place();
            p.name = (String) row[0];
            p.address = (String) row[1];
            p.province = (String) row[2];
            p.city = (String) row[3];
            p.district = (String) row[4];
            p.adCode = (String) row[5];
            p.type = (String) row[6];
            p.lat = (Double) row[7];
            p.lng = (Double) row[8];
            list.add(p);
        }
        return list;
    }

    /** The place nearest to the point. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || distance(lat, lng, p.lat, p.lng) < distance(lat, lng, best.lat, best.lng)) {
                best = p;
            }
        }
        return best;
    }

    /** True when `city` (a city, province or district name, "市" may be left off, or an adcode) names the place's area; empty matches all. */
    public static boolean inCity(Place p, String city) {
        return city == null || city.isEmpty() || p.city.startsWith(city) || p.province.startsWith(city)
                || p.district.startsWith(city) || city.equals(p.adCode);
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
