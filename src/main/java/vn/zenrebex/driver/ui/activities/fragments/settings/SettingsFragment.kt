/*
 * Shows the driver's settings screen and keeps its stream diagnostics and profile details current.
 * In onActivityCreated, bindVM attaches observers to four LiveData streams in SettingsVM. The
 * trip, map and booking stream info and the profile are then requested, and the observers write
 * each result into the view. A local broadcast with action "STREAM_EVENT_TRIGGER" makes
 * streamListener request all three stream infos again while the view exists. The receiver is
 * registered in onActivityCreated and unregistered in onDestroyView.
 */
package vn.zenrebex.driver.ui.activities.fragments.settings

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vn.zenrebex.driver.BuildConfig
import vn.zenrebex.driver.ProfileResponse
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseFragment
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ui.activities.choose_lang.ChooseLangActivity
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.ui.activities.send_photo.SendPhotoActivity

class SettingsFragment : BaseFragment(R.layout.fragment_settings), CoroutineScope {
    //bundle firebase analytic
    val bundle = Bundle()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The factory receives the Application, and viewModels scopes the VM to this fragment, so it
     * outlives view recreation while the fragment stays alive.
     */
    private val vm: SettingsVM by viewModels {
        SettingsVMFactory(this.requireActivity().application)
    }

    /**
     * Holds the last non-null profile the observer received; a null emission leaves the previous
     * value in place.
     */
    internal var profileResponse: ProfileResponse? = null

    /**
     * Only re-requests the three stream infos, with no extras read from the intent; results arrive
     * through the observers set up in bindVM.
     */
    private val streamListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            vm.getTripStreamInfo()
            vm.getMapStreamInfo()
            vm.getBookingStatusStreamInfo()
        }
    }

    /**
     * Shows the uid of the first provider entry of the signed-in user, or empty text when no user
     * or provider data exists.
     */
    override fun setupUI() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        requireView().findViewById<AppCompatTextView>(R.id.userLogin).text = FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.uid

        requireView().findViewById<AppCompatTextView>(R.id.btn_log_out).setOnClickListener {
            bundle.putString("item_id", "login_btn")
            firebaseAnalytics.logEvent("select_content", bundle)
            logoutAlert()
        }

        requireView().findViewById<LinearLayout>(R.id.choose_lang_container).setOnClickListener {
            requireActivity().launchActivity<ChooseLangActivity> { }
        }

        requireView().findViewById<LinearLayout>(R.id.driver_managment_container).setOnClickListener {
            requireActivity().launchActivity<SendPhotoActivity> { }
        }

        requireView().findViewById<AppCompatButton>(R.id.clear_cache).let { clearCacheButton ->
            clearCacheButton.isEnabled = context != null
            clearCacheButton.setOnClickListener {
                vm.clearCache()
            }
        }

        // Shows the version name followed by the code in parentheses, e.g. name 1.2.3 and code 45
        // give "1.2.3 (45)".
        requireView().findViewById<AppCompatTextView>(R.id.versionApp).text = String.format("%s (%s)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
    }

    fun logoutAlert() {
        // Falls back to the activity as context; when both are null no dialog is built.
        val context = context ?: activity ?: return

        // Runs in the coroutine context this fragment supplies as CoroutineScope, and builds the
        // dialog only if isUIAvailable holds at that point.
        launch {
            if (isUIAvailable) {
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.logout)).setMessage(getString(R.string.logout_confirm))
                    .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()
                        bundle.putString("item_id", "no_logout_btn")
                        firebaseAnalytics.logEvent("select_content", bundle)
                    }
                    .setPositiveButton(context.getString(R.string.yes)) { _, _ ->
                        bundle.putString("item_id", "yes_logout_btn")
                        firebaseAnalytics.logEvent("select_content", bundle)
                        // The logout callback starts LoginActivity and, from the lambda passed to
                        // launchActivity, finishes the hosting activity; activity is re-read, so
                        // nothing happens once the fragment is detached.
                        vm.logOut {
                            activity?.launchActivity<LoginActivity> {
                                activity?.finish()
                            }
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Observers are attached before the first requests, so the results of these calls reach
     * bindVM's observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindVM()
        vm.getTripStreamInfo()
        vm.getMapStreamInfo()
        vm.getBookingStatusStreamInfo()
        context?.let {
            vm.getProfileInfo(it)
            // Registration happens only when a context exists, and the same receiver is
            // unregistered in onDestroyView.
            LocalBroadcastManager.getInstance(it).registerReceiver(streamListener, IntentFilter("STREAM_EVENT_TRIGGER"))
        }
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView so no broadcast re-requests stream info after the
        // view is gone.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(streamListener) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this fragment as the current screen to Firebase Analytics, using the analytics
        // instance created in setupUI.
        firebaseAnalytics.setCurrentScreen(this.requireActivity(), "CurrentScreen: SettingsFragment", null)
    }

    /**
     * Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and are
     * re-bound with the next view.
     */
    private fun bindVM() {
        vm.tripStreamObservable.observe(viewLifecycleOwner, Observer {
            launch {
                // Updates run only while the view exists and contains the stream info container; a
                // fragment kept on the back stack has no view.
                if (view?.findViewById<LinearLayout>(R.id.stream_info_container) != null) {
                    with(requireView())
                    {
                        // With a null state, each %s placeholder receives the text "null", because
                        // null?.toString() yields that string.
                        findViewById<AppCompatTextView>(R.id.trip_stream_status).text = String.format(getString(R.string.stream_status), it?.status)
                        findViewById<AppCompatTextView>(R.id.trip_stream_error).text = String.format(getString(R.string.errors_count), it?.errorsCount.toString())
                        findViewById<AppCompatTextView>(R.id.trip_stream_messages).text = String.format(getString(R.string.messages_count), it?.massegesCount.toString())
                        findViewById<AppCompatTextView>(R.id.trip_stream_error_message).text = String.format(getString(R.string.error_message), it?.lastErrorMassege)

                        // Hides the trip error line only for a non-null, blank message; a null
                        // state or null message keeps it visible.
                        if (it?.lastErrorMassege?.isBlank() == true) {
                            findViewById<AppCompatTextView>(R.id.trip_stream_error_message).visibility = View.GONE
                        } else {
                            findViewById<AppCompatTextView>(R.id.trip_stream_error_message).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        vm.mapStreamObservable.observe(viewLifecycleOwner, Observer {
            launch {
                // Same view guard as the trip stream.
                if (view?.findViewById<LinearLayout>(R.id.stream_info_container) != null) {
                    with(requireView())
                    {
                        findViewById<AppCompatTextView>(R.id.map_stream_status).text = String.format(getString(R.string.stream_status), it?.status)
                        findViewById<AppCompatTextView>(R.id.map_stream_error).text = String.format(getString(R.string.errors_count), it?.errorsCount.toString())
                        findViewById<AppCompatTextView>(R.id.map_stream_messages).text = String.format(getString(R.string.messages_count), it?.massegesCount.toString())
                        findViewById<AppCompatTextView>(R.id.map_stream_error_message).text = String.format(getString(R.string.error_message), it?.lastErrorMassege)

                        // The map error line is hidden only when the message is exactly empty, so
                        // a message of spaces stays visible.
                        if (it?.lastErrorMassege?.isEmpty() == true) {
                            findViewById<AppCompatTextView>(R.id.map_stream_error_message).visibility = View.GONE
                        } else {
                            findViewById<AppCompatTextView>(R.id.map_stream_error_message).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // The booking stream shows no status line, only error count, message count and last error
        // message.
        vm.bookingStreamObservable.observe(viewLifecycleOwner, Observer {
            launch {
                if (view?.findViewById<LinearLayout>(R.id.stream_info_container) != null) {
                    with(requireView()) {
                        findViewById<AppCompatTextView>(R.id.booking_stream_error).text = String.format(getString(R.string.errors_count), it?.errorsCount.toString())
                        findViewById<AppCompatTextView>(R.id.booking_stream_messages).text = String.format(getString(R.string.messages_count), it?.massegesCount.toString())
                        findViewById<AppCompatTextView>(R.id.booking_stream_error_message).text = String.format(getString(R.string.error_message), it?.lastErrorMassege)

                        if (it?.lastErrorMassege?.isBlank() == true) {
                            findViewById<AppCompatTextView>(R.id.booking_stream_error_message).visibility = View.GONE
                        } else {
                            findViewById<AppCompatTextView>(R.id.booking_stream_error_message).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        vm.profileObservable.observe(viewLifecycleOwner, Observer {
            launch {
                // A null profile hides the license plate but leaves the user name and
                // profileResponse unchanged.
                if (it != null) {
                    profileResponse = it
                    // Joins first and last name with one space, e.g. "Anna" and "Tran" give "Anna
                    // Tran".
                    view?.findViewById<AppCompatTextView?>(R.id.userName)?.text = String.format("%s %s", it.getDriverFirstName(), it.getDriverLastName())
                    view?.findViewById<AppCompatTextView?>(R.id.licensePlate)?.text = String.format(getString(R.string.license_plate), it.getLicensePlate())
                } else {
                    view?.findViewById<AppCompatTextView?>(R.id.licensePlate)?.hide()
                }
            }
        })
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = SettingsFragment()
    }
}
