/*
 * Builds a popup whose content is a vertical list of text rows. The content view is inflated and
 * its RecyclerView wired up in init, so setItems works before create. create attaches that view to
 * the builder and then builds the Popup. Row taps reach listener with the row position and the
 * clicked view.
 */
package com.mitevia.xsview.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.textVisible
import com.mitevia.xsview.R

open class PopupMenu(val context: Context) : Popup.PopupBuilder(context) {

    /**
     * Inflated with no parent; it is first accessed in init through initRecyclerView.
     */
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.popup_menu, null)
    }
    private lateinit var rvMenu: RecyclerView

    /**
     * Read at click time, so it can be set or replaced after the rows are bound.
     */
    var listener: ItemClickListener? = null
    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    private var adapter: MenuAdapter? = null
    init {
        initRecyclerView()
    }
    override fun create(): Popup {
        setContentView(contentView)
        return super.create()
    }

    private fun initRecyclerView() {
        rvMenu = contentView.findViewById(R.id.rv_menu)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvMenu.layoutManager = linearLayoutManager
        adapter = MenuAdapter()
        rvMenu.adapter = adapter
    }

    fun setItems(dataList: MutableList<String>) {
        adapter?.setItems(dataList)
    }

    inner class MenuAdapter : RecyclerView.Adapter<MenuItemHolder>() {
        private var items = mutableListOf<String>()

        override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
            // Returns without binding if the position is past the current list.
            if (position >= items.size) {
                return
            }
            holder.titleView.textVisible(items[position])
            // The divider is hidden on the last row; with three items, only rows 0 and 1 show it.
            holder.lineView.setVisible(position < items.lastIndex)
            holder.itemView.setOnSafeClick {
                // Passes the position captured at bind time; if listener is null, the tap does
                // nothing.
                listener?.onItemClick(position, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.popup_menu_item, null)
            return MenuItemHolder(view)
        }

        fun setItems(dataList: MutableList<String>) {
            // Keeps the caller's list as given without copying it, then redraws every row.
            items = dataList
            notifyDataSetChanged()
        }
        override fun getItemCount(): Int {
            return items.size
        }

    }
    inner class MenuItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up on first access and cached for the life of the holder.
         */
        val titleView by lazy {
            itemView.findViewById<TextView>(R.id.tv_menu)
        }
        val lineView by lazy {
            itemView.findViewById<View>(R.id.line)
        }

    }
}
