package com.alrafen.news.weight

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alrafen.news.bean.RecordsBane
import com.alrafen.news.ui.adapter.ChannelMagementsAdapter
import java.util.Collections

/**
 * Drag to reorder the user's channels: drags start from the adapter's long press (not from the
 * helper's own long press), move in all four grid directions and swap the channels in the list.
 */
class DragCallBack : ItemTouchHelper.Callback() {
    var list: MutableList<RecordsBane>? = null
    var adapter: ChannelMagementsAdapter? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // The two fixed channels at the front never move.
        if (to < 2) return false
        Collections.swap(adapter!!.data, from, to)
        adapter!!.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = false
}
