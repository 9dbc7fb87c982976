// Stand-in for the networktools library (not served here): the outcome of one reachability probe
// made by the stand-in Ping.
package com.stealthcopter.networktools.ping;

public class PingResult {
    private final boolean reachable;
    private final float timeTaken;
    private final String error;

    public PingResult(boolean reachable, float timeTaken, String error) {
        this.reachable = reachable;
        this.timeTaken = timeTaken;
        this.error = error;
    }

    public boolean isReachable() {
        return reachable;
    }

    /** Milliseconds; 0 when unreachable. */
    public float getTimeTaken() {
        return timeTaken;
    }

    public boolean hasError() {
        return error != null;
    }

    public String getError() {
        return error;
    }
}
