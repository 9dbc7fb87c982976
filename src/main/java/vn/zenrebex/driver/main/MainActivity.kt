/*
 * Hosts the bottom tab bar and a Cicerone navigator that swaps fragments in the main container.
 * Tab taps go to MainVM.onItemSelected, whose result decides whether the tab shows as selected.
 * The navigator is attached in onResume and removed in onPause, so router calls take effect only
 * while the activity is resumed. A local locale-change broadcast recreates the activity, and then
 * the current tab is selected again through the view model.
 */
package vn.zenrebex.driver.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.launch

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.services.ServicesHelper
import vn.zenrebex.driver.ui.Screens
import vn.zenrebex.driver.utils.BatteryUtil
import vn.zenrebex.driver.utils.MonitoringClient
import vn.zenrebex.driver.utils.NavigationUI

class MainActivity : BaseActivity(R.layout.activity_main) {
    private val vm by lazy {
        ViewModelProviders.of(this)[MainVM::class.java]
    }

    private val navigator: Navigator = object : SupportAppNavigator(this, supportFragmentManager, vn.zenrebex.driver.prod.R.id.mainContainer) {
        override fun setupFragmentTransaction(
            command: Command?,
            currentFragment: Fragment?,
            nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction?
        ) {
            // Lets the FragmentManager reorder and merge the operations of each transaction.
            fragmentTransaction?.setReorderingAllowed(true)
        }
    }

    override fun setupUI() {
        // A null tint keeps the icons' own colors instead of the bar's tint.
        findViewById<BottomNavigationView>(R.id.tabBar).itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.tabBar).setOnNavigationItemSelectedListener {
            // Tapping the already selected tab again returns false and skips the view model.
            if (findViewById<BottomNavigationView>(R.id.tabBar).selectedItemId != it.itemId)
                return@setOnNavigationItemSelectedListener vm.onItemSelected(this, it.itemId)
            false
        }
        NavigationUI.router.navigateTo(Screens.ScheduleScreen())
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(localeChangedReceiver, IntentFilter("BROADCAST_LOCALE_CHANGED"))
        MonitoringClient.sentryInitUser()
    }


    /**
     * Left empty, so the back key never closes this activity or navigates within it.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localeChangedReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        NavigationUI.setNavigator(navigator)
        // Every resume opens battery settings while optimization is on, checks GPS and calls
        // ServicesHelper.getMadLocationService.
        if (BatteryUtil.isBatteryOptimized(this)) {
            BatteryUtil.showBatterySettings(this)
        }
        checkGPS()
        ServicesHelper.getMadLocationService(this)
    }

    override fun recreate() {
        super.recreate()
        // After recreation is requested, the tab still selected in the bar is passed to the view
        // model again.
        launch {
            vm.onItemSelected(this@MainActivity, findViewById<BottomNavigationView>(R.id.tabBar).selectedItemId)
        }
    }

    override fun onPause() {
        super.onPause()
        NavigationUI.navigatorHolder.removeNavigator()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            BatteryUtil.isBatteryOptimized(this)
        }
    }

    /**
     * Fires on the BROADCAST_LOCALE_CHANGED action registered in setupUI and rebuilds the
     * activity.
     */
    private val localeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            recreate()
        }
    }
}
