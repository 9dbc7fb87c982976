/*
 * Runs the vehicle inspection photo screen under Robolectric against DriverServer. openAt shifts
 * the default time zone so local time falls inside the morning window, the evening window or
 * neither, then signs in and sets a last known GPS fix. takePhoto acts as the camera, and
 * StreetGeocoder gives every fix the same address. Captured photos collect in the static
 * Const.photosFiles, which the tests poll to know a capture finished. tearDown resets it together
 * with the server, sign-in, preferences, time zone and FileProvider cache.
 */
package vn.zenrebex.driver.ui.send_photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stubserver.DriverServer
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TimesOfDay
import vn.zenrebex.driver.app
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ui.activities.ImageSliderActivity
import vn.zenrebex.driver.ui.activities.send_photo.SendPhotoActivity
import vn.zenrebex.driver.ui.activities.success_activity.SuccessActivity
import vn.zenrebex.driver.ui.settings.signInDriver01
import vn.zenrebex.driver.startedIntent
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SendPhotoTest.StreetGeocoder::class])
class SendPhotoTest {
    /** The device's geocoder: every fix lies on one street. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also { it.setAddressLine(0, ADDRESS); it.latitude = latitude; it.longitude = longitude })
    }

    /**
     * Read when JUnit creates the instance for a test, before openAt changes the zone, and
     * restored in tearDown.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
        // The list is static, so photos left over would break the size waits of the next test.
        Const.photosFiles.clear()
        TimeZone.setDefault(zone)
        // FileProvider keeps the first test's external files folder; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Puts the device in a time zone where it is now about the given time of day, signs in and opens the inspection screen. */
    private fun openAt(hour: Int, minute: Int): SendPhotoActivity {
        val utc = java.time.LocalTime.now(ZoneOffset.UTC)
        // Minutes from now in UTC to the wanted time, folded into -720..719 so the shortest shift
        // is used. At 23:00 UTC, 7:30 gives 450 - 1380 + 720 = -210, floorMod gives 1230, minus
        // 720 is 510, so GMT+08:30.
        val offset = Math.floorMod(hour * 60 + minute - utc.hour * 60 - utc.minute + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d", if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        chooseEnglish()
        connectToServer()
        signInDriver01()
        // Permission and the last known fix are set before the activity is built.
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = 10.7765304; it.longitude = 106.7009811 })
        return Robolectric.buildActivity(SendPhotoActivity::class.java).setup().get()
    }

    /** Plays the camera app: writes a picture where the app asked and returns OK. */
    private fun takePhoto(activity: BaseActivity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // A 1200 by 900 JPEG is written to the path the activity chose. The result carries no data
        // intent, so the app must find the picture at currentPath.
        FileOutputStream(activity.currentPath).use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun morningPhotosAreUploadedAndTheInspectionReachesTheServer() {
        val activity = openAt(7, 30)
        val fab = activity.findViewById<View>(R.id.take_photo_fab)
        // 7:30 lies in the morning window, which the labels in the last test give as 5:00 to 10:00
        // AM.
        waitFor { activity.text(R.id.make_morning_photo) == "Take a photo" && fab.visibility == View.VISIBLE }
        fab.performClick()
        takePhoto(activity)
        waitFor { Const.photosFiles.size == 1 }
        activity.findViewById<View>(R.id.add_more_photo).performClick()
        takePhoto(activity)
        waitFor { Const.photosFiles.size == 2 }
        assertEquals("Photos added: 2", activity.text(R.id.added_photo_count))
        waitFor { activity.text(R.id.address) == ADDRESS }

        activity.findViewById<View>(R.id.sendInspection).performClick()
        val success = startedIntent(SuccessActivity::class.java)
        // single fails unless exactly one inspection for driver01 reached the server's store.
        val inspection = DriverServer.start().store().inspections("driver01").single()
        assertEquals(ADDRESS, inspection.address)
        assertEquals(TimesOfDay.MORNING, inspection.timeOfDay)
        // The fix from openAt to six decimal places: 10.7765304 gives 10.77653 and 106.7009811
        // gives 106.700981.
        assertEquals(listOf(10.77653, 106.700981), inspection.coordinatesList)
        assertEquals(Const.photosFiles.map { "driver-inspections/" + it.file!!.name }, inspection.imagesUrlsList)
        // Each uploaded name must also exist as a file under local-storage in the app's files
        // folder.
        inspection.imagesUrlsList.forEach { assertTrue(it, File(app.filesDir, "s3/local-storage/$it").isFile) }
        val reminder = Robolectric.buildActivity(SuccessActivity::class.java, success).setup().get()
        assertEquals("Don't forget to send the evening photos.", reminder.text(R.id.title2))

        val again = Robolectric.buildActivity(SendPhotoActivity::class.java).setup().get()
        // After a morning upload, a fresh screen reports it done and hides the camera button.
        waitFor { again.text(R.id.make_morning_photo) == "Photos were uploaded" }
        assertEquals(View.GONE, again.findViewById<View>(R.id.take_photo_fab).visibility)
    }

    @Test
    fun theSliderRetakesAndDeletesAPhoto() {
        val activity = openAt(17, 0)
        val fab = activity.findViewById<View>(R.id.take_photo_fab)
        waitFor { fab.visibility == View.VISIBLE }
        fab.performClick()
        takePhoto(activity)
        waitFor { Const.photosFiles.size == 1 }
        activity.findViewById<View>(R.id.add_more_photo).performClick()
        takePhoto(activity)
        waitFor { Const.photosFiles.size == 2 }
        val (first, second) = Const.photosFiles.toList()

        val list = activity.findViewById<RecyclerView>(R.id.photoList)
        // Without a measure and layout the list has no child views, so
        // findViewHolderForAdapterPosition would give null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(activity).nextStartedActivityForResult
        val slider = Robolectric.buildActivity(ImageSliderActivity::class.java, open.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Each use opens the slider's settings menu and clicks one row of the bottom sheet it
        // shows.
        fun sheetRow(id: Int) {
            shadowOf(slider).clickMenuItem(R.id.settings)
            (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(id)!!.performClick()
        }
        sheetRow(R.id.change_photo_container)
        takePhoto(slider)
        // Identity, not equality: waits until the entry at index 1 is a new object, then checks
        // that only that entry changed.
        waitFor { Const.photosFiles[1] !== second }
        assertEquals(first, Const.photosFiles[0])
        assertNotEquals(second.file, Const.photosFiles[1].file)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        sheetRow(R.id.delete_photo_container)
        assertEquals(listOf(first), Const.photosFiles)
        // The slider is closed as cancelled, so the one remaining item comes from the shared list,
        // not from a result.
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, list.adapter!!.itemCount)

        // Without the server the inspection is not sent, and the button comes back for another try.
        waitFor { activity.text(R.id.address) == ADDRESS }
        DriverServer.stop()
        val send = activity.findViewById<View>(R.id.sendInspection)
        send.performClick()
        // The button turns off as the send starts. Within the longer waitFor limit it must turn on
        // again once the call fails.
        assertFalse(send.isEnabled)
        waitFor(30_000) { send.isEnabled }
        // Leaving by the up arrow empties the photo list, as the back key does.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing && Const.photosFiles.isEmpty())
    }

    @Test
    fun outsideBothWindowsNoPhotoCanBeTaken() {
        val activity = openAt(12, 0)
        waitFor { activity.text(R.id.make_evening_photo) == "Available from 4:00 PM to 9:00 PM" }
        assertEquals("Available from 5:00 AM to 10:00 AM", activity.text(R.id.make_morning_photo))
        // About a second of idling with no condition to wait for, since waitFor cannot show that
        // the button stays hidden.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.take_photo_fab).visibility)
    }

    private companion object {
        /**
         * The one address line StreetGeocoder gives, compared with the address label and the
         * stored inspection.
         */
        const val ADDRESS = "12 Le Loi, District 1"
    }
}
