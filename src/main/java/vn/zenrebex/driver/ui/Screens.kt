/*
 * Maps three navigation targets to fragments for the Cicerone router. Each nested class is a
 * SupportAppScreen whose getFragment returns a new schedule, help or settings fragment from its
 * newInstance factory; the outer class only groups them.
 */
package vn.zenrebex.driver.ui

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen
import vn.zenrebex.driver.ui.activities.fragments.settings.SettingsFragment
import vn.zenrebex.driver.ui.activities.schedule.ScheduleFragment
import vn.zenrebex.driver.ui.fragments.HelpFragment

class Screens {
    class ScheduleScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return ScheduleFragment.newInstance()
        }
    }

    class HelpScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return HelpFragment.newInstance()
        }
    }

    class SettingsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SettingsFragment.newInstance()
        }
    }
}
