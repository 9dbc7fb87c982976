// Stand-in for the mad location manager library (not served here): receives every location fix
// the stand-in KalmanLocationService gets from the LocationManager.
package mad.location.manager.lib.Interfaces;

import android.location.Location;

public interface LocationServiceInterface {
    void locationChanged(Location location);
}
