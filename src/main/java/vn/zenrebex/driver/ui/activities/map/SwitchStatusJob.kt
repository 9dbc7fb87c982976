/*
 * Passes a possibly null status straight to switchStatus.
 */
package vn.zenrebex.driver.ui.activities.map

internal fun MapActivity.bindVMStatusChange(status: Int?) {
    switchStatus(status)
}
