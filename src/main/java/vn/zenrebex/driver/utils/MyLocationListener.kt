/*
 * Gives empty default bodies for every LocationListener callback, so implementers override only
 * the ones they need.
 */
package vn.zenrebex.driver.utils

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

interface MyLocationListener : LocationListener {
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onLocationChanged(location: Location) {

    }
}
