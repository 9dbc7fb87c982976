/*
 * Application subclass that sets up networking, time-zone data, Firebase, Sentry and storage when
 * the process starts, then ties a background service to the process lifecycle. A process-wide
 * observer sends a start command when the app comes to the foreground and a stop command when it
 * goes to the background, but only while the stored token is non-blank. Image loading and the
 * Facebook SDK are set up last, inside a guarded block.
 */
package vn.zenrebex.driver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sendCommandToService
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.utils.NavigationUI
import vn.zenrebex.driver.utils.Storage

class BusApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        ApiClient.init(this)
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)
        Sentry.init("https://YOUR_SENTRY_KEY@sentry.io/YOUR_PROJECT_ID", AndroidSentryClientFactory(applicationContext))
        Storage.init(this)
        // Start the service while the app is in the foreground and stop it in the background, only when logged in
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver{
            // ProcessLifecycleOwner sends ON_START once when the first activity of the process
            // starts, not once per activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onEnterForeground(){
                // A missing token, or one that is empty or whitespace, sends no command, so a
                // logged-out user never starts the service.
                if(getStoredString("token").isNotBlank())
                    sendCommandToService("ACTION_START_SERVICE")
            }

            // ProcessLifecycleOwner sends ON_STOP after a short delay once the last activity
            // stops, so a rotation does not stop the service.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onEnterBackground(){
                if(getStoredString("token").isNotBlank())
                    sendCommandToService("ACTION_STOP_SERVICE")
            }
        })
        NavigationUI.cicerone
        // Any exception from these three calls is caught and startup goes on; calls after the one
        // that threw are skipped.
        try {
            Fresco.initialize(this)
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        }catch (e:Exception){}
    }
}
