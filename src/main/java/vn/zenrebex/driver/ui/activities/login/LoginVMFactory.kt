/*
 * Builds LoginVM with the application and a LoginRepo, which is LoginRepoImpl unless another is
 * passed. Asking it for any class that LoginVM can't be assigned to throws
 * IllegalArgumentException.
 */
package vn.zenrebex.driver.ui.activities.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginVMFactory(
    private val app: Application,
    private val repo: LoginRepo = LoginRepoImpl()
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(
            LoginVM::class.java)
    ) LoginVM(app, repo) as T else throw IllegalArgumentException("ViewModel Not Found")
}
