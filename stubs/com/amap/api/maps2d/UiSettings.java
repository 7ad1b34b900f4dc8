// Stand-in for AMap maps2d UiSettings (not served).
package com.amap.api.maps2d;

public class UiSettings {
    boolean myLocationButton;
    private final MapView view;

    UiSettings(MapView view) {
        this.view = view;
    }

    /** A button that moves the camera to the my-location dot. */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
        view.invalidate();
    }
}
