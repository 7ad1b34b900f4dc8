// Stand-in for AMap's AMapLocationClient (not served): last known location from Android's LocationManager, named from the place list.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

/**
 * startLocation reports on the main thread: once with setOnceLocation(true), otherwise every
 * interval until stopLocation. Names come from the nearest place of the
 * place list when it is within 50 km (else they stay empty).
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
        if (!option.onceLocation) {
            handler.postDelayed(report, Math.max(1000, option.interval));
        }
    }

    /**
     * Takes the newest of the last fixes Android's providers already hold rather than a fresh fix,
     * and names it from the nearest PlaceList place within 50 km instead of AMap's reverse
     * geocoding; AMap's client locates and names through its own servers.
     */
    private AMapLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = option.gpsFirst
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        Location best = null;
        try {
            for (String provider : providers) {
                Location l = lm == null ? null : lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            failed.errorInfo = "缺少定位权限";
            return failed;
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES;
            failed.errorInfo = "定位失败，没有可用的位置";
            return failed;
        }
        AMapLocation location = new AMapLocation(best);
        PlaceList.Place place = PlaceList.nearest(best.getLatitude(), best.getLongitude());
        if (option.needAddress && place != null
                && PlaceList.distance(best.getLatitude(), best.getLongitude(), place.lat, place.lng) < 50000) {
            location.province = place.province;
            location.city = place.city;
            location.district = place.district;
            location.adCode = place.adCode;
            location.address = (place.province.equals(place.city) ? "" : place.province)
                    + place.city + place.district + place.address;
        }
        return location;
    }
}
