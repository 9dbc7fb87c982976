/*
 * Holds one Cicerone shared app-wide.
 */
package vn.zenrebex.driver.utils

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

object NavigationUI {
    var cicerone: Cicerone<Router> = Cicerone.create()

    /**
     * router and navigatorHolder are read through the current cicerone on each access, so
     * reassigning cicerone switches both.
     */
    val navigatorHolder: NavigatorHolder
        get() = cicerone.navigatorHolder

    val router: Router
        get() = cicerone.router

    /**
     * Router commands reach this navigator once it is attached to the holder.
     */
    fun setNavigator(navigator: Navigator) {
        cicerone.navigatorHolder.setNavigator(navigator)
    }
}
