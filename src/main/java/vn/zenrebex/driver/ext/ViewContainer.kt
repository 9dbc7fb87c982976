package vn.zenrebex.driver.ext

import android.view.View

/**
 * containerView may be null, so callers must check before use.
 */
interface ViewContainer {
    val containerView: View?
}
