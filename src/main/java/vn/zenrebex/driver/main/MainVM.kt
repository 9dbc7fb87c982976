/*
 * Maps a selected navigation item id to a screen change. The schedule and settings items, and the
 * news item when there is more than one help item, route through the shared NavigationUI router
 * inside a coroutine on the main dispatcher. With exactly one help item, the news item starts
 * HelpActivity instead.
 */
package vn.zenrebex.driver.main

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ui.Screens
import vn.zenrebex.driver.ui.activities.HelpActivity
import vn.zenrebex.driver.utils.NavigationUI

class MainVM(app: Application) : BaseViewModel(app) {

    /**
     * Returns true for the three handled ids so the selection counts as consumed, and false for
     * any other id. Router navigation happens in the launched coroutine, so it can run after this
     * has already returned.
     */
    fun onItemSelected(context: Context, id: Int): Boolean {
        when (id) {
            R.id.navigation_schedule -> {
                launch(Dispatchers.Main) {
                    NavigationUI.router.navigateTo(Screens.ScheduleScreen())
                }
                return true
            }
            R.id.navigation_news -> {
                val helpItems = context.resources.getStringArray(R.array.help_items)
                // A single help item opens its page directly, otherwise the help list is shown
                if (helpItems.isNotEmpty() && helpItems.size <= 1) {
                    context.launchActivity<HelpActivity> {
                        putExtra("title", helpItems[0])
                        // These extras carry array resource ids rather than the strings
                        // themselves, so the receiver gets ints to resolve against resources.
                        putExtra("headers", R.array.instructions_headers)
                        putExtra("text", R.array.instructions_text)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        NavigationUI.router.navigateTo(Screens.HelpScreen())
                    }
                }

                return true
            }
            R.id.navigation_help -> {
                launch(Dispatchers.Main) {
                    NavigationUI.router.navigateTo(Screens.SettingsScreen())
                }

                return true
            }
        }
        return false
    }
}
