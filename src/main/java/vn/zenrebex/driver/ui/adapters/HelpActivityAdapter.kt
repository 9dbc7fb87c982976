/*
 * Shows help topics as expandable headers, with at most one open at a time. headers and text are
 * parallel arrays read by position, so text needs at least as many entries as headers.
 * expandedPosition records the open row. The click handler updates it and asks RecyclerView to
 * rebind the affected rows, which ViewHolder.bindView redraws from the header, its text and the
 * expanded flag.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import vn.zenrebex.driver.R

class HelpActivityAdapter(
        var headers: Array<String> = arrayOf(),
        var text: Array<String> = arrayOf()
) : RecyclerView.Adapter<HelpActivityAdapter.ViewHolder>() {
    /**
     * -1 means no item is expanded.
     */
    private var expandedPosition = -1

    /**
     * The row count follows headers alone.
     */
    override fun getItemCount(): Int {
        return headers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help_header, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(headers[position], text[position], position == expandedPosition)
        holder.containerView.setOnClickListener {
            val previousPosition = expandedPosition
            // adapterPosition is read at click time because the position from bind time may be
            // stale by then.
            val position = holder.adapterPosition
            // Tapping a closed row opens it and rebinds the row that was open; for example, moving
            // from row 2 to row 4 rebinds both. Tapping the open row closes it by resetting to -1.
            // Either way, the tapped row is rebound.
            if (position != previousPosition) {
                expandedPosition = position
                notifyItemChanged(previousPosition)
            } else {
                expandedPosition = -1
            }
            notifyItemChanged(position)
        }
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(header: String, text: String, expanded: Boolean) {
            containerView.findViewById<AppCompatTextView>(R.id.header).text = header
            containerView.findViewById<ImageView>(R.id.expand).setImageResource(if (expanded) R.drawable.ic_drop_up_active else R.drawable.ic_drop_down_inactive)
            val container = containerView.findViewById<LinearLayout>(R.id.container)
            container.visibility = if (expanded) View.VISIBLE else View.GONE

            // A recycled row still holds its old entries, so the container is cleared before it is
            // filled again; without this, entries would pile up on each bind.
            container.removeAllViews()
            // Each line becomes an entry; tab-separated parts after the first become its sub-items
            text.trim().split("\n").forEach { p ->
                if (p.trim().isNotEmpty()) {
                    val itemView = createSubView(container)
                    // The first non-empty part fills the entry's own text, and each later
                    // non-empty part becomes a sub-item. So "Wifi\tOpen settings\tPick network"
                    // gives an entry Wifi with two sub-items. Blank lines and blank parts create
                    // nothing.
                    p.trim().split("\t").forEach {
                        if (it.trim().isNotEmpty()) {
                            if (itemView.findViewById<AppCompatTextView>(R.id.text).text.isEmpty()) {
                                itemView.findViewById<AppCompatTextView>(R.id.text).text = it.trim()
                            } else {
                                val subItemView = createSubView(itemView.findViewById<LinearLayout>(R.id.sub_items))
                                subItemView.findViewById<AppCompatTextView>(R.id.text).text = it.trim()
                                itemView.findViewById<LinearLayout>(R.id.sub_items).addView(subItemView)
                            }
                        }
                    }
                    container.addView(itemView)
                }
            }
        }

        fun createSubView(container: ViewGroup): View {
            // The view is inflated against the parent for its layout params but is not attached;
            // callers add it themselves.
            return LayoutInflater.from(itemView.context).inflate(R.layout.item_help_text, container, false)
        }
    }
}
