/*
 * Refreshes the bookings list and the bus stop list with a new response, returning early when
 * isUIAvailable is false.
 */
package vn.zenrebex.driver.ui.activities.map

import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.modified

internal fun MapActivity.bindVMBookings(response: BookingsResponse?) {
    if (!isUIAvailable) return
    pd.dismiss()
    bookings = response?.bookingsList
    // When lastBusStopForDisplay is null, the first stop of vm.trip.modified() is used, and a null
    // response leaves bookings null.
    adapter.updateList(bookings, lastBusStopForDisplay ?: vm.trip.modified()?.firstOrNull())
    adapter.notifyDataSetChanged()
    busStopAdapter.updateList(vm.trip.modified(), bookings, remoteFilterDropOff)
    busStopAdapter.notifyDataSetChanged()
}
