/*
 * Drives the main screen after a real login against DriverServer: the schedule list, its ordering,
 * refresh and row clicks, the tab bar, the battery-optimization request and the help pages. Each
 * test goes through logInToMain, whose first access to server replaces any running server with a
 * fresh one. The Before and After hooks reset the shared navigator, and tearDown also signs out
 * and clears stored preferences, so the token, language and current trip don't carry into the next
 * test. Helpers find the shown fragment and the list rows, and pullToRefresh triggers a refresh
 * without a gesture.
 */
package vn.zenrebex.driver.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import io.grpc.stub.StreamObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone
import stubserver.DriverServer
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.getStoredInt
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.ui.activities.HelpActivity
import vn.zenrebex.driver.ui.activities.fragments.settings.SettingsFragment
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.ui.activities.map.MapActivity
import vn.zenrebex.driver.ui.activities.schedule.ScheduleFragment
import vn.zenrebex.driver.ui.activities.schedule.ScheduleRepo
import vn.zenrebex.driver.ui.activities.schedule.ScheduleVM
import vn.zenrebex.driver.ui.adapters.ScheduleAdapter
import vn.zenrebex.driver.ui.fragments.HelpFragment
import vn.zenrebex.driver.utils.NavigationUI
import vn.zenrebex.driver.startedIntent
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    // A fresh server, so trip states changed by another test class do not carry over.
    private val server by lazy { DriverServer.stop(); connectToServer() }

    // Screens that other test classes left open may still hold the shared navigator.
    @org.junit.Before
    fun freshNavigation() {
        NavigationUI.cicerone = Cicerone.create()
    }

    @After
    fun tearDown() {
        // Clearing preferences drops the token and the language, so the next logInToMain signs in
        // anew.
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
        NavigationUI.cicerone = Cicerone.create()
    }

    @Test
    fun scheduleListsTheTripsRefreshesAndOpensTheCurrentOne() {
        // Trip 102 is started before login, so it leads the schedule.
        server.store().updateTripStatus("driver01", 102, TripStatus.STARTED_VALUE)
        val main = logInToMain()
        val list = main.findViewById<RecyclerView>(R.id.schedule_rv)
        // row needs laid-out view holders, which is why the wait checks the child count as well as
        // the item count.
        waitFor { list.adapter?.itemCount == 3 && list.childCount >= 2 }
        // The started trip leads, the others follow by departure; it is the current trip.
        assertEquals(listOf(102, 101, 103), (list.adapter as ScheduleAdapter).list.map { it.id })
        // The current trip and its route are stored; route 8 goes with trip 102 in the server's
        // data.
        assertEquals(102, app.getStoredInt("TRIP_ID"))
        assertEquals(8, app.getStoredInt("ROUTE_ID"))
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.statusTrip).visibility)
        // Rows other than the current trip are dimmed to 0.4.
        assertEquals(0.4f, row(list, 1).findViewById<View>(R.id.mainContainer).alpha)
        // A holder recycled from the current row to a dimmed one opens nothing; a trip without a route colour still shows.
        val adapter = list.adapter as ScheduleAdapter
        val holder = adapter.createViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        // Rebinding one holder from the current row to row 1 must remove the click listener that
        // was set for row 0.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.itemView.hasOnClickListeners())
        val noColour = ScheduleAdapter(listOf(adapter.list[0].toBuilder().setRouteColor("").build()))
        // There is no assertion here: binding a trip with an empty route colour passes as long as
        // it doesn't throw.
        noColour.onBindViewHolder(noColour.createViewHolder(list, 0), 0)

        // Pull to refresh fetches the server's new state.
        server.store().updateTripStatus("driver01", 101, TripStatus.ON_PLACE_VALUE)
        pullToRefresh(main)
        // Once trip 101 is ON_PLACE it leads the list and becomes the stored trip, with route 7.
        waitFor { (list.adapter as ScheduleAdapter).list.firstOrNull()?.id == 101 && list.childCount > 0 }
        assertEquals(101, app.getStoredInt("TRIP_ID"))
        assertEquals(7, app.getStoredInt("ROUTE_ID"))

        // The first row opens the map with the trip and its end stops.
        row(list, 0).performClick()
        // Waits for the MapActivity intent that the click asked to start, skipping any others.
        val map = startedIntent(MapActivity::class.java)
        val trip = server.store().trip(101)
        // The trip and its end stops come from the extras and are compared by id with the server's
        // copy of trip 101.
        assertEquals(101, map.getParcelableExtra<KTrip>("TRIP")!!.id)
        assertEquals(trip.departure.id, map.getParcelableExtra<KBusStop>("DEPARTURE_BUS_STOP")!!.id)
        assertEquals(trip.arrival.id, map.getParcelableExtra<KBusStop>("ARRIVAL_BUS_STOP")!!.id)

        // An empty schedule shows its message.
        val fragment = shown(main) as ScheduleFragment
        // The fragment's ViewModel is looked up in its own store and given a repo that answers at
        // once with an empty response, so the next refresh shows an empty schedule.
        ViewModelProvider(fragment)[ScheduleVM::class.java].repo = object : ScheduleRepo {
            override fun getSchedule(context: android.content.Context, observer: StreamObserver<TripsResponse>) =
                observer.onNext(TripsResponse.getDefaultInstance())
        }
        pullToRefresh(main)
        val info = main.findViewById<TextView>(R.id.scheduleInfo)
        waitFor { info.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.empty_shedule), info.text.toString())
        // The list is emptied too, not left showing the previous trips.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun eachTabShowsItsScreenAndBackStaysHere() {
        val main = logInToMain()
        // Not exempt from battery optimisation: the main screen asks for it, with the permission that request needs.
        val ask = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        // Earlier started intents were drained to find this request. The request must name this
        // package, and the manifest must declare the permission that the action needs.
        assertTrue(ask.data == Uri.parse("package:${app.packageName}") && app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
            .contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS))
        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        // This reads as (flags and FLAG_KEEP_SCREEN_ON) != 0, since infix calls bind tighter than
        // !=.
        fun screenKeptOn() = main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        waitFor { shown(main) is ScheduleFragment }
        // The schedule tab keeps the screen on; leaving it clears the flag, and returning sets it
        // again.
        assertTrue(screenKeptOn())
        // The item ids don't match the fragments' names: navigation_help shows SettingsFragment,
        // and navigation_news shows HelpFragment.
        tabs.selectedItemId = R.id.navigation_help
        waitFor { shown(main) is SettingsFragment }
        assertFalse(screenKeptOn())
        tabs.selectedItemId = R.id.navigation_news
        waitFor { shown(main) is HelpFragment }
        tabs.selectedItemId = R.id.navigation_schedule
        waitFor { shown(main) is ScheduleFragment }
        assertTrue(screenKeptOn())
        main.onBackPressed()
        // Pressing back on the main screen must not finish it.
        assertFalse(main.isFinishing)
    }

    @Test
    fun helpTabOpensAPageWhoseHeadersExpandAndCollapse() {
        val main = logInToMain()
        main.findViewById<BottomNavigationView>(R.id.tabBar).selectedItemId = R.id.navigation_news
        // The help tab's list should lay out its two rows.
        waitFor { shown(main) is HelpFragment && main.findViewById<RecyclerView>(R.id.helpList)?.childCount == 2 }
        val items = main.findViewById<RecyclerView>(R.id.helpList)
        val firstItem = row(items, 0)
        assertEquals("Driver instructions", firstItem.findViewById<TextView>(com.facebook.R.id.title).text.toString())
        firstItem.performClick()

        // The activity is built from the intent that the row click asked to start, so its extras
        // are the ones the tab passed.
        val page = Robolectric.buildActivity(HelpActivity::class.java, startedIntent(HelpActivity::class.java)).setup().get()
        assertEquals("Driver instructions", page.findViewById<TextView>(R.id.titleView).text.toString())
        val headers = page.findViewById<RecyclerView>(R.id.helpList)
        waitFor { headers.childCount > 0 }
        assertEquals("Logging in", row(headers, 0).findViewById<TextView>(R.id.header).text.toString())
        // There are seven headers in all.
        assertEquals(7, headers.adapter!!.itemCount)

        // "Logging in" has three lines; the second carries two tab-separated sub-items.
        row(headers, 0).performClick()
        // A click toggles a header's lines between VISIBLE and GONE.
        waitFor { row(headers, 0).findViewById<View>(R.id.container).visibility == View.VISIBLE }
        val lines = row(headers, 0).findViewById<LinearLayout>(R.id.container)
        assertEquals(3, lines.childCount)
        assertEquals("Enter the login and password given to you by the depot.",
            lines.getChildAt(1).findViewById<TextView>(R.id.text).text.toString())
        assertEquals(2, lines.getChildAt(1).findViewById<LinearLayout>(R.id.sub_items).childCount)
        row(headers, 0).performClick()
        waitFor { row(headers, 0).findViewById<View>(R.id.container).visibility == View.GONE }

        page.findViewById<View>(R.id.back).performClick()
        // The back view finishes the page.
        assertTrue(page.isFinishing)

        // Opened with a title alone, the page shows the title and no list.
        val titled = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java).putExtra("title", "Contacts")).setup().get()
        assertEquals("Contacts", titled.findViewById<TextView>(R.id.titleView).text.toString())
    }

    /** Logs in as driver01 through the login screen, then opens the main screen it leads to. */
    private fun logInToMain(): MainActivity {
        chooseEnglish()
        // Touching server runs its lazy initializer: any running server is stopped and a fresh one
        // is connected.
        server
        // Fine and coarse location are granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login).setText("driver01")
        login.findViewById<EditText>(R.id.password).setText("bus12345")
        login.findViewById<Button>(R.id.signInButton).performClick()
        // A non-blank stored token marks the login as done.
        waitFor { app.getStoredString("token").isNotBlank() }
        // MainActivity is built from the intent that LoginActivity started, not from a fresh one.
        return Robolectric.buildActivity(MainActivity::class.java, startedIntent(MainActivity::class.java)).setup().get()
    }

    /**
     * Returns whichever fragment currently fills mainContainer, or null.
     */
    private fun shown(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.mainContainer)

    /**
     * Throws if the row has no view holder yet, so callers wait for layout first.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** What a pull on the list does: SwipeRefreshLayout hands it to its refresh listener. */
    private fun pullToRefresh(main: MainActivity) {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // A disabled layout would ignore a real pull, so the test checks that first.
        assertTrue(swipe.isEnabled)
        // Reads SwipeRefreshLayout's private mListener field and calls the listener directly
        // instead of simulating a drag; if the library has no field by that name, getDeclaredField
        // throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
