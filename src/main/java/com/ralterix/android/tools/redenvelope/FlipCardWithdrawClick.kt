package com.ralterix.android.tools.redenvelope

import android.view.View
import com.alrafen.news.ui.main.MainActivity
import unnamed.AppContext2

internal class FlipCardWithdrawClick(private val dialog: CoinAdBottomDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // The dialog closes first. Only a current MainActivity opens the withdraw page.
        dialog.dismiss()
        val context = AppContext2.currentActivity
        if (context != null) {
            val main = context as? MainActivity
            main?.toWithdraw()
        }
    }

}
