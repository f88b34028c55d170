/*
 * Drives the gold-to-cash withdrawal screen: up to six withdrawal options, the user's gold and
 * estimated cash, and a bottom button. The button's text and enabled state depend on WeChat
 * binding, gold balance and accumulated usage time. The view model's withdrawItems and pointInfo
 * LiveData feed bindWithdrawItems, refreshPointInfo and updateWithdrawButton. EventBus events for
 * countdown ticks, WeChat auth and login success update the same button. selectedIndex is shared
 * state that indexes both itemViews and the item list. Withdrawing goes through
 * CertificationDialog, which showWithdrawNoticeDialog opens once three rewarded videos are
 * counted; the query callbacks registered in initView report results by toast.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.animation.ValueAnimator
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.TimeEvent
import com.alrafen.news.bean.WithdrawItem
import com.alrafen.news.config.CountdownManager
import com.alrafen.news.databinding.ActivityWithdrawBinding
import com.alrafen.news.dialog.CertificationDialog
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.tab.wallet.viewmodel.WithDrawViewModel
import com.alrafen.news.util.DialogHelper
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.CustomDialog

import java.util.Calendar
import java.util.Random

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import unnamed.DebugLog
import unnamed.EventBusProvider
import org.greenrobot.eventbus.Subscribe
import unnamed.IntPrefReader
import unnamed.JumpRouter
import unnamed.LoginInfoTypeToken
import unnamed.LongPrefReader
import unnamed.MaskedPhoneNumbers
import unnamed.PointHolder
import unnamed.StatsReporter
import unnamed.ToastUtils3
import unnamed.VipChecker
import unnamed.WithdrawItemClickListener

class WithdrawActivity : AdBaseActivity<WithDrawViewModel, ActivityWithdrawBinding>() {
    // 当前选中的提现选项下标
    var selectedIndex: Int = 0

    // 尾部六个选项的绘制实例
    val itemViews = arrayListOf<View>()

    // 是否已经展示过插屏广告
    var adShown = false

    // 领金币弹窗
    var getGoldDialog: CustomDialog? = null

    // 提现提示弹窗
    var withdrawNoticeDialog: CustomDialog? = null

    /**
     * 绑定尾部选项数据，没有数据的选项隐藏
     */
    fun bindWithdrawItems(items: ArrayList<WithdrawItem>?) {
        // A null or empty list hides all six option views and returns, so no click listener is
        // attached.
        if (null == items || items.isEmpty()) {
            itemViews.forEach {
                it.visibility = View.GONE
            }
            return
        }
        val emptyViews = arrayListOf<View>()
        // Views are matched to items by position: with three items, itemViews 0 to 2 are filled
        // and the other three are collected into emptyViews and hidden after the loop.
        itemViews.forEachIndexed { i, it ->
            val itemRef = Ref.ObjectRef<WithdrawItem?>()
            // Indexing past the end of items throws, which is caught and turned into null, the
            // marker for an empty slot.
            itemRef.element = try {
                items[i]
            } catch (e: Exception) {
                null
            }
            val item = itemRef.element
            if (null == item) {
                emptyViews.add(it)
                return@forEachIndexed
            }
            it.visibility = View.VISIBLE
            val root = it.findViewById<LinearLayout>(R.id.cl_root)
            val tvMoney = it.findViewById<TextView>(R.id.tv_money)
            val tvGold = it.findViewById<TextView>(R.id.tv_gold)
            val ivTag = it.findViewById<ImageView>(R.id.iv_withdraw_new_user)

            tvMoney.text = item.money.toString()
            tvGold.text = item.point.toString() + "金币"
            // Login info is parsed again for every option. An empty stored string leaves
            // loginInfoBean null, which takes the else branch like a user who has not withdrawn.
            // Parsing also sets DebugLog.userId.
            val userStr = MmkvUtil.get("", "login_info") as String
            val loginInfoBean = if (userStr.isNotEmpty()) {
                val bean = Gson().fromJson<LoginInfoBean>(userStr, LoginInfoTypeToken().type)
                DebugLog.userId = bean.id
                bean
            } else null

            // Once hasWithdraw is 1, each option that has data is hidden together with item1Lin,
            // and none of them gets a click listener.
            if (loginInfoBean != null && loginInfoBean.hasWithdraw == 1) {
                it.visibility = View.GONE
                binding.item1Lin.visibility = View.GONE
            } else {
                // 0.3元是新用户提现
                if (item.money == "0.3") {
                    it.visibility = View.VISIBLE
                    binding.item1Lin.visibility = View.VISIBLE
                    ivTag.visibility = View.VISIBLE
                } else {
                    ivTag.visibility = View.GONE
                }
                // Only the option at selectedIndex gets root.isSelected set to true.
                if (selectedIndex == i) {
                    root.isSelected = true
                    tvMoney.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    tvGold.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                } else {
                    root.isSelected = false
                    tvMoney.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    tvGold.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                    // 正常处理
                    tvMoney.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    tvGold.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }

                it.setOnClickListener(WithdrawItemClickListener(this, i, items, itemRef))
            }
        }
        // 隐藏空的view
        emptyViews.forEach {
            it.visibility = View.GONE
        }
    }

    override fun initData() {
        // The observer ignores the emitted value; refreshPointInfo reads PointHolder.pointInfo
        // instead.
        viewModel.pointInfo.observe(this) {
            // 更新金币、余额
            refreshPointInfo()
        }
        // 观察尾部六个选项数据，一同更新底部按钮
        viewModel.withdrawItems.observe(this) {
            // While rewardVideoShown has no value, lavReward is left as it is. Any value other
            // than true shows it with a looping Lottie animation, and true hides it.
            if (viewModel.rewardVideoShown.value != null) {
                binding.lavReward.visibility =
                    if (viewModel.rewardVideoShown.value == true) View.GONE else View.VISIBLE
                if (viewModel.rewardVideoShown.value != true) {
                    binding.lavReward.setAnimation("lottie/withdraw_video_ad_reward.json")
                    binding.lavReward.repeatCount = ValueAnimator.INFINITE
                    binding.lavReward.playAnimation()
                }
            }
            // Options are bound before the button so the button reflects the item at selectedIndex
            // in the same list.
            bindWithdrawItems(it)
            // An empty list resets the selection to 0 and evaluates the button against a
            // WithdrawItem built here.
            if (it.isEmpty()) {
                selectedIndex = 0
                updateWithdrawButton(WithdrawItem(3_000_000, 0, "", ""))
            } else {
                // If the list no longer reaches selectedIndex, for example index 4 with three
                // items, the lookup throws. The selection then falls back to 0 and the first item
                // drives the button.
                try {
                    updateWithdrawButton(it[selectedIndex])
                } catch (e: Exception) {
                    selectedIndex = 0
                    updateWithdrawButton(it[0])
                }
            }
        }
    }

    /**
     * With isAutoCallSuccess false, only the button state is refreshed. With true, a toast or the
     * certification dialog follows. isUsageTimeInsufficient may start a countdown as a side
     * effect.
     */
    fun postWithDraw(isAutoCallSuccess: Boolean) {
        if (isUsageTimeInsufficient()) {
            binding.tvWithdraw.isEnabled = false
            if (isAutoCallSuccess) {
                ToastUtils3.showToast("需使用本应用时长需累计15分钟方可提现")
            }
        } else {
            binding.tvWithdraw.isEnabled = true
            binding.tvWithdraw.text = "立即提现"
            if (isAutoCallSuccess) {
                // The providers are lambdas, so the dialog reads the selected item's uniqueCode
                // and money, and viewModel.withdrawCount, when it calls them rather than when it
                // is built. onSuccess reruns afterInit to reload the button, options and points.
                val certificationDialog =
                    CertificationDialog(this@WithdrawActivity, R.layout.dialog_certification_layout)
                certificationDialog.let {
                    it.withdrawMethodProvider = withdrawMethodProvider@{
                        viewModel.withdrawItems.value?.get(selectedIndex)?.uniqueCode
                    }
                    it.moneyProvider = money@{
                        viewModel.withdrawItems.value?.get(selectedIndex)?.money
                    }
                    it.onSuccess = {
                        this@WithdrawActivity.afterInit()
                    }
                    it.selectedMethodIdProvider = {
                        viewModel.withdrawCount
                    }
                    it.show(supportFragmentManager, "certification")
                }
            }
        }
    }

    val binding: ActivityWithdrawBinding get() = dataBinding

    companion object {
        const val STABLE = 0
        /**
         * 未提现过的用户需累计足够的使用时长，时长不足时开始倒计时并返回true
         */
        fun isUsageTimeInsufficient(): Boolean {
            val userStr = MmkvUtil.get("", "login_info") as String
            val loginInfoBean = if (userStr.isNotEmpty()) {
                val bean = Gson().fromJson<LoginInfoBean>(userStr, LoginInfoTypeToken().type)
                DebugLog.userId = bean.id
                bean
            } else null
            // Users who are logged out, or whose hasWithdraw is not 0, skip the check and get
            // false.
            if (loginInfoBean != null && loginInfoBean.hasWithdraw == 0) {
                // Usage so far is the stored total_use_time plus the time since
                // JumpRouter.resumeTimeMillis, compared in milliseconds with requiredUseTime().
                val t = JumpRouter.requiredUseTime()
                val diff = System.currentTimeMillis() - JumpRouter.resumeTimeMillis
                val curT = LongPrefReader.read(
                    0L, "total_use_time", "null cannot be cast to non-null type kotlin.Long"
                ) as Long + diff
                if (curT < t) {
                    val left = LongPrefReader.read(
                        -100L, "TIME_WITHDRAW_KEY", "null cannot be cast to non-null type kotlin.Long"
                    ) as Long
                    // -100 means nothing is stored under TIME_WITHDRAW_KEY, so the countdown
                    // starts from the shortfall. A positive stored value resumes from it. A stored
                    // value of 0 or below falls through to false, so the user counts as having
                    // enough time.
                    if (left == -100L) {
                        // 没有记录剩余时间，按累计使用时长开始计时
                        val t = JumpRouter.requiredUseTime()
                        val diff = System.currentTimeMillis() - JumpRouter.resumeTimeMillis
                        val curT =
                            LongPrefReader.read(
                                0L, "total_use_time", "null cannot be cast to non-null type kotlin.Long"
                            ) as Long + diff

                        // The shortfall is converted from milliseconds to seconds: requiredUseTime
                        // 900000 with 300000 used starts a 600 second countdown.
                        CountdownManager.instance.startCountdown((t - curT) / 1000)
                        return true
                    } else if (left > 0) {
                        // 按记录的剩余时间继续计时
                        CountdownManager.instance.startCountdown(left)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * onAdFinished is wrapped and handed to AdListenerHelper.showRewardVideo. Callers use it to
     * close dialogs and to count or double rewards after the video.
     */
    fun seeVideoRewardAD(onAdFinished: () -> Unit) {
        AdListenerHelper.showRewardVideo(this, true, null, { onAdFinished() }, null, 58)
    }

    /**
     * postWithDraw(false) only refreshes the button. The banner is loaded only while adView has no
     * children, so running afterInit again after a successful certification does not add a second
     * one.
     */
    override fun afterInit() {
        postWithDraw(false)
        viewModel.getWithDrawItems()
        viewModel.getPointInfo()
        if (binding.adView.childCount == 0) {
            AdListenerHelper.loadBanner(
                this, binding.adView, null, 30
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun preInit() {
        val sb = StringBuffer()

        val texts = arrayListOf("0.3元", "100元", "200元", "0.3元", "100元", "200元")
        // Builds 21 ticker entries, i from 0 to 20. Each uses a number from
        // MaskedPhoneNumbers.generate() and an amount chosen by nextInt(5), which picks one of
        // indexes 0 to 4 of texts. Separators go between entries only.
        for (i in 0..20) {
            val index = Random().nextInt(5)
            val userId = texts[index]
            sb.append("用户${MaskedPhoneNumbers.generate()}成功提现$userId")
            if (i != 20) {
                sb.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
        }
        // noticeText must be filled before initView reads it into mtvUsers.
        noticeText = sb.toString()
    }

    override fun isLoginActivity(): Boolean {
        return true
    }

    fun updateWithdrawButton(it: WithdrawItem) {
        // While usage time is insufficient, the button is left alone, so the disabled countdown
        // text set by onTimeEvent stays.
        if (!isUsageTimeInsufficient()) {
            // 未绑定微信
            if (MmkvUtil.get(0, "bind_wx") != 1) {
                binding.tvWithdraw.isEnabled = true
                binding.tvWithdraw.text = "微信登录提现"
            } else {
                // 所需金币
                val needPoint = it.point
                // 已有的金币数量
                val ownPoint = PointHolder.pointInfo.point
                // An option needing 3000 gold with 2500 held disables the button. Holding exactly
                // 3000 enables it, since equality passes.
                if (needPoint > ownPoint) {
                    // 余额不足
                    binding.tvWithdraw.isEnabled = false
                    binding.tvWithdraw.text = "余额不足"
                } else {
                    binding.tvWithdraw.isEnabled = true
                    binding.tvWithdraw.text = "立即提现"
                }
            }
        }
    }

    var noticeText = ""
    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(R.id.title_bar)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
        findViewById<TextView>(R.id.tv_title).text = "金币提现"
        // 记录六个选项的绘制实例，方便后续刷新
        itemViews.add(binding.item1)
        // The add order fixes the index-to-view mapping: item1 is index 0, matching the item list
        // and selectedIndex.
        itemViews.add(binding.item2)
        itemViews.add(binding.item3)
        itemViews.add(binding.item4)
        itemViews.add(binding.item5)
        itemViews.add(binding.item6)
        // Html.fromHtml renders the &nbsp; separators in noticeText as spaces.
        binding.mtvUsers.text = Html.fromHtml(noticeText)

        binding.item1.callOnClick()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(WithdrawClickListener(this, 0))
        binding.tvWithdraw.setOnClickListener(WithdrawClickListener(this, 1))
        binding.lavReward.setOnClickListener(WithdrawClickListener(this, 2))
        binding.tvRule.setOnClickListener(WithdrawClickListener(this, 3))

        // 提现次数查询的回调
        CertificationDialog.withdrawMethod { success, err, data ->
            if (success) {
                // The withdrawCount stored here is what every CertificationDialog's
                // selectedMethodIdProvider later returns.
                viewModel.withdrawCount = data
            } else {
                ToastUtils3.showToast(err)
            }
        }
        // 查询无结果时的回调
        val back: (() -> Unit)? = null
        // 查询提现结果
        CertificationDialog.withdrawQueryResult { isSuccess, err, res ->
            DebugLog.info("查询提现-》${res}")
            if (isSuccess && res != null) {
                // 是否提示提现成功。key：上次提示提现成功的id
                val key = "WITHDRAW_LAST_ID"
                // WITHDRAW_LAST_ID holds the id of the last withdrawal already announced, or -1
                // when there is none.
                val lastId = LongPrefReader.read(
                    -1L, key, "null cannot be cast to non-null type kotlin.Long"
                ) as Long
                // The success toast appears once per withdrawal id. A later query returning the
                // same successful record matches lastId, and since its status is 1, no branch
                // runs.
                if (res.id != lastId && res.withdrawStatus == 1) {
                    // 提现成功，已打款至微信账户
                    MmkvUtil.put(res.id, key)
                    ToastUtils3.showToast("提现成功，已打款至微信账户")
                } else if (res.withdrawStatus == 2 && res.retryStatus == 2) {
                    // 重新提交认证
                    val certificationDialog =
                        CertificationDialog(this@WithdrawActivity, R.layout.dialog_certification_layout)
                    // A rejected withdrawal with retryStatus 2 reopens certification with the
                    // record's own amount and the record itself. In the next branch && binds
                    // tighter than ||, so it covers status 2 with retryStatus 3, or status 0 on
                    // its own.
                    certificationDialog.let {
                        it.withdrawMethodProvider = withdrawMethodProvider@{
                            viewModel.withdrawItems.value?.get(selectedIndex)?.uniqueCode
                        }
                        it.moneyProvider = money@{
                            res.withdrawMoney
                        }
                        it.withdrawLogProvider = {
                            res
                        }
                        it.selectedMethodIdProvider = {
                            viewModel.withdrawCount
                        }
                        it.show(supportFragmentManager, "certification")
                    }
                } else if (res.withdrawStatus == 2 && res.retryStatus == 3 || res.withdrawStatus == 0) {
                    // 提现受理中
                    ToastUtils3.showToast("你的提现${res.withdrawMoney}元正在受理中...")
                }
            } else {
                back?.invoke()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are dismissed so neither stays attached to the closing activity's window.
        getGoldDialog?.dismiss()
        withdrawNoticeDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        refreshPointInfo()
        // 更新底部按钮状态
        viewModel.withdrawItems.value?.takeIf { it.isNotEmpty() }?.let {
            // The button is refreshed first. The notice dialog follows only when the held gold
            // covers the selected option and total usage, computed as in isUsageTimeInsufficient,
            // has reached requiredUseTime.
            updateWithdrawButton(it[selectedIndex])
            if (PointHolder.pointInfo.point >= it[selectedIndex].point) {
                val t = JumpRouter.requiredUseTime()
                val diff = System.currentTimeMillis() - JumpRouter.resumeTimeMillis
                val curT = LongPrefReader.read(
                    0L, "total_use_time", "null cannot be cast to non-null type kotlin.Long"
                ) as Long + diff
                if (curT >= t) {
                    // 金币和使用时长都满足时弹出提现提示
                    showWithdrawNoticeDialog()
                }
            }
        }
    }

    // 观看满3次激励视频后才可提现
    fun showWithdrawNoticeDialog() {
        val key = "WITHDRAW_DAY_COUNT"
        val curCount = IntPrefReader.read(
            0, key, "null cannot be cast to non-null type kotlin.Int"
        ) as Int
        // WITHDRAW_DAY_COUNT counts rewarded videos watched. At 3 or more, the notice dialog
        // closes and postWithDraw(true) opens certification if usage time allows.
        if (curCount >= 3) {
            withdrawNoticeDialog?.dismiss()
            postWithDraw(true)
        } else {
            // The dialog is created once and reused, so later calls only show it again. Its
            // callback argument is used to update the progress views in place.
            if (null == withdrawNoticeDialog) {
                withdrawNoticeDialog =
                    DialogHelper.showWithdrawNoticeDialog(this@WithdrawActivity, curCount) {
                        // 展示激励视频广告
                        seeVideoRewardAD {
                            // 广告播放完成后，次数加一并刷新弹窗中的进度
                            val newCount = IntPrefReader.read(
                                0, key, "null cannot be cast to non-null type kotlin.Int"
                            ) as Int + 1
                            // The count is read again when the video ends rather than taken from
                            // curCount: a stored 1 becomes 2 and the text reads 2/3.
                            it.findViewById<ProgressBar>(R.id.pb_withdraw)?.progress = newCount
                            it.findViewById<TextView>(R.id.tv_withdraw_count)?.text =
                                String.format("%s/3", newCount)

                            // 记录今日次数，以及今日时间
                            MmkvUtil.put(newCount, key)
                            val calendar = Calendar.getInstance()
                            // clear() followed by set(year, month, date, 0, 0, 0) gives midnight
                            // at the start of today in the default time zone, stored as millis
                            // under WITHDRAW_DAY.
                            val clearTimeMills = Calendar.getInstance().let { dateInstance ->
                                dateInstance.clear()
                                dateInstance.set(
                                    calendar[Calendar.YEAR],
                                    calendar[Calendar.MONTH],
                                    calendar[Calendar.DATE],
                                    0,
                                    0,
                                    0
                                )
                                dateInstance.time.time
                            }
                            MmkvUtil.put(clearTimeMills, "WITHDRAW_DAY")

                            // 递归调用
                            showWithdrawNoticeDialog()
                        }
                    }
            }
            // After a video, the recursive call either hands over to certification at 3, or finds
            // the dialog already showing and skips show.
            withdrawNoticeDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    fun refreshPointInfo() {
        // Reads the shared PointHolder.pointInfo. money is shown as given, prefixed with ≈ and
        // followed by 元.
        val pointInfo = PointHolder.pointInfo
        binding.tvTotalPoint.text = pointInfo.point.toString()
        binding.tvTotalIncome.text = "≈ " + pointInfo.money + "元"
    }

    override fun onResume() {
        super.onResume()
        // 显示插屏广告
        if (!VipChecker.isVip && !adShown) {
            adShown = true
            AdListenerHelper.showInterstitial(this, null, 7)
            StatsReporter.instance.reportShow()
        }
        refreshPointInfo()
    }

    /**
     * 收到倒计时后，刷新底部按钮的显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        val timeLeft = event.totalSeconds
        // 90061 seconds is 25 hours, shown as 01 because hours are taken modulo 24, so the text is
        // 01:01:01 plus 后可提现. Single digits get a leading zero.
        if (timeLeft > 0) {
            // 更新按钮文本
            val hours = ((timeLeft / 60 / 60) % 24).toString()
            val minutes = ((timeLeft / 60) % 60).toString()
            val seconds = (timeLeft % 60).toString()
            val finalHours = if (hours.length == 1) "0$hours" else hours
            val finalMinutes = if (minutes.length == 1) "0$minutes" else minutes
            val finalSeconds = if (seconds.length == 1) "0$seconds" else seconds
            val finalText = "$finalHours:$finalMinutes:$finalSeconds" + "后可提现"
            binding.tvWithdraw.isEnabled = false
            binding.tvWithdraw.text = finalText
        } else {
            // 更新按钮状态
            val items = viewModel.withdrawItems.value ?: return
            // At zero or below, the normal button state replaces the countdown text. Before any
            // items arrive nothing changes, and an out-of-range selection uses a WithdrawItem
            // built here.
            updateWithdrawButton(items.getOrNull(selectedIndex) ?: WithdrawItem(3_000_000, 0, "", ""))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        // Only auth results with a non-empty code and state wxit_login start a login. Success
        // posts LoginSuccessEvent on the default bus, the event onLoginSuccessEvent subscribes to,
        // which refreshes points and the button.
        if (event.code.isNotEmpty() && "wxit_login" == event.state) {
            viewModel.loginByWeChat(event.code) {
                EventBusProvider.getDefault().post(LoginSuccessEvent(0))
                ToastUtils3.show("登录成功")
            }
        }
    }
}
