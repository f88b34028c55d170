package com.alrafen.news.ui.tab.wallet.ui

import android.view.LayoutInflater
import android.view.View
import com.alrafen.news.R
import com.alrafen.news.weight.CustomDialog
import unnamed.DialogButtonListener
import kotlin.jvm.functions.Function1

/**
 * Shows the new-user dialog, which can be dismissed only through its close icon.
 */
internal class NewUserDialogAction(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        // This throws if the fragment is not attached to an activity.
        val context = fragment.requireActivity()
        val dialog = CustomDialog(context)
        // Inflating with a null root drops the root's layout params.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_new_user, null)
        val closeView = dialogView.findViewById<View>(R.id.iv_close)
        closeView.setOnClickListener(DialogButtonListener(dialog, 0))
        dialog.setContentView(dialogView)
        // Back press and outside touches will not close it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
