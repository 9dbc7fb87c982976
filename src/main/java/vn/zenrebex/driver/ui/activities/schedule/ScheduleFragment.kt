/*
 * Shows the driver's trip list in a RecyclerView. The list is loaded through ScheduleVM each time
 * the screen resumes or is pulled to refresh. getSchedule disables pull-to-refresh, hides the list
 * and shows the progress bar before it asks the view model for data. The two LiveData observers
 * registered in bindVM undo that state when either a trip list or an error arrives. The screen is
 * kept on from setupUI until onDestroyView clears the flag on the activity window.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseFragment
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ui.adapters.ScheduleAdapter
import vn.zenrebex.driver.ui.fragments.Popup
import android.widget.ProgressBar

class ScheduleFragment : BaseFragment(R.layout.fragment_schedule) {

    /**
     * Created through ScheduleVMFactory, so the view model receives the application and the
     * default ScheduleRepoImpl.
     */
    private val vm: ScheduleVM by viewModels { ScheduleVMFactory(requireActivity().application) }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun setupUI() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // Set on the host activity's window, so it stays in effect until onDestroyView clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        requireView().findViewById<RecyclerView>(R.id.schedule_rv).layoutManager =
          LinearLayoutManager(context)

        // A pull only starts a new load, because getSchedule turns the refresh indicator off at
        // once and the progress bar shows loading instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            getSchedule()
        }
        bindVM()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    private fun bindVM() {
        // Either observer ends a load: both re-enable pull-to-refresh and hide the progress bar.
        vm.observableError.observe(this) {
            Timber.e("observableError $it")
            it?.let { Popup.failed(it).show(requireContext()) }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
            requireView().findViewById<ProgressBar>(R.id.schedulePB).hide()
            requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).show()
            requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).text = ""
        }

        // A null list is shown as an empty adapter and, like an empty list, brings up the
        // empty_shedule message.
        vm.observableScheduleList.observe(this) {
            requireView().findViewById<RecyclerView>(R.id.schedule_rv).adapter =
              ScheduleAdapter(it ?: emptyList())
            requireView().findViewById<RecyclerView>(R.id.schedule_rv).show()

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
            requireView().findViewById<ProgressBar>(R.id.schedulePB).hide()

            if (it.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).show()
                requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).text =
                  context?.getString(
                    R.string.empty_shedule
                  )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).hide()
                requireView().findViewById<AppCompatTextView>(R.id.scheduleInfo).text = null
            }
        }
    }

    /**
     * Runs on every resume, including the first, so the schedule reloads whenever the screen
     * returns to the foreground; the view already exists at this point, which requireView in
     * getSchedule needs.
     */
    override fun onResume() {
        super.onResume()
        getSchedule()
        mFirebaseAnalytics?.setCurrentScreen(requireActivity(),
          "CurrentScreen: ScheduleFragment", null)
    }

    private fun getSchedule() {
        // Resetting and disabling the swipe stops another pull from starting a request until an
        // observer re-enables it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.schedule_rv).hide()
        requireView().findViewById<ProgressBar>(R.id.schedulePB).show()
        vm.getSchedule()
    }

    companion object {
        fun newInstance() = ScheduleFragment()
    }
}
