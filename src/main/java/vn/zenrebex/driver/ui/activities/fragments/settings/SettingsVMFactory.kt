/*
 * Builds SettingsVM for ViewModelProvider, passing the application and a repo that defaults to
 * SettingsRepoImpl. Requesting any class that SettingsVM cannot be assigned to throws.
 */
package vn.zenrebex.driver.ui.activities.fragments.settings

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsVMFactory(
    private val app: Application,
    private val repo: SettingsRepo = SettingsRepoImpl()
) :
    ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SettingsVM::class.java) -> {
                // The cast is unchecked, but isAssignableFrom ensures T is SettingsVM or one of
                // its supertypes.
                SettingsVM(app,repo) as T
            }
            else -> {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
