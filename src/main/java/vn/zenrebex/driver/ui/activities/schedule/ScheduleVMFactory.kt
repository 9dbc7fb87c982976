/*
 * Builds ScheduleVM with the application and a repository that defaults to ScheduleRepoImpl; for
 * any other requested class, create throws IllegalArgumentException.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScheduleVMFactory(
  private val app: Application,
  private val repo: ScheduleRepo = ScheduleRepoImpl()
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(
        ScheduleVM::class.java)
    ) ScheduleVM(
      app, repo) as T else throw IllegalArgumentException("ViewModel Not Found")
}
