/*
 * Shows or dismisses pd to match visible; a null value or an unchanged state does nothing.
 */
package vn.zenrebex.driver.ui.activities.map

import vn.zenrebex.driver.ext.isUIAvailable

internal fun MapActivity.bindVMProgress(visible: Boolean?) {
    if (!isUIAvailable) return

    if (visible == true && !pd.isShowing) {
        pd.show()
    } else if (visible == false && pd.isShowing) {
        pd.dismiss()
    }
}
