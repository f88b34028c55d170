package unnamed

import com.alrafen.news.dialog.AgreementDialog
import com.alrafen.news.util.MmkvUtil

/**
 * Agreement by ticking (the non-audit dialog): once the box is ticked the agreement is stored, the
 * agree callback runs once and the dialog closes.
 */
class CheckChangeListener(private val dialog: AgreementDialog) : CheckedStateListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        if (!isChecked) return
        MmkvUtil.put(true, "isAgreePolicy")
        dialog.onAgreeCallback?.invoke()
        dialog.onAgreeCallback = null
        dialog.dismiss()
    }
}
