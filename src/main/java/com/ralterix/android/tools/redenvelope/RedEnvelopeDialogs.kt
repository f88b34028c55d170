package com.ralterix.android.tools.redenvelope

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * The shake screen's rule dialog (dialog_shake_rule, closed by iv_close). DialogUtils.showShakeRuleDialog
 * shows the same dialog but stays out of the build with its click helpers; join the two once it compiles.
 */
object RedEnvelopeDialogs {
    @JvmStatic
    fun show(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        val view = activity.layoutInflater.inflate(R.layout.dialog_shake_rule, null)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }
}
