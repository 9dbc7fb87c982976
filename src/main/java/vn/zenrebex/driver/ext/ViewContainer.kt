package vn.zenrebex.driver.ext

import android.view.View

/**
 * getContainerView may return null, so callers must check before use.
 */
interface ViewContainer {
    fun getContainerView(): View?
}
