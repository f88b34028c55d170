package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

/**
 * Lays out the red-envelope reward dialogs when they show (0 carve-up sign, 1 flip card, 2 shake):
 * centred on a transparent window, so the dialog's own layout draws the card.
 */
class DialogOnShowListener(private val kind: Int, private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
    }
}
