/*
 * Supplies the inner view of a Google Maps marker's info window. It shows the marker title, and
 * shows the button and next views only when the marker's tag holds a non-empty list.
 */
package vn.zenrebex.driver.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import vn.zenrebex.driver.R
import vn.zenrebex.driver.db.converters.StringListConverter

class BusStopInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getInfoWindow(marker: Marker): View? {
        // Returning null keeps the map's default window frame, so the map asks getInfoContents for
        // the inner view instead.
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        // Without a title, returning null lets the map use its default contents.
        if (marker.title.isNullOrEmpty()) {
            return null
        }
        val view = inflater.inflate(R.layout.item_info_window, null, false)
        val text = view.findViewById<TextView>(R.id.title)
        val button = view.findViewById<View>(R.id.button)
        val next = view.findViewById<View>(R.id.next)

        text.text = marker.title
        // The tag is cast to String?, and the list StringListConverter builds from it decides
        // whether the action views show.
        val list = StringListConverter().toList(marker.tag as String?)
        if (list.isNullOrEmpty()) {
            button.visibility = View.GONE
            next.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            next.visibility = View.VISIBLE
        }
        return view
    }


}
