/*
 * Builds SendPhotoVM from the application and a SendPhotoRepo, which defaults to SendPhotoImpl
 * when none is passed.
 */
package vn.zenrebex.driver.ui.activities.send_photo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SendPhotoVMFactory(
    private val app: Application,
    private val repo: SendPhotoRepo = SendPhotoImpl(),
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other ViewModel class throws IllegalArgumentException instead of falling back to the
        // parent factory.
        return if (modelClass.isAssignableFrom(SendPhotoVM::class.java)) {
            SendPhotoVM(app, repo) as T
        } else throw IllegalArgumentException("ViewModel Not Found")
    }
}
