/*
 * Logs an error pair, shows a failure popup when it is non-null, then calls pd.dismiss().
 */
package vn.zenrebex.driver.ui.activities.map

import timber.log.Timber
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ui.fragments.Popup

internal fun MapActivity.bindVMError(error: Pair<String, String>?) {
    if (!isUIAvailable) return
    Timber.e("observableError $error")
    error?.let { Popup.failed(it).show(this) }
    pd.dismiss()
}
