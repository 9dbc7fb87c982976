/*
 * Lists bus stops with their title and description, plus per-stop totals of booked seats for
 * pick-up and drop-off, and reports a tapped stop to the ItemClickListener. updateList replaces
 * the stops, the bookings and the drop-off flag together. onBindViewHolder then works out each
 * row's totals from those fields at bind time.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.showInDropOff
import vn.zenrebex.driver.model.KBusStop

/**
 * Adapter for show and fill list of bus stops in RecyclerView.
 */
class BusStopAdapter(var clickListener: ItemClickListener) : RecyclerView.Adapter<BusStopAdapter.ViewHolder>() {
    private var busStopList: List<KBusStop> = mutableListOf()
    /**
     * Null means the bookings are not known, so both counters show a dash instead of zero.
     */
    private var bookingList: List<Booking>? = null
    var filterDropOff = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_bus_stop, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return busStopList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val busStop = busStopList[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.busStopTitleForMap).text = busStop.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.countStatus).text = busStop.description

        if (bookingList == null) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.pickUpCount).text = "-"

            holder.itemView.findViewById<AppCompatTextView>(R.id.dropOffCount).text = "-"
        } else {
            // Pick-up sums seatsCount over bookings departing from this stop, so bookings of 2 and
            // 1 seats show as 3. Drop-off does the same for arrivals at this stop. When
            // filterDropOff is true, drop-off counts only bookings for which showInDropOff()
            // returns true.
            val pickUpCount = bookingList?.filter { item -> item.departureBusStopId == busStop.id }?.sumBy { it.seatsCount }
            val dropOffCount = bookingList?.filter { item -> item.arrivalBusStopId == busStop.id && (!filterDropOff || filterDropOff && item.showInDropOff()) }?.sumBy { it.seatsCount }

            holder.itemView.findViewById<AppCompatTextView>(R.id.pickUpCount).text = pickUpCount.toString()

            holder.itemView.findViewById<AppCompatTextView>(R.id.dropOffCount).text = dropOffCount.toString()
        }
        // The listener captures the stop bound to this row, so a recycled row reports its current
        // stop.
        holder.containerView.setOnClickListener { clickListener.onBusStopClick(busStop) }
    }


    fun updateList(list: List<KBusStop>?, bookings: List<Booking>?, filterDropOff: Boolean) {
        // A null stop list becomes an empty one, so getItemCount never sees null.
        this.busStopList = list ?: listOf()
        this.bookingList = bookings
        this.filterDropOff = filterDropOff
    }

    interface ItemClickListener {
        fun onBusStopClick(busStop: KBusStop)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
