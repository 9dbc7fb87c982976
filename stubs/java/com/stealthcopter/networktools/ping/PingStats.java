// Stand-in for the networktools library (not served here): the summary the stand-in Ping reports
// after its last probe. The average is in milliseconds over the probes that got an answer (0 if
// none did).
package com.stealthcopter.networktools.ping;

public class PingStats {
    private final long noPings;
    private final long packetsLost;
    private final float averageTimeTaken;

    public PingStats(long noPings, long packetsLost, float averageTimeTaken) {
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }
}
