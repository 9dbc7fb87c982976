/*
 * Exercises BookingActivity against a local DriverServer. Setup stores a token for driver01, marks
 * trip 101 started on the server and opens the screen with that trip as the TRIP extra. Tests type
 * booking codes into the manual-entry dialog and read the text of the newest Popup fragment.
 * Others reach into BookingVM to check the booking stream and countdown across pause and resume.
 * Teardown closes the activity before it stops the server, signs out and clears preferences.
 */
package vn.zenrebex.driver.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.AuthTokens
import stubserver.DriverServer
import vn.zenrebex.driver.Booking.BookingStatus
import vn.zenrebex.driver.R
import vn.zenrebex.driver.waitFor
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.ui.activities.booking.BookingActivity
import vn.zenrebex.driver.ui.activities.booking.BookingVM
import vn.zenrebex.driver.utils.getCurrentTime
import androidx.lifecycle.ViewModelProvider
import vn.zenrebex.driver.ui.fragments.Popup
import java.time.Duration

/** Confirming a passenger by the booking code on the map's confirmation screen (trip 101). */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {
    private lateinit var server: DriverServer
    private lateinit var controller: ActivityController<BookingActivity>

    @Before
    fun open() {
        chooseEnglish()
        server = connectToServer()
        // A signed token for driver01 stands in for a login call.
        app.storeString("token", AuthTokens.createIdToken("driver01"))
        // The status changes before the screen opens, so the trip passed in the intent is already
        // started.
        server.store().updateTripStatus("driver01", 101, TripStatus.STARTED_VALUE)
        val intent = Intent(app, BookingActivity::class.java).putExtra("TRIP", KTrip(server.store().trip(101)))
        controller = Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
    }


    private fun enterCode(code: String) {
        // Keeping the previous dialog lets the wait recognise a new one by identity. Each call
        // then types the code and presses the positive button.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        controller.get().findViewById<TextView>(R.id.qrManual).performClick()
        // Waits up to 30 seconds for the dialog opened by this click.
        waitFor(30_000) { ShadowAlertDialog.getLatestAlertDialog() !== before }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.enterId).setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * lastPopup is the most recently added Popup, or null when there is none.
     */
    private fun lastPopup() = controller.get().supportFragmentManager.fragments.filterIsInstance<Popup>().lastOrNull()

    /**
     * popup() is null while no Popup exists or its view is not created yet.
     */
    private fun popup() = lastPopup()
        ?.view?.findViewById<TextView>(R.id.text_view)?.text?.toString()

    @Test
    fun aTypedCodeConfirmsThatBookingAndNamesThePassenger() {
        enterCode("482913")
        // The message names the passenger of booking 1001, which the store then holds as confirmed
        // and on board.
        waitFor(30_000) { popup() == "Pham Thu Ha is confirmed and on board." }
        with(server.store().booking(1001)) {
            assertEquals(BookingStatus.CONFIRMED, status)
            assertTrue(onBoard)
        }
    }

    @Test
    fun anUnknownCodeOrNoCodeShowsAnError() {
        enterCode("111111")
        waitFor(30_000) { popup() == "Booking not found" }
        // An empty entry and a non-numeric code each produce their own message.
        enterCode("")
        waitFor(30_000) { popup() == "Enter the booking code" }
        enterCode("12ab")
        waitFor(30_000) { popup() == "Invalid QR code or booking code" }
        // The QR step expects the same text as the step before, so only a new Popup instance
        // proves a new message.
        val before = lastPopup()
        // Feeds a value straight to the scan handler, as a scanned QR code would.
        ViewModelProvider(controller.get())[BookingVM::class.java].onQrReaded(controller.get(), "99999999999")
        waitFor(30_000) { lastPopup() !== before && popup() == "Invalid QR code or booking code" }
    }

    @Test
    fun afterPauseAndResumeTheStatusStreamAndCountdownAreCurrent() {
        val vm = ViewModelProvider(controller.get())[BookingVM::class.java]
        // Departure is set 1800 seconds ahead, so the countdown starts near 1,800,000 ms.
        vm.setup(app, KTrip(server.store().trip(101)).apply { departureTime = getCurrentTime() + 1800 })
        controller.pause()
        // About 2.1 seconds pass while paused; a reading of at most 1,798,000 ms shows that at
        // least 2 seconds counted down across the pause.
        Thread.sleep(2100)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.timerObservable.value!! <= 1_798_000)
        // The paused stream's call ends with its retries some seconds later; the new stream stays open.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        val stops = server.store().trip(101).busStopsList
        // A booking added only after the resume, from the first stop to the last, can reach the
        // view model only through the new stream.
        server.store().addBooking(101, "Tran Van Nam", 1, stops.first().id, stops.last().id)
        waitFor { vm.bookingObservable.value.orEmpty().any { it.passengerName == "Tran Van Nam" } }
    }

    @Test
    fun aBookingListThatCannotLoadShowsWhy() {
        // With the server gone, the reload on resume fails with the unavailable message.
        DriverServer.stop()
        controller.pause().resume()
        waitFor(30_000) { popup() == "The server is unavailable. Try again later." }
        // The status stream's retry, three seconds after its network error, waits for the next resume.
        val vm = ViewModelProvider(controller.get())[BookingVM::class.java]
        // A null call means the failed status stream has ended.
        waitFor(30_000) { vm.trackBookingUpdatesCall == null }
        controller.pause()
        // 3.5 seconds exceeds the three-second retry delay, so a retry that ran during the pause
        // would have set the call again.
        Thread.sleep(3500)
        assertNull(vm.trackBookingUpdatesCall)
        controller.resume()
    }
}
