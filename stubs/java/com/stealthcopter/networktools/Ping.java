// Stand-in for the networktools library (not served here): measures reachability of a host on a
// background thread with InetAddress.isReachable(timeout), falling back to a timed TCP connect to
// port 443 and then 80. With no network the host does not resolve and onError is called.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String host;
    private int timeOutMillis = 1000;
    private int times = 1;
    private volatile boolean cancelled;

    private Ping(String host) {
        this.host = host;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) {
            throw new IllegalArgumentException("timeout cannot be negative");
        }
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /**
     * A times of 0 makes the probe loop run no probes, so onFinished comes at once with zero sent
     * and an average of 0; in the networktools library, 0 means ping continuously until cancel().
     */
    public Ping setTimes(int times) {
        if (times < 0) {
            throw new IllegalArgumentException("times cannot be negative");
        }
        this.times = times;
        return this;
    }

    /** After cancel() the listener gets no further calls. */
    public void cancel() {
        cancelled = true;
    }

    public Ping doPing(final PingListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                probe(listener);
            }
        }, "Ping " + host);
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    private void probe(PingListener listener) {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (IOException e) {
            if (!cancelled) {
                listener.onError(e);
            }
            return;
        }
        int sent = 0;
        int lost = 0;
        float total = 0;
        for (int i = 0; i < times && !cancelled; i++) {
            PingResult result = pingOnce(address);
            sent++;
            if (result.isReachable()) {
                total += result.getTimeTaken();
            } else {
                lost++;
            }
            if (cancelled) {
                return;
            }
            listener.onResult(result);
        }
        if (cancelled) {
            return;
        }
        int received = sent - lost;
        listener.onFinished(new PingStats(sent, lost, received > 0 ? total / received : 0f));
    }

    /**
     * The networktools library first runs the system ping command and falls back to
     * InetAddress.isReachable, with no TCP connect. So a host that answers only on port 443 or 80
     * counts as reachable here, with the connect time as its time, but may count as unreachable
     * there.
     */
    private PingResult pingOnce(InetAddress address) {
        long start = System.nanoTime();
        String error = null;
        try {
            if (address.isReachable(timeOutMillis)) {
                return new PingResult(true, elapsedMs(start), null);
            }
        } catch (IOException e) {
            error = e.toString();
        }
        for (int port : new int[]{443, 80}) {
            start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), timeOutMillis);
                return new PingResult(true, elapsedMs(start), null);
            } catch (IOException e) {
                error = e.toString();
            }
        }
        return new PingResult(false, 0f, error);
    }

    private static float elapsedMs(long startNanos) {
        return (System.nanoTime() - startNanos) / 1_000_000f;
    }
}
