package vn.zenrebex.driver.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Inflates the given layout and calls setupUI once its view exists. Coroutines launched here run
 * on the main thread and are cancelled with the fragment.
 */
abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout), CoroutineScope {
    override val coroutineContext = Job() + Dispatchers.Main

    abstract fun setupUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
