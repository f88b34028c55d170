package unnamed

import android.view.View
import com.alrafen.news.ui.activity.ChannelMagementActivity
import com.alrafen.news.ui.adapter.ChannelMagementsAdapter

/**
 * Channel management clicks: 0 back, 1 the edit button, which switches edit mode and, on
 * "完成", saves the user's channels.
 */
class ViewActionListener(private val activity: ChannelMagementActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            activity.onBackPressed()
            return
        }
        ChannelMagementsAdapter.isEditMode = !ChannelMagementsAdapter.isEditMode
        if (!ChannelMagementsAdapter.isEditMode) activity.addChannel()
        activity.updateEditState()
        activity.adapter.notifyDataSetChanged()
    }
}
