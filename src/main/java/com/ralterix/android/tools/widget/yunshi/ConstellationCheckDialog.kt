/*
 * Shows a fixed-width dialog that the back key cannot close, with a four-column grid of
 * constellations. Tapping a cell records its index in the adapter's selectedPosition, and the
 * confirm button reads that index back. On confirm, if a constellation is picked and
 * fragmentHolder was set beforehand, the choice is saved to UserInfoPreference and pushed into the
 * held fragment's loaders and views. The dialog is dismissed either way.
 */
package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.widget.CommonCloseDialog
import com.ralterix.android.tools.widget.R
import unnamed.FragmentHolder
import unnamed.ZodiacIconMaps
import unnamed.click

class ConstellationCheckDialog constructor(private val context: Context) {

    val dialog: CommonCloseDialog
    /**
     * Starts with no data, so the item list must be given to the adapter elsewhere before the grid
     * shows anything.
     */
    val adapter by lazy {
        DialogConstellationAdapter(R.layout.item_dialog_constellation, null).apply {
            // -1 means no constellation has been picked yet
            selectedPosition = -1
        }
    }

    private val layoutManager by lazy {
        // Four cells per row, filled row by row with rows stacking downward.
        GridLayoutManager(context, 4).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    private val recyclerView: RecyclerView?
    private val confirmView: View?
    var fragmentHolder: FragmentHolder? = null

    init {
        dialog = CommonCloseDialog(context, R.style.CommonCloseDialogTheme)
        dialog.setCustomView(R.layout.dialog_constellation)

        val dp = 322F
        val scale = context.resources.displayMetrics.density
        // Converts 322dp to pixels, rounded to the nearest pixel: at density 3.0 this is 966.5,
        // truncated to 966; at 2.625 it is 845.75, giving 845.
        val targetWidth = (dp * scale + 0.5f).toInt()

        dialog.window?.let {
            it.attributes = it.attributes?.apply {
                width = targetWidth
            }
            // The custom content view gets the same width so it fills the widened window instead
            // of keeping its own layout width.
            dialog.customView?.layoutParams?.let { params ->
                params.width = targetWidth
                dialog.customView?.layoutParams = params
            }
        }
        dialog.titleView?.let {
            it.text = "选择星座"
        }
        val rootView = dialog.customView
        recyclerView = rootView?.findViewById<RecyclerView>(R.id.must_dialog_constellation_rv)
        confirmView = rootView?.findViewById<View>(R.id.must_confirm_any)

        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        confirmView?.let {
            it.click(2000L) {
                // -1 becomes null, so an unpicked grid skips saving; otherwise the index reads the
                // adapter's current data, which must still hold that position.
                val constellation = if (adapter.selectedPosition == -1) {
                    null
                } else {
                    adapter.data[adapter.selectedPosition]
                }
                if (constellation != null && fragmentHolder != null) {
                    // Stores the chosen constellation's fields under these keys so they can be
                    // read back later.
                    UserInfoPreference.instance.putString("constellation_attr", constellation.attr)
                    UserInfoPreference.instance.putString("constellation_date", constellation.date)
                    UserInfoPreference.instance.putString("constellation_manager", constellation.manage)
                    UserInfoPreference.instance.putString("constellation_name", constellation.name)
                    UserInfoPreference.instance.putString("constellation_date", constellation.date)

                    // The `!!` cannot fail because the condition above already checked
                    // fragmentHolder for null.
                    val fragment = fragmentHolder!!.fragment
                    // Reloads content for the new name while keeping the fragment's current type.
                    fragment.loadFateInfo(constellation.name, fragment.currentType)

                    fragment.loadChatRead(constellation.name)

                    fragment.nameTv.text = constellation.name
                    fragment.tipsTv.text = "${constellation.name}的小知识"
                    fragment.dateTv.text = constellation.date
                    fragment.managerTv.text = "主宰行星：${constellation.manage}"
                    fragment.attrTv.text = "属性：${constellation.attr}"
                    // The icon changes only when the name has an entry in ICON_MAP; otherwise the
                    // previous icon stays.
                    ZodiacIconMaps.ICON_MAP[constellation.name]?.let {
                        fragment.constellationIcon.setImageResource(it)
                    }

                }
                dialog.dismiss()
            }
        }
        // The back key and outside touches do not close the dialog.
        dialog.setCancelable(false)
    }


}
