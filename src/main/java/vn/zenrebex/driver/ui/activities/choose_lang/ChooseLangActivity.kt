/*
 * Shows a vertical list of three languages (English, Vietnamese, Russian) and saves the one the
 * user taps. setupUI sets up the toolbar and attaches the lazily built adapter to the list. A tap
 * logs an analytics event, highlights the new row, stores its key under "language", passes it to
 * onLangUpdated and then closes the screen after half a second.
 */
package vn.zenrebex.driver.ui.activities.choose_lang

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.onLangUpdated
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.model.LangModel
import vn.zenrebex.driver.ui.adapters.LangAdapter2

class ChooseLangActivity : BaseActivity(R.layout.activity_choose), LangAdapter2.ItemClickListener {

    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * The starting selection is read from the same "language" key that onClick writes, so the last
     * saved choice is highlighted when the screen reopens.
     */
    private val adapter: LangAdapter2 by lazy {
        LangAdapter2(
                arrayListOf(
                        LangModel("en", R.string.english),
                        LangModel("vi", R.string.vietnam),
                        LangModel("ru", R.string.russian)
                ),
                getStoredString("language", ""),
                this
        )
    }

    override fun setupUI() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.choose_lang)

        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.let {
            findViewById<RecyclerView>(R.id.list).adapter = it

        }
    }

    /**
     * This one Bundle is reused for every tap, and each tap sets ITEM_ID again to the same value.
     */
    val bundle = Bundle()
    override fun onClick(position: Int) {
        launch {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle.apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "change_language")
            })
            // The position follows the list order above, so position 2 gives "ru".
            val key = adapter.langs[position].key
            adapter.selectedLang = key
            // Redraws every row so that the old highlight is cleared along with the new one being
            // shown.
            adapter.notifyDataSetChanged()

            this@ChooseLangActivity.storeString("language", key)
            onLangUpdated(key, false)
            // Keeps the updated list on screen for 500 ms before the activity closes.
            delay(500L)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen, and the item is still passed on to super, whose result
        // is returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
