// Stand-in for the gpsstatus library (not served here): counts the satellites used in the last
// fix, from android.location.GnssStatus while registered, or from the "satellites" extra of the
// last location passed to notifyLocation. Whichever reported last gives the count.
package com.adam.gpsstatus;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GpsStatusProxy {

    private static GpsStatusProxy instance;

    private final LocationManager locationManager;
    private volatile int satelliteCount;
    private boolean registered;

    private final GnssStatus.Callback callback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            int used = 0;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                if (status.usedInFix(i)) {
                    used++;
                }
            }
            satelliteCount = used;
        }

        @Override
        public void onStopped() {
            satelliteCount = 0;
        }
    };

    private GpsStatusProxy(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GpsStatusProxy getInstance(Context context) {
        if (instance == null) {
            instance = new GpsStatusProxy(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void register() {
        if (registered || locationManager == null) {
            return;
        }
        try {
            registered = locationManager.registerGnssStatusCallback(callback,
                    new Handler(Looper.getMainLooper()));
        } catch (SecurityException e) {
            registered = false; // no location permission: counts come from notifyLocation only
        }
    }

    public synchronized void unRegister() {
        if (registered) {
            locationManager.unregisterGnssStatusCallback(callback);
            registered = false;
        }
    }

    public void notifyLocation(Location location) {
        if (location == null) {
            return;
        }
        Bundle extras = location.getExtras();
        if (extras != null && extras.containsKey("satellites")) {
            satelliteCount = extras.getInt("satellites");
        }
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }
}
