/*
 * A collapsible language picker for a RecyclerView. Position 0 is a header that shows the selected
 * language's title, or a prompt when no key matches. When isExpanded is true, one row per
 * LangModel follows the header. selectedLang is compared with each LangModel.key to pick the
 * header text, the black text and the check icon. The click listener gets the raw adapter
 * position, so a caller maps it to langs by subtracting 1, and position 0 always means the header.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_lang.view.*
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.color
import vn.zenrebex.driver.ext.dp2px
import vn.zenrebex.driver.ext.inflate
import vn.zenrebex.driver.model.LangModel

class LangAdapter(
        var langs: List<LangModel>,
        var selectedLang: String = "",
        private val clickListener: ItemClickListener
) : RecyclerView.Adapter<LangAdapter.LangHolder>() {

    /**
     * getItemCount and the styling both read this flag. After changing it, the caller has to
     * notify the adapter before RecyclerView shows the new row count.
     */
    var isExpanded: Boolean = false
    var totalLangs: Int = langs.size

    interface ItemClickListener {
        fun onClick(position: Int)
    }

    class LangHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangHolder {
        return LangHolder(parent.context.inflate(R.layout.item_lang, parent))
    }

    /**
     * Collapsed shows only the header. Expanded adds one row per language, so three languages give
     * four rows.
     */
    override fun getItemCount(): Int = when {
        isExpanded -> {
            1 + langs.size
        }
        else -> 1
    }

    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        // Position 0 is the header row, language rows start at 1
        val langPos = position - 1

        if (position == 0) {
            // Null when no key equals selectedLang, which selects the choose_lang prompt below.
            val text = langs.firstOrNull { it.key == selectedLang }

            when {
                null != text -> holder.containerView.title.setText(text.title)
                else -> holder.containerView.title.setText(R.string.choose_lang)
            }
        }

        // The header separator is 2dp and the others are 1dp. The height is set on every bind
        // because a recycled holder can move between header and language rows.
        holder.containerView.separator.layoutParams.height = holder.itemView.context.dp2px(if (position == 0) 2 else 1)
        // Grey is set first so that a black separator from a recycled header does not carry over
        // to a language row. The expanded header overrides it below.
        holder.containerView.separator.setBackgroundColor(holder.color(resId = R.color.mediumGrey))

        when {
            isExpanded -> {
                if (position == 0) {
                    holder.containerView.separator.setBackgroundColor(holder.color(resId = R.color.black))
                    holder.containerView.title.setTextColor(holder.color(resId = R.color.black))
                    holder.containerView.icon.setImageResource(R.drawable.ic_drop_up_active)
                } else {
                    // Position 1 maps to langs[0], position 2 to langs[1], and so on.
                    holder.containerView.title.setText(langs[langPos].title)

                    when {
                        langs[langPos].key == selectedLang -> {
                            holder.containerView.title.setTextColor(holder.color(resId = R.color.black))
                            holder.containerView.icon.setImageResource(R.drawable.ic_check)
                        }
                        else -> {
                            holder.containerView.title.setTextColor(holder.color(resId = R.color.mediumGrey))
                            // Resource id 0 clears the image, so a recycled row drops any earlier
                            // check mark.
                            holder.containerView.icon.setImageResource(0)
                        }
                    }
                }
            }
            else -> {
                // This branch binds only the header, because collapsed mode has a single row.
                holder.containerView.title.setTextColor(holder.color(resId = R.color.mediumGrey))
                holder.containerView.icon.setImageResource(R.drawable.ic_drop_down_inactive)
            }
        }

        // The lambda captures the position at bind time rather than reading it when clicked.
        holder.containerView.setOnClickListener { clickListener.onClick(position) }
    }
}
