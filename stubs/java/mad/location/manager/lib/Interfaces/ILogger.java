// Stand-in for the mad location manager library (not served here): the logger callback the app
// implements and hands to Settings.
package mad.location.manager.lib.Interfaces;

public interface ILogger {
    void log2file(String format, Object... args);
}
