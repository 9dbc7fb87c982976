/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it again on every
 * invoke.
 */
package vn.zenrebex.driver.ui.activities.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity : ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
