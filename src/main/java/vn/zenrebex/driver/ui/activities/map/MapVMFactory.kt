/*
 * Builds MapVM from the application and a MapRepo, which defaults to a new MapRepoImpl; asking for
 * any other ViewModel class throws IllegalArgumentException.
 */
package vn.zenrebex.driver.ui.activities.map

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MapVMFactory(private val app: Application, private val repo: MapRepo = MapRepoImpl()) :
    ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The unchecked cast holds because this branch runs only when MapVM is assignable to
            // T.
            modelClass.isAssignableFrom(MapVM::class.java) -> MapVM(app, repo) as T
            else -> throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
