/*
 * Checks the login screen, and the app's response to a rejected token, against a local
 * DriverServer. logIn selects English, connects, opens LoginActivity, types the name and password
 * and clicks sign in. It returns the activity at once, so tests wait for the outcome themselves.
 * Outcomes are read from the next started activity, the stored token, the Popup found by its
 * class's simple name, and the errors on the input layouts. Teardown signs out, clears preferences
 * and stops the server.
 */
package vn.zenrebex.driver.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import io.grpc.stub.StreamObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.DriverServer
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.nextCommandTo
import vn.zenrebex.driver.nextStarted
import vn.zenrebex.driver.services.in_app_service.InAppBannersService
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.ui.fragments.Popup
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun signOut() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
        DriverServer.stop()
    }

    private fun logIn(user: String, password: String): LoginActivity {
        chooseEnglish()
        connectToServer()
        // setup() takes the activity through create, start and resume, so its views can take input
        // at once.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login).setText(user)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<Button>(R.id.signInButton).performClick()
        return activity
    }

    @Test
    fun rightPasswordOpensTheMainScreen() {
        logIn("driver01", "bus12345")
        var next: Class<*>? = null
        // ?: next keeps a class already seen, so a later null reading does not clear it.
        waitFor { next = nextStarted() ?: next; next != null }
        assertEquals(MainActivity::class.java, next)
        assertTrue(app.getStoredString("token").isNotBlank())
        // A successful login also sends ACTION_START_SERVICE to InAppBannersService.
        assertEquals("ACTION_START_SERVICE", nextCommandTo(InAppBannersService::class.java)!!.action)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndBringsTheButtonBack() {
        val activity = logIn("driver01", "wrong-password")
        // Waits for the view as well as the fragment, because the fragment can be found before its
        // view exists.
        waitFor { activity.supportFragmentManager.findFragmentByTag(Popup::class.java.simpleName)?.view != null }
        val popup = activity.supportFragmentManager.findFragmentByTag(Popup::class.java.simpleName)!!
        assertEquals(app.getString(R.string.invalid_login), popup.requireView().findViewById<AppCompatTextView>(R.id.text_view).text.toString())
        // After the failure the button is visible again and no token is stored.
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.signInButton).visibility)
        assertTrue(app.getStoredString("token").isEmpty())
        assertNull(nextStarted())
    }

    @Test
    fun shortNameOrPasswordMarksTheFieldWithoutACall() {
        // A three-character name is marked incorrect on its layout.
        val activity = logIn("drv", "bus12345")
        assertEquals(app.getString(R.string.incorrect), activity.findViewById<TextInputLayout>(R.id.loginInput).error)
        activity.findViewById<EditText>(R.id.login).setText("driver01")
        activity.findViewById<EditText>(R.id.password).setText("bus")
        // With a valid name and the three-character password "bus", the error moves from the name
        // field to the password field.
        activity.findViewById<Button>(R.id.signInButton).performClick()
        assertNull(activity.findViewById<TextInputLayout>(R.id.loginInput).error)
        assertEquals(app.getString(R.string.incorrect), activity.findViewById<TextInputLayout>(R.id.passwordInput).error)
        // The sleep and one waitFor pass give any call started by these clicks time to show a
        // popup; none may appear.
        Thread.sleep(500)
        waitFor { true }
        assertNull(activity.supportFragmentManager.findFragmentByTag(Popup::class.java.simpleName))
        assertNull(nextStarted())
    }

    @Test
    fun rejectedTokenClearsTheStoredSession() {
        chooseEnglish()
        connectToServer()
        // Stores a token by hand so that the first call carries it.
        app.storeString("token", "not-a-valid-token")
        var error: Throwable? = null
        ApiClient.getSchedule(app, object : StreamObserver<TripsResponse> {
            override fun onNext(value: TripsResponse) {}
            override fun onError(t: Throwable) { error = t }
            override fun onCompleted() {}
        })
        waitFor { error != null }
        // The observer receives UNAUTHENTICATED as the status code.
        assertEquals(io.grpc.Status.Code.UNAUTHENTICATED, io.grpc.Status.fromThrowable(error).code)
        // The app's handler runs right after the observer's: wait for its result.
        waitFor { app.getStoredString("token") == "" && app.getStoredString("language") == "en" }
    }
}
