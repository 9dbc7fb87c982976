// Stand-in for the mad location manager library (not served here): only the constant the app
// passes into Settings. This stand-in applies no filter, so the value is only carried along.
package mad.location.manager.lib.Commons;

public final class Utils {
    /** Accelerometer deviation handed to Settings; kept, not used (no filtering here). */
    public static final double ACCELEROMETER_DEFAULT_DEVIATION = 0.1;

    private Utils() {
    }
}
