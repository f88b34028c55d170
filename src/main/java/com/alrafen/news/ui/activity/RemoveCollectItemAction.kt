/*
 * Removes one adapter row, then refreshes the rows from that position onward so they rebind.
 */
package com.alrafen.news.ui.activity

class RemoveCollectItemAction(private val activity: MyCollectActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.myCollectAdapter.removeAt(position)
        activity.myCollectAdapter.notifyItemRangeChanged(position, activity.myCollectAdapter.data.size)
    }
}
