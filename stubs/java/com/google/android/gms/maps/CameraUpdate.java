// Stand-in for the Google Maps SDK (needs Google Play services): own small code written from the
// app's calls, so that the map code (and android-maps-utils on top of it) runs without a device.
// Describes how to change the camera; GoogleMap applies it to its current position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        /** width and height are the map view's size in pixels (0 while not laid out). */
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current, int width, int height, float density) {
        return change.apply(current, width, height, density);
    }
}
