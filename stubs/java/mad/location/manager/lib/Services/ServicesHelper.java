// Stand-in for the mad location manager library (not served here): binds the stand-in
// KalmanLocationService through the application context, hands it to the callers once connected,
// and keeps the location and status listeners the service reports to.
package mad.location.manager.lib.Services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mad.location.manager.lib.Interfaces.LocationServiceInterface;
import mad.location.manager.lib.Interfaces.LocationServiceStatusInterface;

public final class ServicesHelper {

    /** Called with the bound service once it is connected (at once when it already is). */
    public interface OnServiceReady {
        void onReady(KalmanLocationService service);
    }

    static final List<LocationServiceInterface> locationListeners = new CopyOnWriteArrayList<>();
    static final List<LocationServiceStatusInterface> statusListeners = new CopyOnWriteArrayList<>();

    private static final List<OnServiceReady> pending = new ArrayList<>();
    private static KalmanLocationService service;
    private static boolean binding;

    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            binding = false;
            if (!(binder instanceof KalmanLocationService.LocalBinder)) {
                return; // nothing usable was bound; the next getLocationService binds again
            }
            service = ((KalmanLocationService.LocalBinder) binder).getService();
            List<OnServiceReady> ready = new ArrayList<>(pending);
            pending.clear();
            for (OnServiceReady callback : ready) {
                callback.onReady(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binding = false;
            service = null;
        }
    };

    private ServicesHelper() {
    }

    public static void getLocationService(Context context, OnServiceReady callback) {
        if (service != null) {
            callback.onReady(service);
            return;
        }
        pending.add(callback);
        if (!binding) {
            binding = true;
            Context app = context.getApplicationContext();
            if (!app.bindService(new Intent(app, KalmanLocationService.class), connection,
                    Context.BIND_AUTO_CREATE)) {
                binding = false;
            }
        }
    }

    public static void addLocationServiceInterface(LocationServiceInterface listener) {
        if (!locationListeners.contains(listener)) {
            locationListeners.add(listener);
        }
    }

    public static void addLocationServiceStatusInterface(LocationServiceStatusInterface listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public static void removeLocationServiceInterface(LocationServiceInterface listener) {
        locationListeners.remove(listener);
    }

    public static void removeLocationServiceStatusInterface(LocationServiceStatusInterface listener) {
        statusListeners.remove(listener);
    }
}
