// Stand-in for the mad location manager library (not served here): status callbacks of the
// stand-in KalmanLocationService.
package mad.location.manager.lib.Interfaces;

import mad.location.manager.lib.Services.KalmanLocationService;

public interface LocationServiceStatusInterface {
    void serviceStatusChanged(KalmanLocationService.ServiceStatus status);

    void GPSStatusChanged(int activeSatellites);

    void GPSEnabledChanged(boolean enabled);

    void lastLocationAccuracyChanged(float accuracy);
}
