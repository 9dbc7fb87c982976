/*
 * Lists plain strings, one row per entry, using a layout chosen by the caller and reporting taps
 * through an optional callback. onCreateViewHolder inflates rawResourceId, ViewHolder.bindView
 * writes the string into that layout's title view, and each row's click listener sends the tapped
 * index and string to callback.
 */
package vn.zenrebex.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.R

import kotlinx.android.extensions.LayoutContainer

import vn.zenrebex.driver.utils.TempCallback

/**
 * rawResourceId must name a layout holding a TextView with the id title for bindView to fill;
 * items defaults to empty, which gives zero rows.
 */
class SimpleListAdapter(
    private val rawResourceId: Int,
    private val items: Array<String> = arrayOf(),
    private val callback: TempCallback<Pair<Int, String>>?
    ): RecyclerView.Adapter<SimpleListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(rawResourceId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
        holder.containerView.setOnClickListener {
            // adapterPosition is read at tap time rather than the bound position, so the reported
            // index and string follow the row's current place; a null callback makes taps do
            // nothing.
            callback?.onCall(Pair(holder.adapterPosition, items[holder.adapterPosition]))
        }
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bindView(title: String) {
            containerView.findViewById<TextView>(R.id.title).text = title
        }
    }
}
