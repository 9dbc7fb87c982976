/*
 * Follows one in-app banner from the server to BannerNewsActivity and back to the server as a read
 * mark. It then checks that the banner stream reopens after the server restarts and that it closes
 * when the service is destroyed. The test signs in through ApiClient, starts MainActivity, and
 * then plays Android's part by running the command that MainActivity sent to InAppBannersService.
 * Const.bannerStreamRun is the shared flag it watches for the stream's state.
 */
package vn.zenrebex.driver.services

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.DriverServer
import vn.zenrebex.driver.R
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.model.KInAppBanner
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.services.in_app_service.InAppBannersService
import vn.zenrebex.driver.ui.activities.banner_news.BannerNewsActivity
import vn.zenrebex.driver.waitFor
import vn.zenrebex.driver.utils.Const

@RunWith(RobolectricTestRunner::class)
class InAppBannerTest {
    /**
     * This is a getter, so each use takes the shadow of the current application.
     */
    private val shadowApp get() = shadowOf(app as Application)

    @After
    fun tearDown() {
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        // Signing out and clearing preferences keep the login from reaching the next test.
        app.sharedPreferences().edit().clear().commit()
    }

    @Test
    fun aBannerFromTheServerReachesTheScreenAndIsMarkedRead() {
        chooseEnglish()
        val server = connectToServer()
        var signedIn = false
        // Signs in directly rather than through the login screen; success is reported through
        // reLoginSuccess.
        ApiClient.doLogin(app, "driver01", "bus12345", object : ApiClient.ReLoginInterface {
            override fun reLoginError(t: Throwable?) {}
            override fun reLoginSuccess() { signedIn = true }
        })
        waitFor { signedIn }
        // Android creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Built without an intent; only its start-up matters here, for the command it sends.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Android's part: run the command the app sent to the banner service.
        val command = vn.zenrebex.driver.nextCommandTo(InAppBannersService::class.java)
        assertEquals("ACTION_START_SERVICE", command?.action)
        // Creates the service and delivers the command with flags 0 and start id 1.
        val service = Robolectric.buildService(InAppBannersService::class.java, command).create().startCommand(0, 1)

        // An 8×8 PNG in the cache serves as the banner's image file.
        val image = File(app.cacheDir, "banner.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val banner = server.store().publishBanner("Road works", "Stop 12 moves 50 m north.", image.path)
        var opened: Intent? = null
        waitFor {
            // Drains the started activities on each round, dropping those that are not this
            // banner's screen.
            generateSequence { shadowApp.nextStartedActivity }
                .firstOrNull { it.component?.className == BannerNewsActivity::class.java.name && it.getParcelableExtra<KInAppBanner>("InAppBannerIntentKey")?.id == banner.id }
                ?.let { opened = it }
            opened != null
        }
        val screen = Robolectric.buildActivity(BannerNewsActivity::class.java, opened).setup().get()
        assertEquals("Road works", screen.findViewById<TextView>(R.id.banner_title).text.toString())
        assertEquals("Stop 12 moves 50 m north.", screen.findViewById<TextView>(R.id.banner_body).text.toString())
        // The image may load after setup, so the test waits for a bitmap drawable.
        waitFor { screen.findViewById<ImageView>(R.id.banner_image).drawable is BitmapDrawable }
        waitFor { banner.id in server.store().readBanners("driver01") }
        // Exactly this banner, and no other, is marked read for driver01.
        assertEquals(setOf(banner.id), server.store().readBanners("driver01"))

        // After the server goes away and comes back, the stream is opened again and the next banner arrives.
        DriverServer.stop()
        // Waits up to 20 s for the stream to notice that the server is gone.
        waitFor(20_000) { !Const.bannerStreamRun }
        // A second banner, with an empty image path, is published on the new server.
        connectToServer().store().publishBanner("Detour", "Use Nguyen Hue.", "")
        waitFor(20_000) { generateSequence { shadowApp.nextStartedActivity }.any { it.getParcelableExtra<KInAppBanner>("InAppBannerIntentKey")?.title == "Detour" } }
        // A destroyed service leaves no stream open.
        service.destroy()
        // Destroying the service clears the flag at once, without any waiting.
        assertFalse(Const.bannerStreamRun)
    }
}
