/*
 * Starts WithdrawActivity from the held activity with an explicit Intent, then returns Unit. It
 * runs when the span set up by ShakeWithdrawLink is clicked.
 */
package com.alrafen.news.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ShakeWithdrawClick(private val activity: FragmentActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        activity.startActivity(Intent(activity, WithdrawActivity::class.java))
        return Unit
    }
}
