// Stand-in for AMap search's Tip (not served): one input tip from PlaceList.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class Tip {
    private final PlaceList.Place place;

    Tip(PlaceList.Place place) {
        this.place = place;
    }

    public String getName() {
        return place.name;
    }

    /** The street address. */
    public String getAddress() {
        return place.address;
    }

    /** Province, city and district, e.g. "四川省成都市锦江区". */
    public String getDistrict() {
        return place.province.equals(place.city) ? place.city + place.district
                : place.province + place.city + place.district;
    }

    public LatLonPoint getPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }
}
