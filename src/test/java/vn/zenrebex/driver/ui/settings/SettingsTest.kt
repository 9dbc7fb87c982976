/*
 * Tests the Settings tab of MainActivity with driver01 signed in against DriverServer: the profile
 * and stream diagnostics, logout, and a language change that recreates the screen. signInDriver01,
 * also used by SendPhotoTest, logs in through LoginRepoImpl and waits for the stored token. Before
 * each test the static LocalBroadcastManager is replaced. After each test the server, Firebase
 * sign-in, preferences and Const.tripStream are reset, so receivers and stream values from one
 * test do not reach the next.
 */
package vn.zenrebex.driver.ui.settings

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.zenrebex.driver.model.KInAppBanner
import vn.zenrebex.driver.services.MadLocationService
import vn.zenrebex.driver.services.in_app_service.InAppBannersService
import vn.zenrebex.driver.ui.activities.choose_lang.ChooseLangActivity
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.ui.activities.send_photo.SendPhotoActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.ui.activities.fragments.settings.SettingsFragment
import vn.zenrebex.driver.ui.activities.login.LoginRepoImpl
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.startedIntent
import vn.zenrebex.driver.waitFor

/** Signs driver01 in through the app's login code. */
internal fun signInDriver01() {
    // The callbacks do nothing; the function knows login finished only when a non-blank token is
    // stored.
    LoginRepoImpl().doLogin(app, "driver01", "bus12345", object : ApiClient.ReLoginInterface {
        override fun reLoginSuccess() {}
        override fun reLoginError(t: Throwable?) {}
    })
    waitFor { app.getStoredString("token").isNotBlank() }
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Setting the field to null makes the next getInstance build an empty manager. The receiver
     * counts checked after a language change depend on this.
     */
    @Before
    fun forgetEarlierReceivers() {
        // Activities of earlier tests stay registered in the static LocalBroadcastManager.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
        // The first test sets error values here; a fresh StreamInfo keeps them from the next
        // test's "Errors: 0".
        Const.tripStream = vn.zenrebex.driver.model.StreamInfo()
    }

    /** Signs in driver01 through the app's login code, opens the main screen and its Settings tab. */
    private fun openSettings(): Pair<ActivityController<MainActivity>, SettingsFragment> {
        chooseEnglish()
        connectToServer()
        signInDriver01()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // navigation_help is the tab that shows SettingsFragment; the wait ends once the fragment
        // exists and has a view.
        main.findViewById<BottomNavigationView>(R.id.tabBar).selectedItemId = R.id.navigation_help
        var settings: SettingsFragment? = null
        waitFor { settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull(); settings?.view != null }
        // The controller is returned so tests can call get() again after the screen is recreated.
        return controller to settings!!
    }

    private fun SettingsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheServerProfileAndStreamDiagnosticsAndOpensDriverManagement() {
        val (_, settings) = openSettings()
        waitFor { settings.text(R.id.userName) == "Minh Nguyen Van" }
        assertEquals("License plate: 51B-123.45", settings.text(R.id.licensePlate))
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, settings.text(R.id.userLogin))
        // The version line joins the version name and code, with the code in brackets.
        assertEquals("1.8.4 (362351006)", settings.text(R.id.versionApp))
        assertEquals("Errors: 0", settings.text(R.id.trip_stream_error))

        // Mapped by the checks below: status OPEN, 2 errors, 5 messages, and the last error
        // "timeout".
        Const.tripStream = vn.zenrebex.driver.model.StreamInfo("OPEN", 2, 5, "timeout")
        // The fragment shows the new values only after this broadcast.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Const.Stream.STREAM_EVENT_TRIGGER))
        waitFor { settings.text(R.id.trip_stream_error) == "Errors: 2" }
        assertEquals("Status: OPEN", settings.text(R.id.trip_stream_status))
        assertEquals("Messages: 5", settings.text(R.id.trip_stream_messages))
        assertEquals("Last error: timeout", settings.text(R.id.trip_stream_error_message))

        settings.requireView().findViewById<View>(R.id.driver_managment_container).performClick()
        startedIntent(SendPhotoActivity::class.java)
    }

    @Test
    fun logoutSignsOutKeepsTheLanguageStopsTheServicesAndOpensLogin() {
        val (main, settings) = openSettings()
        // The banner service as LoginActivity starts it; the test hands it the app's later commands.
        val bannerService = Robolectric.buildService(InAppBannersService::class.java,
            Intent(app, InAppBannersService::class.java).setAction("ACTION_START_SERVICE")).create().startCommand(0, 1)
        // Records each banner title the service sends; waiting for one proves it delivers before
        // logout.
        val banners = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                banners += intent.getParcelableExtra<KInAppBanner>("InAppBannerKey")!!.title.toString()
            }
        }, IntentFilter("InAppBannerUpdateKey"))
        waitFor { banners.isNotEmpty() }

        settings.requireView().findViewById<View>(R.id.btn_log_out).performClick()
        var dialog: AlertDialog? = null
        // Other dialogs may be showing, so the match is by the logout_confirm message, taking the
        // last match.
        waitFor { dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { shadowOf(it).message == app.getString(R.string.logout_confirm) }; dialog != null }
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        startedIntent(LoginActivity::class.java)
        // Robolectric records startService calls without running them. Each recorded start aimed
        // at InAppBannersService is therefore handed to the built service, until no more are
        // recorded.
        generateSequence { shadowOf(app as Application).nextStartedService }
            .filter { it.component?.className == InAppBannersService::class.java.name }
            .forEach { bannerService.withIntent(it).startCommand(0, 2) }

        assertNull(FirebaseAuth.getInstance().currentUser)
        // Logout empties the token but keeps the language "en".
        assertEquals("", app.getStoredString("token"))
        assertEquals("en", app.getStoredString("language"))
        // The next recorded stop must be MadLocationService.
        assertEquals(MadLocationService::class.java.name, shadowOf(app as Application).nextStoppedService?.component?.className)
        assertTrue(main.get().isFinishing)
        // A banner published after logout must not reach the collector within about a second of
        // idling.
        DriverServer.start().store().publishBanner("After logout", "-", "")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(banners.contains("After logout"))
    }

    @Test
    fun aChosenLanguageIsStoredAndTheMainScreenComesBackInIt() {
        val (main, settings) = openSettings()
        val crashes = mutableListOf<Throwable>()
        // Collects exceptions thrown on the test thread during the language switch; the list must
        // end empty.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        settings.requireView().findViewById<View>(R.id.choose_lang_container).performClick()
        val choose = Robolectric.buildActivity(ChooseLangActivity::class.java, startedIntent(ChooseLangActivity::class.java)).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.list)
        // Layout gives the list child views; position 1 is the row the test expects to store "vi".
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // One second of looper time lets the choose screen finish and the main screen react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(choose.isFinishing)
        assertEquals("vi", app.getStoredString("language"))
        var tabs: BottomNavigationView? = null
        // main.get() is read on each try, since the tab bar to check belongs to the recreated
        // screen.
        waitFor { tabs = main.get().findViewById(R.id.tabBar); tabs != null && tabs!!.menu.findItem(R.id.navigation_schedule).title == "Lịch trình" }
        // The recreated screen shows Settings again, in Vietnamese, under the selected Settings tab, and works.
        var shown: SettingsFragment? = null
        waitFor { shown = main.get().supportFragmentManager.findFragmentById(R.id.mainContainer) as? SettingsFragment; shown?.view != null && shown!!.text(R.id.licensePlate) == "Biển số xe: 51B-123.45" }
        assertEquals(R.id.navigation_help, tabs!!.selectedItemId)
        assertEquals("Minh Nguyen Van", shown!!.text(R.id.userName))
        shown!!.requireView().findViewById<View>(R.id.driver_managment_container).performClick()
        startedIntent(SendPhotoActivity::class.java)
        // The screen and its Settings page that were replaced no longer listen.
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }
            .get(LocalBroadcastManager.getInstance(app)) as Map<*, List<*>>
        // Exactly one receiver per action means only the new screen and page are registered. This
        // relies on the manager reset before the test.
        assertEquals(1, actions["BROADCAST_LOCALE_CHANGED"]?.size)
        assertEquals(1, actions[Const.Stream.STREAM_EVENT_TRIGGER]?.size)
        // Reset before the assertion, so a failure does not leave the handler in place.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
