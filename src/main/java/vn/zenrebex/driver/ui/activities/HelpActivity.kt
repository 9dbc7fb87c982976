/*
 * Shows a titled help list built from two string-array resources named in the launching intent.
 * onCreate reads the title and both array ids before super.onCreate runs. setupUI then gives the
 * header and text arrays to HelpActivityAdapter, with a divider and a vertical layout. An
 * empty-list message shows when either id is missing or the adapter reports no items.
 */
package vn.zenrebex.driver.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ui.adapters.HelpActivityAdapter

class HelpActivity : BaseActivity(R.layout.activity_help) {
    private var titleText: String? = null
    private var headers: Int? = null
    private var text: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no "title" extra, or no extras at all, the generic help string is used.
        titleText = intent?.extras?.getString("title") ?: getString(R.string.help)
        // getInt returns 0 for a missing key, which is no resource, so a missing key gives null.
        headers = intent?.extras?.getInt("headers")?.takeIf { it != 0 }
        text = intent?.extras?.getInt("text")?.takeIf { it != 0 }
        super.onCreate(savedInstanceState)
    }

    override fun setupUI() {
        findViewById<AppCompatTextView>(R.id.titleView).text = titleText
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // Both ids are required; if either is missing, no adapter is set and the block below shows
        // the empty message.
        if (headers != null && text != null) {
            val headersList = resources.getStringArray(headers!!)
            val textList = resources.getStringArray(text!!)
            findViewById<RecyclerView>(R.id.helpList).adapter = HelpActivityAdapter(headersList, textList)
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // If the divider drawable can't be loaded, the decoration keeps its default drawable.
            ContextCompat.getDrawable(this, R.drawable.divider_main)?.let {
                divider.setDrawable(it)
            }
            findViewById<RecyclerView>(R.id.helpList).addItemDecoration(divider)
            findViewById<RecyclerView>(R.id.helpList).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
        // Covers both a list with no adapter and an adapter that reports zero items.
        if (findViewById<RecyclerView>(R.id.helpList).adapter == null ||
            findViewById<RecyclerView>(R.id.helpList).adapter!!.itemCount == 0
        ) {
            findViewById<AppCompatTextView>(R.id.message).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.message).setText(R.string.list_is_empty)
        }
    }
}
