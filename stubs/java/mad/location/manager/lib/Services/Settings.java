// Stand-in for the mad location manager library (not served here): the settings object the app
// builds with its 14-argument constructor. The stand-in service has no filter: it uses only the
// minimum GPS time and distance and the provider choice; the other values are kept as given.
package mad.location.manager.lib.Services;

import mad.location.manager.lib.Interfaces.ILogger;

public class Settings {

    /** GPS: the GPS provider only. FUSED: GPS plus the network provider when the device has one. */
    public enum LocationProvider {
        GPS,
        FUSED
    }

    final double accelerationDeviation;
    final int gpsMinDistance;
    final int gpsMinTime;
    final int positionMinTime;
    final int geoHashPrecision;
    final int geoHashMinPointCount;
    final double sensorFrequencyHz;
    final ILogger logger;
    final boolean flag1;
    final boolean flag2;
    final boolean flag3;
    final double factor1;
    final double factor2;
    final LocationProvider provider;

    public Settings(double accelerationDeviation,
                    int gpsMinDistance,
                    int gpsMinTime,
                    int positionMinTime,
                    int geoHashPrecision,
                    int geoHashMinPointCount,
                    double sensorFrequencyHz,
                    ILogger logger,
                    boolean flag1,
                    boolean flag2,
                    boolean flag3,
                    double factor1,
                    double factor2,
                    LocationProvider provider) {
        this.accelerationDeviation = accelerationDeviation;
        this.gpsMinDistance = gpsMinDistance;
        this.gpsMinTime = gpsMinTime;
        this.positionMinTime = positionMinTime;
        this.geoHashPrecision = geoHashPrecision;
        this.geoHashMinPointCount = geoHashMinPointCount;
        this.sensorFrequencyHz = sensorFrequencyHz;
        this.logger = logger;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.factor1 = factor1;
        this.factor2 = factor2;
        this.provider = provider;
    }
}
