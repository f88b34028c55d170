package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.util.MmkvUtil
import unnamed.DebugLog
import kotlin.jvm.functions.Function1
import unnamed.StringFormatter

internal class ReceiveGoldObserver(private val fragment: WalletFragment) : Function1<Any, Unit> {
    override fun invoke(o: Any): Unit {
        val receiveGoldData = o as ReceiveGoldData
        fragment.showGetGoldDialog(receiveGoldData)
        // Reload the welfare list and reset the watch-minute count stored under this tag to 0.
        fragment.mViewModel.getNewUserWelfareInfo()
        MmkvUtil.put(0, StringFormatter.concat("newUserWelfareWatchVideoMinute:", DebugLog.userId))
        return Unit
    }
}
