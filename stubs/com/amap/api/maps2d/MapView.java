// Stand-in for AMap maps2d MapView (not served; AMap's tiles need its servers): draws a tile grid, markers and my-location dot, and pans by drag.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/** Web Mercator: 256dp tiles, the world 256dp * 2^zoom wide. */
public class MapView extends FrameLayout {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;
    private float lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("map_lat")) {
            getMap().camera = new CameraPosition(new LatLng(savedInstanceState.getDouble("map_lat"),
                    savedInstanceState.getDouble("map_lng")), savedInstanceState.getFloat("map_zoom"));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = getMap().camera;
        outState.putDouble("map_lat", c.target.latitude);
        outState.putDouble("map_lng", c.target.longitude);
        outState.putFloat("map_zoom", c.zoom);
    }

    // Nothing loads or animates, so there is nothing to pause.
    public void onResume() {
    }

    public void onPause() {
    }

    /** Deactivates the location source. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, getMap().camera.zoom);
    }

    private double worldX(double lng) {
        return (lng + 180) / 360 * worldSize();
    }

    private double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private float screenX(double lng) {
        return (float) (worldX(lng) - worldX(getMap().camera.target.longitude) + getWidth() / 2.0);
    }

    private float screenY(double lat) {
        return (float) (worldY(lat) - worldY(getMap().camera.target.latitude) + getHeight() / 2.0);
    }

    /**
     * Paints only a background, a grid of 256dp tiles, the markers, the my-location dot and its
     * button; unlike AMap's MapView, no map imagery or zoom buttons appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        double tile = 256 * density;
        double left = worldX(getMap().camera.target.longitude) - getWidth() / 2.0;
        double top = worldY(getMap().camera.target.latitude) - getHeight() / 2.0;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFD8D4CC);
        for (double x = -(left % tile + tile) % tile; x < getWidth(); x += tile) {
            canvas.drawLine((float) x, 0, (float) x, getHeight(), paint);
        }
        for (double y = -(top % tile + tile) % tile; y < getHeight(); y += tile) {
            canvas.drawLine(0, (float) y, getWidth(), (float) y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (MarkerOptions m : getMap().markers) {
            if (!m.isVisible() || m.getPosition() == null) {
                continue;
            }
            float x = screenX(m.getPosition().longitude), y = screenY(m.getPosition().latitude);
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y - 8 * density, 8 * density, paint);
            }
        }
        if (getMap().myLocation != null) {
            float x = screenX(getMap().myLocation.getLongitude()), y = screenY(getMap().myLocation.getLatitude());
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setColor(0xFF3A8EF6);
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        if (getMap().uiSettings.myLocationButton) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() - 30 * density, getHeight() - 30 * density, 18 * density, paint);
            paint.setColor(0xFF3A8EF6);
            canvas.drawCircle(getWidth() - 30 * density, getHeight() - 30 * density, 5 * density, paint);
        }
    }

    /**
     * Only a one-finger drag pans and a tap on the button recentres; pinch and double-tap zoom,
     * which AMap's MapView handles, fall through to FrameLayout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX, dy = ev.getY() - lastY;
                if (!dragged && Math.hypot(dx, dy) < 8 * density) {
                    return true;
                }
                dragged = true;
                lastX = ev.getX();
                lastY = ev.getY();
                double size = worldSize();
                double cx = worldX(getMap().camera.target.longitude) - dx;
                double cy = worldY(getMap().camera.target.latitude) - dy;
                double lng = cx / size * 360 - 180;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy / size))));
                getMap().setCamera(new CameraPosition(new LatLng(lat, lng), getMap().camera.zoom), false);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    getMap().cameraChangeFinished();
                } else if (getMap().uiSettings.myLocationButton && getMap().myLocation != null
                        && Math.hypot(ev.getX() - (getWidth() - 30 * density), ev.getY() - (getHeight() - 30 * density)) < 18 * density) {
                    getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMap().myLocation.getLatitude(),
                            getMap().myLocation.getLongitude()), getMap().camera.zoom));
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
