/*
 * Shows trips as schedule cards and treats the first entry as the current trip. onCreateViewHolder
 * inflates item_schedule, and ScheduleHolder.bindView fills in the times, stops, date, route code
 * and passenger count and applies status styling. onBindViewHolder then overrides that styling by
 * position. Row 0 is orange, fully opaque, shows its status label and opens MapActivity on tap.
 * Every other row is white, at 0.4 alpha and has no click handler. Because the position rules run
 * after bindView, they decide how each card finally looks.
 */
package vn.zenrebex.driver.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import vn.zenrebex.driver.R
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.ui.activities.map.MapActivity
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.getDate
import vn.zenrebex.driver.utils.getTime

/**
 * The adapter reads list directly on every bind and keeps no copy of it, so whatever trip sits at
 * index 0 is the highlighted one.
 */
class ScheduleAdapter(val list: List<Trip>) : RecyclerView.Adapter<ScheduleAdapter.ScheduleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_schedule, parent, false)
        return ScheduleHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ScheduleHolder, position: Int) {
        // bindView runs first so the position rules below can overwrite its background and label;
        // for a later row in an active status, bindView's orange and label are undone by the else
        // branch.
        holder.bindView(holder.itemView.context, list[position])

        /* highlight current trip */
        if (position == 0) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.statusTrip).show()
            holder.containerView.findViewById<ConstraintLayout>(R.id.mainContainer)
              .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.generalOrange))
            holder.containerView.findViewById<ConstraintLayout>(R.id.mainContainer).alpha = 1f
            // Sets the label text from the trip's status via KTrip; for a first row whose status
            // bindView does not treat as active, the label is filled only here.
            holder.showStatus(holder.itemView.context,
              KTrip(list[position]), holder.containerView)
            // A routeColor that Color.parseColor cannot read, such as an empty one, leaves the
            // badge's own colour.
            runCatching { Color.parseColor(list[position].routeColor) }.onSuccess {
              // SRC mode paints the parsed route colour in place of the badge drawable's own
              // colours.
              holder.containerView.findViewById<AppCompatTextView>(R.id.code_route).background
                .setColorFilter(it, PorterDuff.Mode.SRC) }

            holder.containerView.setOnClickListener {
                // The trip and both stops go to MapActivity as extras; the lambda captures
                // position, which is 0 whenever this branch set the listener.
                holder.itemView.context.launchActivity<MapActivity> {
                    putExtra("TRIP", KTrip(list[position]))
                    putExtra("DEPARTURE_BUS_STOP", KBusStop(list[position].departure))
                    putExtra("ARRIVAL_BUS_STOP", KBusStop(list[position].arrival))
                }
            }

        /* dim other trips */
        } else {
            // This branch resets every property the first-row branch sets, because holders are
            // reused between positions.
            holder.containerView.findViewById<AppCompatTextView>(R.id.statusTrip).hide()
            holder.containerView.findViewById<ConstraintLayout>(R.id.mainContainer)
              .setBackgroundColor(Color.WHITE)
            // The 0.4 alpha fades the whole card, children included.
            holder.containerView.findViewById<ConstraintLayout>(R.id.mainContainer).alpha = 0.4f
            // A recycled holder may still carry the current row's click handler.
            holder.containerView.setOnClickListener(null)
        }

        /* hide the route badge when there is no route code */
        if (list[position].routeCode.isEmpty())
            // Both branches set visibility, so a reused holder never keeps the previous trip's
            // badge state.
            holder.containerView.findViewById<AppCompatTextView>(R.id.code_route).hide()
         else holder.containerView.findViewById<AppCompatTextView>(R.id.code_route).show()
    }

    /**
     * Views are looked up by id on each bind; containerView is the inflated item_schedule root and
     * also serves as the LayoutContainer's container.
     */
    class ScheduleHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
      LayoutContainer {

        fun bindView(context: Context, trip: Trip) {
            with(containerView) {
                // getTime and getDate both take the epoch seconds of departureAt or arrivalAt;
                // each line reads time, an en dash, then the stop title.
                findViewById<AppCompatTextView>(R.id.startPoint).text = String.format(
                  getTime(trip.departureAt.seconds) + " – " + trip.departure.title)
                findViewById<AppCompatTextView>(R.id.endPoint).text = String.format(
                  getTime(trip.arrivalAt.seconds) + " – " + trip.arrival.title)

                actualScheduleItem(context, trip)

                findViewById<AppCompatTextView>(R.id.dateTrip).text =
                  getDate(trip.departureAt.seconds)
                findViewById<AppCompatTextView>(R.id.code_route).text = trip.routeCode

                // Zero bookings hides the whole count row; any other count keeps it visible with
                // the number as text.
                findViewById<LinearLayout>(R.id.passengers_count_layout)
                  .visibility = if (trip.bookingsCount == 0) View.GONE else View.VISIBLE
                findViewById<AppCompatTextView>(R.id.passengers_count).text =
                  trip.bookingsCount.toString()
            }
        }

        /**
         * STARTED, ON_PLACE and PICK_UP count as active: the card turns orange and gets a status
         * label, while any other status gets white and no label.
         */
        private fun actualScheduleItem(context: Context, trip: Trip) {
            if (trip.status == TripStatus.STARTED
              || trip.status == TripStatus.ON_PLACE
              || trip.status == TripStatus.PICK_UP) {
                containerView.findViewById<AppCompatTextView>(R.id.statusTrip).show()
                containerView.findViewById<ConstraintLayout>(R.id.mainContainer)
                  .setBackgroundColor(
                    ContextCompat.getColor(
                      context,
                      R.color.generalOrange
                    ))

                showStatus(
                  context,
                  KTrip(trip), containerView)
            } else {
                containerView.findViewById<ConstraintLayout>(R.id.mainContainer)
                  .setBackgroundColor(Color.WHITE)
                containerView.findViewById<AppCompatTextView>(R.id.statusTrip).hide()
            }
        }

        /**
         * Picks the label text from trip.status and upper-cases it with the default locale; a
         * status the when does not list leaves the label's current text unchanged.
         */
        fun showStatus(context: Context, trip: KTrip, view: View) {
            when (trip.status) {
                Const.Status.NEW ->
                    view.findViewById<AppCompatTextView>(R.id.statusTrip)
                      .text = String.format(context.getString(R.string.start_trip)).toUpperCase()
                Const.Status.STARTED -> {
                    view.findViewById<AppCompatTextView>(R.id.statusTrip)
                      .text = String.format(context.getString(R.string.go_to_bus_stop))
                        .toUpperCase()
                }
                Const.Status.ON_PLACE -> {
                    view.findViewById<AppCompatTextView>(R.id.statusTrip)
                      .text = String.format(context.getString(R.string.pick_up))
                        .toUpperCase()
                }
            }
        }
    }
}
