// Stand-in for the mad location manager library (not served here): a bound android Service with
// no filter. When started it asks android.location.LocationManager for updates (GPS provider, and
// the network provider too when the settings ask for FUSED and the device has one) and passes each
// fix unchanged to the listeners registered through ServicesHelper; stop() removes the updates.
package mad.location.manager.lib.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import mad.location.manager.lib.Commons.Utils;
import mad.location.manager.lib.Interfaces.LocationServiceInterface;
import mad.location.manager.lib.Interfaces.LocationServiceStatusInterface;

public class KalmanLocationService extends Service {

    public enum ServiceStatus {
        SERVICE_STOPPED,
        SERVICE_STARTED,
        PERMISSION_DENIED
    }

    public class LocalBinder extends Binder {
        public KalmanLocationService getService() {
            return KalmanLocationService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private Settings settings = new Settings(Utils.ACCELEROMETER_DEFAULT_DEVIATION, 0, 1000, 500,
            6, 2, 10.0, null, false, false, false, 1.0, 1.0, Settings.LocationProvider.GPS);
    private ServiceStatus serviceStatus = ServiceStatus.SERVICE_STOPPED;
    private LocationManager locationManager;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each raw fix goes to the listeners as it arrives, at the rate that gpsMinTime and
            // gpsMinDistance allow. The library's service instead feeds fixes and accelerometer
            // readings into its Kalman filter and reports the filtered positions.
            for (LocationServiceInterface l : ServicesHelper.locationListeners) {
                l.locationChanged(location);
            }
            Bundle extras = location.getExtras();
            for (LocationServiceStatusInterface l : ServicesHelper.statusListeners) {
                l.lastLocationAccuracyChanged(location.getAccuracy());
                if (extras != null && extras.containsKey("satellites")) {
                    l.GPSStatusChanged(extras.getInt("satellites"));
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                for (LocationServiceStatusInterface l : ServicesHelper.statusListeners) {
                    l.GPSEnabledChanged(true);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                for (LocationServiceStatusInterface l : ServicesHelper.statusListeners) {
                    l.GPSEnabledChanged(false);
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /** Takes effect on the next start(). */
    public void reset(Settings settings) {
        this.settings = settings;
    }

    public void start() {
        if (serviceStatus == ServiceStatus.SERVICE_STARTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            request(LocationManager.GPS_PROVIDER);
            if (settings.provider == Settings.LocationProvider.FUSED
                    && locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                request(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            setStatus(ServiceStatus.PERMISSION_DENIED);
            return;
        }
        setStatus(ServiceStatus.SERVICE_STARTED);
        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        for (LocationServiceStatusInterface l : ServicesHelper.statusListeners) {
            l.GPSEnabledChanged(gpsOn);
        }
    }

    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
        if (serviceStatus != ServiceStatus.SERVICE_STOPPED) {
            setStatus(ServiceStatus.SERVICE_STOPPED);
        }
    }

    private void request(String provider) {
        if (!locationManager.getAllProviders().contains(provider)) {
            return;
        }
        locationManager.requestLocationUpdates(provider, settings.gpsMinTime,
                settings.gpsMinDistance, listener, Looper.getMainLooper());
    }

    private void setStatus(ServiceStatus status) {
        serviceStatus = status;
        for (LocationServiceStatusInterface l : ServicesHelper.statusListeners) {
            l.serviceStatusChanged(status);
        }
    }
}
