/*
 * Generic RecyclerView adapter base that inflates one layout for every row and leaves binding to
 * subclasses. Rows use plain BaseHolder instances. Each bind wires the row click to onClick, which
 * forwards to an optional ItemClickListener, and then calls the abstract three-argument
 * onBindViewHolder.
 */
package vn.zenrebex.driver.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.zenrebex.driver.ext.notEnableForOneSec

abstract class BaseAdapter<T>(
    val layoutId: Int,
    private var listener:ItemClickListener<T>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers the full refresh; changing a mutable list in place does
     * not notify the adapter.
     */
    var list : List<T> = emptyList<T>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface ItemClickListener<T> {
        fun onClick(position: Int, item: T)
    }

    interface ClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int =list.size

    /**
     * Assigning through the property runs the setter, so the initial list also triggers a refresh.
     */
    constructor(layoutId: Int, list: List<T>, listener:ItemClickListener<T>? = null) : this(layoutId, listener) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The click handler is replaced on every bind and captures the position and item from that
        // bind.
        holder.itemView.setOnClickListener {
            onClick(position, item)
            holder.itemView.notEnableForOneSec()
        }
        onBindViewHolder(holder, position, item)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T)

    fun setClickListener(listener: ItemClickListener<T>) {
        this.listener = listener
    }


    /**
     * Subclasses may override this; with no listener set, a click does nothing.
     */
    open fun onClick(position: Int, item: T)= listener?.onClick(position,item) ?: Unit

/**
 * A plain holder with no cached views, so subclasses find their views through holder.itemView.
 */
class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
