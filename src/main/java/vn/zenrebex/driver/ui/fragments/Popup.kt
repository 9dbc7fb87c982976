/*
 * A full-screen message dialog whose look is chosen by an integer type in its arguments. Companion
 * factories fill in the arguments, onViewCreated reads them to pick the texts and the background
 * colour, and onDismiss reads them again to decide whether to open login. Callers build one
 * through a factory and then call show(context), which posts to the main thread and commits the
 * fragment allowing state loss.
 */
package vn.zenrebex.driver.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import timber.log.Timber
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ui.activities.login.LoginActivity

class Popup : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The unauthorized variant ignores any title or text arguments and always shows the fixed
        // error and session-expired strings on the red background.
        if (arguments?.getInt(typeKey) == Unauthorized) {
            requireView().findViewById<AppCompatTextView>(R.id.title_view).setText(R.string.error)
            requireView().findViewById<AppCompatTextView>(R.id.text_view)
                .setText(R.string.session_expired)
            requireView().findViewById<FrameLayout>(R.id.root_view)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lightRedAlpha
                    )
                )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.title_view)
                .setText(arguments?.getString(titleKey))
            requireView().findViewById<AppCompatTextView>(R.id.text_view)
                .setText(arguments?.getString(textKey))

            // Anything other than Error counts as general: a Success bundle gives true, and so
            // does a null arguments bundle (null != 0), while a bundle without the type key reads
            // 0 and is treated as an error.
            val general = arguments?.getInt(typeKey) != Error

            requireView().findViewById<FrameLayout>(R.id.root_view)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (general) R.color.generalColorAlpha else R.color.lightRedAlpha
                    )
                )

            // Only general messages close themselves; error popups stay until the user closes
            // them.
            if (general) dismissAfter(1500)
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab_close)
            .setOnClickListener { dismissAllowingStateLoss() }

    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing an unauthorized popup by any route, whether the button, an outside tap or back,
        // leads to LoginActivity, and the block passed to launchActivity finishes the hosting
        // activity when it runs.
        if (arguments?.getInt(typeKey) == Unauthorized) {
            context?.let {
                it.launchActivity<LoginActivity> {
                    activity?.finish()
                }
            }
        }
    }

    fun show(context: Context) {
        // Posting to the main looper lets this be called from any thread. If the host's UI is
        // unavailable when the post runs, nothing is shown.
        Handler(Looper.getMainLooper())
            .post {
                if (context is AppCompatActivity && context.isUIAvailable)
                    show(context.supportFragmentManager, Popup::class.java.simpleName)
                else if (context is Fragment && context.isUIAvailable)
                    show(context.childFragmentManager, Popup::class.java.simpleName)
            }
    }

    fun dismissAfter(millis: Long) {
        // onTick does nothing, so only onFinish matters: dismissAfter(1500) closes the popup about
        // 1.5 s after the timer starts.
        object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.start()
    }

    /**
     * commitAllowingStateLoss avoids throwing when the host has already saved its state; an
     * IllegalStateException is logged instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    companion object {

        const val titleKey = "title"
        const val textKey = "text"
        const val typeKey = "type"

        /**
         * These are the type codes stored under typeKey. Only Error and Unauthorized are compared
         * directly, so Success behaves like any other general message.
         */
        const val Error = 0
        const val Unauthorized = 1
        const val Success = 2

        fun unathorized(): Popup {
            return Popup().also {
                it.arguments = Bundle().also { b -> b.putInt(typeKey, Unauthorized) }
            }
        }

        /**
         * The pair's first value becomes the title and the second the text.
         */
        fun failed(item: Pair<String, String>): Popup {
            return failed(title = item.first, text = item.second)
        }

        fun failed(title: String, text: String): Popup {
            return Popup().also {
                it.arguments = Bundle().apply {
                    putInt(typeKey, Error)
                    putString(titleKey, title)
                    putString(textKey, text)
                }
            }
        }

        fun successBooking(title: String, text: String): Popup {
            return Popup().also {
                it.arguments = Bundle().apply {
                    putInt(typeKey, Success)
                    putString(titleKey, title)
                    putString(textKey, text)
                }
            }
        }
    }
}
