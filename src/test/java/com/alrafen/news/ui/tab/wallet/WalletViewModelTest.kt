package com.alrafen.news.ui.tab.wallet

import android.os.Looper
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.main.MainViewModel
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.ui.tab.wallet.viewmodel.WithDrawViewModel
import com.alrafen.news.util.MmkvUtil
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DebugLog
import unnamed.PointHolder

/**
 * The task tab's view model (HotVideoEarnFragment's WalletViewModel) against the local server, for
 * the tourist account App registers at start. The tab itself waits for the start-path cycle.
 */
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            LocalServer.start()
        }
    }

    private fun <T> await(get: () -> T?): T {
        for (i in 0 until 200) {
            get()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return get()!!
    }

    private fun model(): WalletViewModel {
        await { DebugLog.getLoginInfo() }
        return WalletViewModel()
    }

    /** Job 2: gold balance, the 7-day sign row and the daily task list (sign, watch, medals...). */
    @Test
    fun taskCentre() {
        val vm = model()
        vm.getEarnPointInfoV2()
        vm.getPointInfo()
        val data = await { vm.taskCenterData.value }
        assertEquals(7, data.signTaskList!!.size)
        assertTrue(data.pointDailyTaskList.any { it.type == 99 } && data.pointDailyTaskList.any { it.type == 1 })
        assertEquals(data.point, await { vm.pointInfo.value }.point)
        assertEquals(true, vm.needSign.value)
    }

    /** Job 3: daily sign-in, then the double the reward video unlocks. */
    @Test
    fun signInAndDouble() {
        val vm = model()
        var signed: ReceiveGoldData? = null
        vm.signIn({ signed = it }, {})
        val first = await { signed }
        var doubled: ReceiveGoldData? = null
        vm.receiveDoubleSignPoint({}) { doubled = it }
        assertTrue(await { doubled }.point > first.point)
    }

    /** Job 2: once its ten videos are counted, the 看视频 task's claim after the reward video (completeVideoTask) pays. */
    @Test
    fun watchVideoTaskPays() {
        val vm = model()
        repeat(10) { vm.completeDayTaskHot(2) }
        val task = await { vm.taskCenterData.value?.pointDailyTaskList?.firstOrNull { it.type == 2 && it.completeNumber >= 10 } }
        var got: ReceiveGoldData? = null
        WalletViewModel.completeVideoTask(vm, task) { got = it }
        assertEquals(await { got }.point, PointHolder.pointInfo.point)
        assertTrue(task.received)
    }

    /** Job 7: after the first sign-in day the first new-user welfare package can be received. */
    @Test
    fun newUserWelfare() {
        val vm = model()
        var signed: ReceiveGoldData? = null
        vm.signIn({ signed = it }, {})
        await { signed }
        vm.getNewUserWelfareInfo()
        assertEquals(1, await { vm.newUserWelfare.value }[0].receiveStatus)
        var got: ReceiveGoldData? = null
        vm.receiveNewCustomerWelfare("1") { got = it }
        assertTrue(await { got }.point > signed!!.point)
    }

    /** The 提现 page's tiers once the 0.3 yuan one is used: the 1 yuan tier comes first and is kept as the next withdraw point. */
    @Test
    fun withdrawTiersKeepNextPoint() {
        model()
        var got: ReceiveGoldData? = null
        MainViewModel().receiveNewUserPackage { got = it }
        await { got }
        runBlocking { getApi().withDraw(hashMapOf("uniqueCode" to "w0.3")) }
        val vm = WithDrawViewModel()
        vm.getWithDrawItems()
        assertEquals("1", await { vm.withdrawItems.value }[0].money)
        assertEquals(10000, MmkvUtil.get(0, "next_withdraw_point:" + DebugLog.userId))
    }
}
