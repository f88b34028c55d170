package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

/**
 * Lays out the tools' dialogs when they show: the wheel pickers (0 calendar, 2 loan, 3 time slot)
 * span the screen's width at its bottom; the result dialog (4) sits in the middle. The dialog's own
 * layout draws the background.
 */
class DialogShowAnimListener(private val type: Int, private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attrs = window.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.gravity = if (type == 4) Gravity.CENTER else Gravity.BOTTOM
        window.attributes = attrs
    }
}
