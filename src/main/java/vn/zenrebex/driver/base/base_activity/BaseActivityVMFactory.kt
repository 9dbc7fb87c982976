/*
 * Factory that builds BaseActivityVM with the given repository, a new BaseActivityRepoImpl by
 * default.
 */
package vn.zenrebex.driver.base.base_activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseActivityVMFactory(private val app:Application, private val repo: BaseActivityRepo = BaseActivityRepoImpl()):
    ViewModelProvider.AndroidViewModelFactory(app){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for BaseActivityVM or a supertype such as ViewModel; any other class reaches the
        // throw below.
        if(modelClass.isAssignableFrom(BaseActivityVM::class.java)){
            @Suppress("UNCHECKED_CAST")
            return BaseActivityVM(app,repo)as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
