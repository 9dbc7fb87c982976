package vn.zenrebex.driver.ui.activities.map

/**
 * Passes status, null included, straight to switchStatus without checks.
 */
internal fun MapActivity.switchStatusJob(status: Int?) {
    switchStatus(status)
}
