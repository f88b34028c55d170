package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.util.MmkvUtil
import unnamed.DebugLog

/**
 * Success handler for the welfare retry path.
 */
internal class NewUserWelfareClaimedHandler(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        // Any value other than a ReceiveGoldData, including null, makes this cast throw.
        val data = value as ReceiveGoldData
        fragment.showGetGoldDialog(data)
        // Refetch after the dialog so the screen shows the updated welfare state.
        fragment.mViewModel.getNewUserWelfareInfo()
        // Records the current DebugLog.userId under a fixed prefix.
        val nowNewUserWelfareString = "newUserWelfareWatchVideoMinute:${DebugLog.userId}"
        MmkvUtil.put(0, nowNewUserWelfareString)
    }
}
