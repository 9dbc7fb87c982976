package vn.zenrebex.driver.ui

import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.zenrebex.driver.R
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.app
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.nextStarted
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun rightPasswordOpensTheMainScreen() {
        chooseEnglish()
        connectToServer()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login).setText("driver01")
        activity.findViewById<EditText>(R.id.password).setText("bus12345")
        activity.findViewById<Button>(R.id.signInButton).performClick()
        waitFor { app.getStoredString("token").isNotBlank() }
        var next: Class<*>? = null
        waitFor { next = nextStarted() ?: next; next != null }
        assertEquals(MainActivity::class.java, next)
    }
}
