package unnamed

import android.view.View
import com.alrafen.news.dialog.AgreementDialog

/** Disagreeing closes the dialog and leaves the app: nothing runs without the agreement. */
class DisagreeClickListener(private val dialog: AgreementDialog, private val view: View, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.mActivity?.finish()
    }
}
