/*
 * A flat language list with no header, one row per LangModel. The row whose key equals
 * selectedLang shows a check icon. Click positions index langs directly. Changes to langs or
 * selectedLang only appear after the caller notifies the adapter.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_lang.view.*
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.color
import vn.zenrebex.driver.ext.inflate
import vn.zenrebex.driver.model.LangModel

class LangAdapter2(
        var langs: List<LangModel>,
        var selectedLang: String = "",
        private val clickListener: ItemClickListener
) : RecyclerView.Adapter<LangAdapter2.LangHolder>() {

    interface ItemClickListener {
        fun onClick(position: Int)
    }

    class LangHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangHolder {
        return LangHolder(parent.context.inflate(R.layout.item_lang, parent))
    }

    /**
     * Adapter positions map one-to-one onto langs.
     */
    override fun getItemCount(): Int = langs.size

    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        holder.containerView.title.setText(langs[position].title)

        when {
            langs[position].key == selectedLang -> {
                holder.containerView.title.setTextColor(holder.color(resId = R.color.black))
                // Only the row matching selectedLang gets the check.
                holder.containerView.icon.setImageResource(R.drawable.ic_check)
            }
            else -> {
                holder.containerView.title.setTextColor(holder.color(resId = R.color.black))
                // Resource id 0 clears the icon, so recycled rows lose an earlier check.
                holder.containerView.icon.setImageResource(0)
            }
        }

        // The lambda captures the position at bind time rather than reading it when clicked.
        holder.containerView.setOnClickListener { clickListener.onClick(position) }
    }
}
