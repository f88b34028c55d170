package com.alrafen.news.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import unnamed.UnitValue
import unnamed.ZeroArgFunction

/**
 * Click handler for the withdraw link. Each tap calls startActivity for WithdrawActivity from the
 * held activity.
 */
internal class DoubleShakeWithdrawClick(private val activity: FragmentActivity) : ZeroArgFunction {
    override fun invoke(): Any? {
        activity.startActivity(Intent(activity, WithdrawActivity::class.java))
        return UnitValue.INSTANCE
    }
}
