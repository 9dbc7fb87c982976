package vn.zenrebex.driver

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.DriverServer
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.SSLSocketConnection

/**
 * Runs the main looper until the condition holds, for gRPC replies that arrive on other threads.
 * The looper's clock moves on with real time, so delayed posts (retries, timers) run too.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not met in $timeoutMs ms", condition())
}

val app: Context get() = RuntimeEnvironment.getApplication()

/** Starts the stand-in server and points the app at it, as SplashActivity does from remote config. */
fun connectToServer(): DriverServer {
    val server = DriverServer.start()
    ApiClient.setupUrl(app, "localhost", server.port(), SSLSocketConnection(app).getSSLSocketFactory())
    return server
}

/** Stores a language so the first-run language screen is skipped. */
fun chooseEnglish() = app.storeString("language", "en")

/** The activity the app asked to start next, or null. */
fun nextStarted(): Class<*>? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.let { Class.forName(it) }

/** Waits until the app asks to start the given activity and returns that intent. */
fun startedIntent(activity: Class<*>): android.content.Intent {
    var found: android.content.Intent? = null
    waitFor { found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }; found != null }
    return found!!
}

/** The next command the app sent to the given service; intents for other services are skipped. */
fun nextCommandTo(service: Class<*>): android.content.Intent? {
    while (true) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        if (intent.component?.className == service.name) return intent
    }
}
