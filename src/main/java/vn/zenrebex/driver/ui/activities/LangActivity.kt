/*
 * Lets the user pick the app language from a collapsible list and then continue to login. The
 * adapter's row 0 is a header that toggles the list, while rows from 1 map to langs[position - 1];
 * the RecyclerView's height is animated between one 48dp row and the header plus every language
 * row. Picking a language stores it under "language", applies it through onLangUpdated and
 * recreates the activity so the new strings load. The continue button stays disabled until a
 * non-blank language has been stored.
 */
package vn.zenrebex.driver.ui.activities

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.dp2px
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.onLangUpdated
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.model.LangModel
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.ui.adapters.LangAdapter

class LangActivity : BaseActivity(R.layout.activity_lang), LangAdapter.ItemClickListener {

    /**
     * Set in expand to the expanded height in pixels: the header plus every language row, 48dp
     * each.
     */
    var oldHeight = 0

    override fun setupUI() {
        langList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        langList.adapter = adapter
        // Enabled only when a non-blank language is already stored, so a first launch requires a
        // choice.
        continue_button.isEnabled = getStoredString("language", "").isNotBlank()
        continue_button.setOnClickListener {
            launchActivity<LoginActivity> {
                putExtra("custom_anim", true)
            }
        }
    }

    private val continue_button get() = findViewById<AppCompatButton>(R.id.continue_button)
    private val langList get() = findViewById<RecyclerView>(R.id.langList)

    /**
     * Built lazily with three languages and the stored selection, which is empty when none has
     * been saved.
     */
    private val adapter: LangAdapter by lazy {
        LangAdapter(
            arrayListOf(
                LangModel("en", R.string.english),
                LangModel("vi", R.string.vietnam),
                LangModel("ru", R.string.russian)
            ), getStoredString("language", ""), this
        )
    }


    override fun onClick(position: Int) {
        // Row 0 is the header; other rows are offset by one, so position 2 selects langs[1], whose
        // key is "vi".
        if (position > 0) {
            val lang = adapter.langs[position - 1].key
            adapter.selectedLang = lang
            storeString("language", lang)
            continue_button.isEnabled = true
            onLangUpdated(lang)
            recreate()
        } else {
            adapter.isExpanded = !adapter.isExpanded
            // Rebinds the header for its new state, then rows 1 through langs.size are inserted or
            // removed.
            adapter.notifyItemChanged(0)
            if (adapter.isExpanded) {
                adapter.notifyItemRangeInserted(1, adapter.langs.size)
                expand(langList)
            } else {
                collapse(langList)
                adapter.notifyItemRangeRemoved(1, adapter.langs.size)
            }
        }
    }

    private fun expand(
        v: View,
        duration: Int = resources.getInteger(android.R.integer.config_mediumAnimTime)
    ) {
        // With totalLangs at 3 this is dp2px(192): a 48dp header plus three 48dp rows.
        oldHeight = dp2px((adapter.totalLangs + 1) * 48)
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newLayoutParams = v.layoutParams
                val headHeight = this@LangActivity.dp2px(48)
                val langHeight = this@LangActivity.dp2px(adapter.totalLangs * 48)
                // The height grows from the header alone to the full list; with 3 languages at
                // interpolatedTime 0.5 it is dp2px(48) plus half of dp2px(144).
                newLayoutParams.height = headHeight + (interpolatedTime * langHeight).toInt()
                v.requestLayout()
            }

            // Returning true declares that the animation changes the view's bounds, which the
            // height change relies on.
            override fun willChangeBounds(): Boolean = true
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    private fun collapse(
        v: View,
        duration: Int = resources.getInteger(android.R.integer.config_mediumAnimTime)
    ) {
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newLayoutParams = v.layoutParams
                val fullHeight = this@LangActivity.dp2px((adapter.totalLangs + 1) * 48)
                val langHeight = this@LangActivity.dp2px(adapter.totalLangs * 48)
                // Mirrors expand: it shrinks from header plus all rows at time 0 down to the
                // header alone at time 1.
                newLayoutParams.height = fullHeight - (langHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
    }
}
