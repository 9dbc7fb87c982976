/*
 * Shows the bookings of the trip passed in the intent under "TRIP", with a header for the stop the
 * bus is at or heading to, and a dialog where the driver types a numeric code to confirm a
 * booking. setupUI hands the trip to the view model, fills the header from getBusStopItem and then
 * calls bindVM, which subscribes to the view model's LiveData streams. While a code is being sent,
 * the progress indicator pd is shown and the list is hidden. The error and booking observers show
 * the list again and dismiss pd. onPause and onResume are passed on to the view model.
 */
package vn.zenrebex.driver.ui.activities.booking

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.custom_edittext.view.*
import kotlinx.android.synthetic.main.fragment_booking_list.*
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.ui.adapters.BookAdapter
import vn.zenrebex.driver.ui.fragments.Popup
import vn.zenrebex.driver.utils.getCurrentTime
import vn.zenrebex.driver.utils.getTime
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ext.storeValue

class BookingActivity : BaseActivity(R.layout.fragment_booking_list), BookAdapter.ItemClickListener {

	private val vm by viewModels<BookingVM> { BookingVMFactory(application) }

	private var hasCameraPermission : Boolean = false

	private val adapter by lazy { BookAdapter(this) }

	private lateinit var firebaseAnalytics: FirebaseAnalytics
	val bundle = Bundle()

	override fun setupUI() {
		firebaseAnalytics = FirebaseAnalytics.getInstance(this)
		window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		setSupportActionBar(findViewById(R.id.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.title = String.format("QR-reader")

		// This must run before the header lines below, since every later read of vm.tripBookingVM
		// depends on the trip given here.
		vm.setup(this, intent.getParcelableExtra("TRIP"))

		listBook.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		listBook.adapter = adapter
		listBook.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

		qrManual.setOnClickListener {
			bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "login_btn")
			firebaseAnalytics.logEvent("CUSTOM_EVENT_CLICKED", bundle)
			inputCodeAlert()
		}
			hasCameraPermission = true

		// getBusStopItem is evaluated again on each line, so every value comes from the stop
		// chosen at the current time; missing counts show as 0.
		busStopTitle.text = getBusStopItem()?.title ?: vm.tripBookingVM.arrivalTitle
		pick_up_seats.text = String.format("%d", getBusStopItem()?.bookingInfo?.bookingsIn ?: 0)
		drop_off_seats.text = String.format("%d", getBusStopItem()?.bookingInfo?.bookingsOut ?: 0)
		across.text = getBusStopItem()?.description ?: ""
		// Before arrival, this shows the chosen stop's offset added to departure: departure 1000
		// with a stop at sec 300 gives getTime(1300). After arrival it shows the arrival time.
		counter.text = getTime(if(isFirstStop()) {vm.tripBookingVM.departureTime + (getBusStopItem()?.sec ?: 0)} else vm.tripBookingVM.arrivalTime)

		bindVM()
		storeValue("TRIP_ID", vm.tripBookingVM.id)
		btn_change_status_trip.text = getString(R.string.go)
		btn_change_status_trip.isEnabled = true
		btn_change_status_trip.setOnClickListener {
			finish()
		}
	}

	/**
	 * True while the trip's arrival time is still ahead of the current time.
	 */
	private fun isFirstStop() = (vm.tripBookingVM.arrivalTime > getCurrentTime())

	// Departure stop before departure, otherwise the first stop not yet reached, falling back to the arrival stop
	private fun getBusStopItem(): KBusStop? = when{
		vm.tripBookingVM.departureTime > getCurrentTime() -> vm.tripBookingVM.departureStop
		else -> (vm.tripBookingVM.busStops)?.firstOrNull {
			// Each stop's sec is an offset from departure: with departure 1000, offsets 0, 300 and
			// 600, and the time now 1350, the stop at 600 (time 1600) is picked.
			vm.tripBookingVM.departureTime + it.sec > getCurrentTime()
		} ?:  vm.tripBookingVM.arrivalStop
	}

	private fun bindVM() {
		// The popup appears only for a non-null error, but the list and the progress indicator are
		// restored either way.
		vm.observableError.observe(this) {
			Timber.e("observableError $it")
			it?.let {
				Popup.failed(it).show(this)
			}
			listBook.show()
			pd.dismiss()
		}

		vm.timerObservable.observe(this) {
			it?.toLong()
		}

		// The adapter receives the current stop along with the list and then redraws every row.
		vm.bookingObservable.observe(this) {
			listBook.show()
			pd.dismiss()
			adapter.updateList(it, getBusStopItem())
			adapter.notifyDataSetChanged()
			Timber.e("\nId --->${getBusStopItem()?.id}\nseatIn---->${getBusStopItem()?.bookingInfo?.bookingsIn}\nseatsOut${getBusStopItem()?.bookingInfo?.bookingsOut}----------->\n $it")
		}

		// A successful update shows the passenger's name in a confirmation popup.
		vm.bookingUpdateObservable.observe(this) {
			listBook.show()
			pd.dismiss()
			val title = getString(R.string.succes_booking_title)
			val message = String.format(getString(R.string.succes_booking_text), it?.passengerName)
			Popup.successBooking(title, message).show(this)
		}
	}

	override fun onPause() {
		super.onPause()
		vm.onPause()
	}

	override fun onResume() {
		super.onResume()
		vm.onResume()
	}

	private fun inputCodeAlert() {
		// The dialog is built inside a coroutine and only when isUIAvailable is true, so nothing
		// is shown once the screen can no longer take it.
		launch {
			if (isUIAvailable) {
				val builder = AlertDialog.Builder(this@BookingActivity)
				val view = LayoutInflater.from(this@BookingActivity)
					.inflate(R.layout.custom_edittext, null)
				builder.setView(view)
				builder.setPositiveButton(getString(R.string.validate)) { _: DialogInterface?, _: Int ->
					val paymentCode = view.enterId.text.toString()
					// Blank or non-numeric input shows an error and sends nothing. Otherwise the
					// list stays hidden until the error or booking-update observer shows it again.
					if (paymentCode.toIntOrNull() != null) {
						pd.show()
						listBook.hide()
						// The parsed code is sent with the on-board flag set and CONFIRMED as the
						// new status.
						vm.updateBooking(this@BookingActivity, true, paymentCode.toInt(), Booking.BookingStatus.CONFIRMED)
					} else {
						Popup.failed(getString(R.string.error), getString(if (paymentCode.isBlank()) R.string.qrEmpty else R.string.invalid_qr)).show(this@BookingActivity)
					}
				}
				builder.show()
			}
		}
	}


	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				finish()
			}
		}
		// The home button closes the screen, and the event is still passed on to the base class.
		return super.onOptionsItemSelected(item)
	}

	override fun onClick(booking: Booking) {

	}

	override fun onLongClick(booking: Booking) {
	}

}
