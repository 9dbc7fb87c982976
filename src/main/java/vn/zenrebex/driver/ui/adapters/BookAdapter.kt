/*
 * Shows the bookings that depart from one chosen bus stop as a list of passenger rows. updateList
 * filters and stores the bookings. onBindViewHolder takes the booking at a row's position and
 * hands it to ViewHolder.bindView, then wires tap and long press to the ItemClickListener with
 * that same booking.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.extensions.LayoutContainer

import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.R
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.utils.TextDrawableUtil

class BookAdapter(var clickListener: ItemClickListener) : RecyclerView.Adapter<BookAdapter.ViewHolder>() {
    /**
     * Holds only bookings that passed the bus stop filter in updateList; it starts empty, so
     * getItemCount is zero before the first update.
     */
    private var list: List<Booking> = listOf()

    interface ItemClickListener {
        fun onClick(booking: Booking)

        fun onLongClick(booking: Booking)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_book, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = list[position]
        holder.bindView(book)
        // Listeners are set again on each bind, so a recycled row reports the booking it now shows
        // and not the one it held before.
        holder.containerView.setOnClickListener { clickListener.onClick(book) }
        holder.containerView.setOnLongClickListener {
            clickListener.onLongClick(book)
            // Returning true marks the long press as consumed.
            return@setOnLongClickListener true
        }
    }

    fun updateList(list: List<Booking>?, busStop: KBusStop?) {
        // A booking is kept only when the stop and its id are non-null and that id equals the
        // booking's departureBusStopId. For example, stop id 7 keeps bookings departing from 7 and
        // drops those departing from 8. A null list, a null stop or a stop without an id leaves
        // the adapter empty.
        this.list = list?.filter { booking ->
            var result = false
            if (busStop != null && busStop.id != null) {
                result = busStop.id == booking.departureBusStopId
            }
            return@filter result
        }.orEmpty()
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(booking: Booking) {
            val bookedId = containerView.findViewById<AppCompatTextView>(R.id.booked_id)
            val clientName = containerView.findViewById<AppCompatTextView>(R.id.clientName)
            val seatsCount = containerView.findViewById<AppCompatTextView>(R.id.seatsCount)
            val clientAvatar = containerView.findViewById<SimpleDraweeView>(R.id.clientAvatar)
            val checkStatus = containerView.findViewById<ImageView>(R.id.checkStatus)

            bookedId.text = booking.code.toString()
            clientName.text = booking.passengerName
            seatsCount.text = booking.seatsCount.toString()
            // INVISIBLE rather than GONE keeps the row layout the same for one-seat bookings.
            seatsCount.visibility = if (booking.seatsCount > 1) View.VISIBLE else View.INVISIBLE

            // The text drawable built from the passenger name is shown as a placeholder while the
            // photo from passengerPhotoUrl loads.
            clientAvatar.hierarchy.setPlaceholderImage(TextDrawableUtil.getTextDrawable(containerView.context, booking.passengerName))

            clientAvatar.setImageURI(booking.passengerPhotoUrl)
            // The active tick means the passenger is on board or the booking is CONFIRMED or USED;
            // any other state gets the inactive icon.
            if (booking.onBoard || booking.status == Booking.BookingStatus.CONFIRMED || booking.status == Booking.BookingStatus.USED) {
                checkStatus.setImageResource(R.drawable.ic_check_icon)
            } else {
                checkStatus.setImageResource(R.drawable.ic_check_icon_inactive)
            }
        }
    }
}
