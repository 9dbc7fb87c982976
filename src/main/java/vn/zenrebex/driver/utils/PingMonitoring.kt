/*
 * Checks network latency on a repeating schedule and reports it as a signal icon plus a time.
 * start() cancels any earlier timer and ping, then creates a Timer that calls pingToServer right
 * away and every 10 seconds after that. Each call sends one ping with a 1 second timeout.
 * pingListener receives the result: onFinished stores the average in lastPingTime and sends a
 * drawable-and-milliseconds pair to observablePing, while onError sends gray with 0. stop()
 * cancels both the timer and the current ping.
 */
package vn.zenrebex.driver.utils

import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import vn.zenrebex.driver.R
import java.util.Timer
import java.util.TimerTask

/**
 * observablePing receives a pair of (drawable resource id, average ms) each time a ping finishes
 * or fails.
 */
class PingMonitoring(var observablePing: TempCallback<Pair<Int, Float>>) {
    companion object{
        const val  ACTION_PING_BROADCAST = "PingBroadcast"
        const val EXTRA_PING_ICON = "extra_ping_icon"
        const val EXTRA_PING_TIME = "extra_ping_time"
    }
    var pingListener: Ping.PingListener = object :
        Ping.PingListener {
        // Single replies are ignored; only the totals in onFinished are reported.
        override fun onResult(pingResult: PingResult) {
        }
        override fun onFinished(pingStats: PingStats) {
            // The raw average is stored even when it is zero or negative, so lastPingTime can
            // differ from the 0 sent to the callback in that case.
            lastPingTime = pingStats.averageTimeTaken
            when {
                // Buckets by average ms: 30 gives green, 80 or 120 orange, 200 or 400 red; zero or
                // negative gives gray with the time reported as 0.
                pingStats.averageTimeTaken <= 50 && pingStats.averageTimeTaken > 0 -> {
                    observablePing.onCall(Pair(R.drawable.ic_signal_green, pingStats.averageTimeTaken))
                }
                pingStats.averageTimeTaken > 50 && pingStats.averageTimeTaken <= 120 -> {
                    observablePing.onCall(Pair(R.drawable.ic_signal_orange, pingStats.averageTimeTaken))
                }
                pingStats.averageTimeTaken > 120 && pingStats.averageTimeTaken <= 300 -> {
                    observablePing.onCall(Pair(R.drawable.ic_signal_red, pingStats.averageTimeTaken))
                }
                // Anything above 300 ms is also red, so red covers every value over 120.
                pingStats.averageTimeTaken > 300  -> {
                    observablePing.onCall(Pair(R.drawable.ic_signal_red, pingStats.averageTimeTaken))
                }
                else -> {
                    observablePing.onCall(Pair(R.drawable.ic_signal_gray,0f))
                }
            }
        }
        // A failed ping reports gray with 0 and leaves lastPingTime unchanged.
        override fun onError(e: Exception) {
            observablePing.onCall(Pair(R.drawable.ic_signal_gray,0f))
        }
    }
    var lastPingTime:Float? = null
    /**
     * Holds the latest ping so start() and stop() can cancel it; each timer tick replaces it.
     */
    var ping: Ping? = null
    private var timer :Timer? = null
    // A TimerTask can be scheduled only once, so each start() gets a new one.
    private val task: TimerTask get() = run {
        object : TimerTask() {
            override fun run() {
                pingToServer()
            }
        }
    }
    fun start(){
        // Cancelling first means repeated start() calls never leave an old timer firing next to
        // the new one.
        timer?.cancel()
        ping?.cancel()
        timer = Timer()
        // Delay 0 and period 10000 ms: the first ping runs at once, on the Timer's own thread.
        timer?.schedule(task, 0,10000)
    }
    fun stop(){
        timer?.cancel()
        ping?.cancel()
    }
    private fun pingToServer() {
        ping = Ping.onAddress("www.google.com")
            .setTimeOutMillis(1000)
            .setTimes(1)
            .doPing(pingListener)
    }


}
