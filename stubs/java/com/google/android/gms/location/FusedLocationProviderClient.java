// Stand-in for the fused location provider (needs Google Play services): own small code written
// from the app's calls. The last location comes from the platform LocationManager.
// getLastLocation() gives a completed Task: the last known fix of the GPS provider, else the
// network provider, else the passive provider, else null. Without location permission the task
// fails with the SecurityException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location found = null;
        try {
            if (manager != null) {
                for (String provider : PROVIDERS) {
                    try {
                        found = manager.getLastKnownLocation(provider);
                    } catch (IllegalArgumentException noSuchProvider) {
                        found = null;
                    }
                    if (found != null) {
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            source.setException(e);
            return source.getTask();
        }
        source.setResult(found);
        return source.getTask();
    }
}
