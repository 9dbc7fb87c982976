/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * again on each invoke.
 */
package vn.zenrebex.driver.ui.activities.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity : ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
