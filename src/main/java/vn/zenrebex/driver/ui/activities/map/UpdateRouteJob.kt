/*
 * Delegates entirely to updateRoute, taking and passing no arguments.
 */
package vn.zenrebex.driver.ui.activities.map

internal fun MapActivity.bindVMRouteChange() {
    updateRoute()
}
