/*
 * Shows a vertical, divided list of help entries read from a string array resource, and reports
 * the screen to Firebase Analytics on every resume. setupUI sets the adapter first, then the
 * divider and layout manager, and finally reads the adapter's count to decide whether to show an
 * empty-list message.
 */
package vn.zenrebex.driver.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseFragment
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ui.activities.HelpActivity
import vn.zenrebex.driver.ui.adapters.SimpleListAdapter
import vn.zenrebex.driver.utils.TempCallback

class HelpFragment : BaseFragment(R.layout.fragment_help) {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun setupUI() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        requireView().findViewById<RecyclerView>(R.id.helpList)
            .adapter = SimpleListAdapter(
            R.layout.item_help,
            resources.getStringArray(R.array.help_items),
            TempCallback { s ->
                if (s.first == 0) {
                    // Only the tapped entry's second value and the resource ids of the two
                    // instruction arrays are sent, not their strings, so the receiving activity
                    // resolves the arrays itself.
                    requireActivity().launchActivity<HelpActivity> {
                        putExtra("title", s.second)
                        putExtra("headers", R.array.instructions_headers)
                        putExtra("text", R.array.instructions_text)
                    }
                }
            })

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // If the drawable can't be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_main)
            ?.let { dividerItemDecoration.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.helpList)
            .addItemDecoration(dividerItemDecoration)

        requireView().findViewById<RecyclerView>(R.id.helpList).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The count comes from the adapter set above, so an empty help_items array makes the
        // message visible; otherwise the message keeps its layout visibility.
        if ((requireView().findViewById<RecyclerView>(R.id.helpList)?.adapter?.itemCount ?: 0) == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.message)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.message)?.text =
                getString(R.string.list_is_empty)
        }
    }


    override fun onResume() {
        super.onResume()
        // firebaseAnalytics is lateinit and assigned in setupUI, so this relies on setupUI having
        // run before onResume, or the access throws.
        firebaseAnalytics.setCurrentScreen(requireActivity(), "CurrentScreen: HelpFragment", null)
    }

    val bundle = Bundle()

    companion object {

        fun newInstance() = HelpFragment()
    }
}
