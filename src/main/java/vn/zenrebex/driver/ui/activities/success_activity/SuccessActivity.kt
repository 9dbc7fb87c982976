/*
 * Shows a reminder whose text depends on the is_morning intent extra, and closes when its button
 * is tapped.
 */
package vn.zenrebex.driver.ui.activities.success_activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity

class SuccessActivity : BaseActivity(R.layout.activity_success) {
    /**
     * The extra is read on first access, and a missing extra counts as false. False selects the
     * morning reminder string, and true selects the evening one.
     */
    val isMorning by lazy {
        intent.getBooleanExtra("is_morning", false)
    }

    override fun setupUI() {
        val textView = findViewById<AppCompatTextView>(R.id.title2)
        textView.text = getString(if (isMorning) R.string.donot_forget_send_photo_evening else R.string.donot_forget_send_photo_morning)
        findViewById<AppCompatButton>(R.id.close_btn).setOnClickListener {
            finish()
        }
    }
}
