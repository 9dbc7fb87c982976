/*
 * Stores the new bus stop list, then adds and draws its markers.
 */
package vn.zenrebex.driver.ui.activities.map

import vn.zenrebex.driver.model.KBusStop

internal fun MapActivity.bindVMBusStops(list: List<KBusStop>) {
    busStops = list
    addMarkerToBusStop()
    drawingMarkers()
}
