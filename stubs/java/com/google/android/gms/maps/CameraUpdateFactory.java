// Stand-in for the Google Maps SDK (needs Google Play services): own small code written from the
// app's calls, so that the map code (and android-maps-utils on top of it) runs without a device.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE_DP = 256.0;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        if (position == null) {
            throw new NullPointerException("CameraPosition must not be null");
        }
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(position.target, clampZoom(position.zoom), position.tilt, position.bearing);
            }
        });
    }

    /**
     * North-up, untilted view centred on the bounds, at the largest zoom that shows them inside the
     * map view less padding (pixels) on each side. Before the view has a size only the centre moves.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height, float density) {
                LatLng center = bounds.getCenter();
                if (width <= 0 || height <= 0) {
                    return new CameraPosition(center, current.zoom, 0f, 0f);
                }
                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                if (lngSpan < 0) {
                    lngSpan += 360.0;
                }
                double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
                double tilePx = TILE_DP * density;
                double availableWidth = Math.max(1, width - 2 * padding);
                double availableHeight = Math.max(1, height - 2 * padding);
                double zoom = MAX_ZOOM;
                if (lngSpan > 0) {
                    zoom = Math.min(zoom, log2(availableWidth / tilePx / (lngSpan / 360.0)));
                }
                if (latSpan > 0) {
                    zoom = Math.min(zoom, log2(availableHeight / tilePx / (latSpan / (2 * Math.PI))));
                }
                return new CameraPosition(center, clampZoom((float) zoom), 0f, 0f);
            }
        });
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double mercatorY(double latitudeDegrees) {
        double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitudeDegrees)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
