/*
 * Drives the app's start-up under Robolectric. Each test builds SplashActivity or LangActivity,
 * then checks which activity comes next or what the screen shows. Routing depends on the language
 * and token kept in shared preferences. The update test edits the remote_config.properties
 * resource to raise version_app. Preferences are cleared after every test, so nothing stored
 * carries over.
 */
package vn.zenrebex.driver.ui

import android.app.AlertDialog
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import vn.zenrebex.driver.R
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.nextStarted
import vn.zenrebex.driver.ui.activities.LangActivity
import vn.zenrebex.driver.ui.activities.SplashActivity
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun forget() {
        // commit writes synchronously, so the cleared preferences are in place before the next
        // test's splash screen reads them.
        app.sharedPreferences().edit().clear().commit()
    }

    private fun startApp(): Class<*>? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Class<*>? = null
        waitFor { next = nextStarted(); next != null }
        return next
    }

    @Test
    fun routesByStoredLanguageAndToken() {
        // One preference set, three starts: nothing stored gives LangActivity, a chosen language
        // gives LoginActivity, and a stored token as well gives MainActivity.
        assertEquals(LangActivity::class.java, startApp())
        chooseEnglish()
        assertEquals(LoginActivity::class.java, startApp())
        app.storeString("token", "id-token")
        assertEquals(MainActivity::class.java, startApp())
    }

    @Test
    fun newerVersionOnTheConsoleAsksToUpdate() {
        // The remote-config stand-in reads the console's values from this file on every fetch.
        val console = File(javaClass.classLoader!!.getResource("remote_config.properties")!!.toURI())
        val values = console.readText()
        try {
            // 362351007 is one above the version code 362351006 that SettingsTest reads on the
            // Settings screen. If the file lacks that exact text, replace changes nothing and no
            // dialog would appear.
            console.writeText(values.replace("version_app=362351006", "version_app=362351007"))
            chooseEnglish()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(app.getString(R.string.update_message), org.robolectric.Shadows.shadowOf(dialog).message.toString())
            // While the update dialog is up, the splash screen starts no next activity.
            assertNull(nextStarted())
        } finally {
            console.writeText(values)
        }
    }

    @Test
    fun languageChosenOnFirstRunIsStoredAndUsedByTheNextScreen() {
        val lang = Robolectric.buildActivity(LangActivity::class.java).setup().get()
        val list = lang.findViewById<RecyclerView>(R.id.langList)
        // The test expects the first click to make the list four rows long, and the third row to
        // store "vi".
        list.getChildAt(0).performClick()
        waitFor { list.childCount == 4 }
        list.getChildAt(2).performClick()
        assertEquals("vi", app.getStoredString("language"))
        lang.findViewById<Button>(R.id.continue_button).performClick()
        var next: Class<*>? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(LoginActivity::class.java, next)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The Vietnamese sign-in label shows that the next screen uses the stored language.
        assertEquals("Đăng nhập", login.findViewById<Button>(R.id.signInButton).text.toString())
    }
}
