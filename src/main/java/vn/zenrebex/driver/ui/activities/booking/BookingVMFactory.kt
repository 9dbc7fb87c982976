/*
 * Builds BookingVM for ViewModelProvider, supplying BookingRepoImpl unless another repo is passed.
 */
package vn.zenrebex.driver.ui.activities.booking

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingVMFactory(
    private val app: Application,
    private val repo: BookingRepo = BookingRepoImpl()
    ) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BookingVM or any supertype of it; any other class is rejected.
        if(!modelClass.isAssignableFrom(BookingVM::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return BookingVM(app, repo) as T
    }
}
