/*
 * Activity with the end-job layout; its setup only writes an empty error log.
 */
package vn.zenrebex.driver.ui.activities

import android.util.Log
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity

class EndJobActivity : BaseActivity(R.layout.activity_end_job) {
    override fun setupUI() {
        Log.e("","")
    }
}
