package unnamed

import android.app.Dialog
import android.view.View
import android.app.Activity

/**
 * The storm reward dialog's open button (RemoveRedActivity): the reward is already credited when the
 * dialog shows, so opening it closes the dialog. Only action 0 exists.
 */
class RewardOpenClickListener(
    private val activity: Activity,
    private val dialog: Dialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isDestroyed) dialog.dismiss()
    }
}
