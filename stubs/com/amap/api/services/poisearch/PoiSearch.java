// Stand-in for AMap's PoiSearch (not served): searches PlaceList by keyword, POI type, city and bound.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The result comes back on the main thread with code 1000 (success). */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String types;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** types: POI type names separated by "|"; city: a city name or adcode, "" for everywhere. */
        public Query(String keyword, String types, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.types = types == null ? "" : types;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /** Pages count from 1. */
        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        /** A circle of radius metres around center; distanceSort puts the nearest first. */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Filters PlaceList at once on the caller's thread and only posts the answer, whereas AMap's
     * PoiSearch queries its servers in the background; either way the listener hears on the main
     * thread.
     */
    public void searchPOIAsyn() {
        PoiResult result = new PoiResult(query, search());
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(result, 1000);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<String> types = Arrays.asList(query.types.split("\\|"));
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            boolean keyword = query.keyword.isEmpty() || p.name.contains(query.keyword) || p.address.contains(query.keyword);
            boolean type = query.types.isEmpty() || types.contains(p.type);
            boolean inBound = bound == null || PlaceList.distance(bound.center.getLatitude(),
                    bound.center.getLongitude(), p.lat, p.lng) <= bound.radius;
            if (keyword && type && inBound && PlaceList.inCity(p, query.city)) {
                found.add(p);
            }
        }
        if (bound != null && bound.distanceSort) {
            double lat = bound.center.getLatitude(), lng = bound.center.getLongitude();
            found.sort(Comparator.comparingDouble(p -> PlaceList.distance(lat, lng, p.lat, p.lng)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(new PoiItem(found.get(i)));
        }
        return page;
    }
}
