/*
 * Runs the wallet's earn tab: the gold total, a login header, seven sign-in day views, a daily
 * task list and three floating reward packages. lazyLoadData asks the view model for points and
 * tasks, and the LiveData observers in initDataObserver redraw the gold text and rebuild the task
 * list on each emission. EventBus handlers either ask the view model for fresh data or bump a
 * task's completeNumber in the cached TaskCenterData and post it back, so the change goes through
 * the same observer. Float package cool-downs are kept in MmkvUtil under per-float keys, and each
 * float's label text doubles as its ready state.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.redenvelope.LunchTimeActivity
import com.ralterix.android.tools.redenvelope.SleepTimeActivity
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.GuaCardsUpdateEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.NewsTaskUpdateEvent
import com.alrafen.news.event.NovelTaskUpdateEvent
import com.alrafen.news.event.ReceiveFloatVideoRewardEvent
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.event.WatchVideo6Event
import com.alrafen.news.event.WatchVideo6MinuteEvent
import com.alrafen.news.event.WatchVideoMinuteEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.activity.HotShakeActivity
import com.alrafen.news.ui.activity.LoginActivity
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.other.activity.SettingActivity
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.ad.listener.AdListenerHelper
import org.greenrobot.eventbus.ThreadMode
import unnamed.FloatCoolDownTimes
import unnamed.EventBusProvider
import unnamed.EventSubscribe
import unnamed.CountdownFormatter
import unnamed.DebugLog
import unnamed.EarnTabClickListener
import unnamed.Logger
import unnamed.RewardPointUtil
import unnamed.ShakeAnimator
import unnamed.SignTaskRenderer
import unnamed.setThrottleClick

class HotVideoEarnFragment : BaseLazyFragment<WalletViewModel, FragmentEarnHotVideoBinding>() {

    private val gson: Gson by lazy { Gson() }
    /**
     * Assigned anew in showDayTask each time task data arrives, so it is only set after the first
     * taskCenterData emission.
     */
    lateinit var taskAdapter: EarnTaskAdapter

    /**
     * Holds the seven sign-in views in day order; the position in this list is the index given to
     * EarnTabClickListener and the order SignTaskRenderer receives them.
     */
    private val tabViews = arrayListOf<View>()

    // message 1 refreshes the day task list
    private val mainHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            mViewModel.getEarnPointInfoV2()
        }
        // Returning true marks every message as handled, including ones other than 1.
        return@Handler true
    }

    /**
     * Rebuilds each float label from its stored cool-down: above zero gives "看视频" plus the
     * formatted countdown, zero or less gives "点击领取". Other methods test that exact text to decide
     * whether a float can be claimed, so this is what makes a float claimable again. Example: a
     * stored 600 for float C yields "看视频" + formatTime(600), a stored 0 yields "点击领取".
     */
    fun refreshFloatPackageButtons() {
        val coolDownA = MmkvUtil.getValue(FloatCoolDownTimes.coolDownTimeA, "float_package_cool_down_time_a") as Long
        val coolDownB = MmkvUtil.getValue(FloatCoolDownTimes.coolDownTimeB, "float_package_cool_down_time_b") as Long
        // Unlike A and B, float C is read with the fixed value 600 rather than a
        // FloatCoolDownTimes field.
        val coolDownC = MmkvUtil.getValue(600L, "float_package_cool_down_time_c") as Long

        mDataBinding.tvFloatA.text = if (coolDownA > 0) "看视频" + CountdownFormatter.formatTime(coolDownA) else "点击领取"
        mDataBinding.tvFloatB.text = if (coolDownB > 0) "看视频" + CountdownFormatter.formatTime(coolDownB) else "点击领取"
        mDataBinding.tvFloatC.text = if (coolDownC > 0) "看视频" + CountdownFormatter.formatTime(coolDownC) else "点击领取"
    }

    /**
     * Claims a float package when its label reads "点击领取", otherwise switches MainActivity to the
     * video tab; with no attached activity the nullable cast gives null and nothing happens.
     */
    private fun handleReceiveFloatPackage(view: TextView) {
        if (view.text == "点击领取") {
            seeVideoRewardAD({
                // The FloatPackageReceiver / FloatReceiveCallback / ReceiveLimitAction steps: claim a
                // random 1500-1999 point package, start this float's 600 s cool-down, show the gold.
                val onLimit = { MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time"); mDataBinding.tvFloatA.visibility = View.GONE; mDataBinding.tvFloatB.visibility = View.GONE; mDataBinding.tvFloatC.visibility = View.GONE }
                // Math.random() lies in [0, 1), so the first argument ranges from 1500 to 1999
                // after toInt; for example 0.42 gives 1710, which calculatePoint receives together
                // with 6.
                mViewModel.receiveFloatPackagePoint(RewardPointUtil.calculatePoint((Math.random() * 500 + 1500).toInt(), 6), onLimit) { data ->
                    val key = if (view == mDataBinding.tvFloatA) "a" else if (view == mDataBinding.tvFloatB) "b" else "c"
                    // Float C's last-receive key is spelled in upper case; onLoginSuccessEvent
                    // removes that same spelling, so both places must change together.
                    MmkvUtil.put(System.currentTimeMillis(), if (key == "c") "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c" else "float_package_last_receive_time_$key")
                    MmkvUtil.put(600L, "float_package_cool_down_time_$key")
                    // Setting the label here makes the float stop matching "点击领取" at once, before
                    // any onResume refresh.
                    view.text = "看视频" + CountdownFormatter.format(600L)
                    showGetGoldDialog(data.pointInfo)
                    if (!data.nextReceive) onLimit()
                }
            }, true)
        } else {
            val activity = activity as MainActivity?
            activity?.switchToVideoTab()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_earn_hot_video
    }

    override fun initView() {
        refreshWechatLoginView()
        // Cleared first so a repeated initView does not leave fourteen views and shift the indices
        // handed to EarnTabClickListener.
        tabViews.clear()
        tabViews.add(mDataBinding.signItem1)
        tabViews.add(mDataBinding.signItem2)
        tabViews.add(mDataBinding.signItem3)
        tabViews.add(mDataBinding.signItem4)
        tabViews.add(mDataBinding.signItem5)
        tabViews.add(mDataBinding.signItem6)
        tabViews.add(mDataBinding.signItem7)
        // When the view model reports the maximum reached, all three floats are hidden and not
        // shaken; otherwise they show and shake, with C swinging opposite to A and B.
        WalletViewModel.isFloatPackageReachedMaxTime().let {
            mDataBinding.tvFloatA.setVisibility(if (it) View.GONE else View.VISIBLE)
            mDataBinding.tvFloatB.setVisibility(if (it) View.GONE else View.VISIBLE)
            mDataBinding.tvFloatC.setVisibility(if (it) View.GONE else View.VISIBLE)
            if (!it) {
                ShakeAnimator.startShake(mDataBinding.tvFloatA, -10f, 10f)
                ShakeAnimator.startShake(mDataBinding.tvFloatB, -10f, 10f)
                ShakeAnimator.startShake(mDataBinding.tvFloatC, 10f, -10f)
            }
        }
        mDataBinding.ivSet.setOnClickListener { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
        mDataBinding.tvWithdraw.setOnClickListener { startActivity(Intent(requireActivity(), WithdrawActivity::class.java)) }
        // 浮漂广告
        mDataBinding.tvFloatA.setThrottleClick(2000L) {
            handleReceiveFloatPackage(mDataBinding.tvFloatA)
        }
        mDataBinding.tvFloatB.setThrottleClick(2000L) {
            handleReceiveFloatPackage(mDataBinding.tvFloatB)
        }
        mDataBinding.tvFloatC.setThrottleClick(2000L) {
            handleReceiveFloatPackage(mDataBinding.tvFloatC)
        }
        mDataBinding.llLogin.setOnClickListener {
            // A tap while already logged in does nothing.
            if (!DebugLog.isLoggedIn()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
    }

    override fun initDataObserver() {
        // Both observers use the fragment itself as lifecycle owner.
        mViewModel.pointInfo.observe(this) {
            mDataBinding.tvGold.text = it.point.toString()
        }
        // Every emission, including the in-place edits posted by the event handlers, rebuilds the
        // task list through showDayTask.
        mViewModel.taskCenterData.observe(this) { data ->
            showDayTask(data)
        }
    }

    private fun showDayTask(data: TaskCenterData) {
        // A new adapter is created and attached on every call, so the child-click and sign-view
        // listeners are set again each time and taskAdapter always refers to the list on screen.
        taskAdapter = EarnTaskAdapter(ArrayList())
        mDataBinding.rvTask.adapter = taskAdapter
        taskAdapter.setList(data.pointDailyTaskList)
        taskAdapter.addChildClickViewIds(R.id.tv_action)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            onDayTaskChildClick(adapter, view, position)
        }
        // Each sign view gets a listener built with its index in tabViews and the constant 2.
        tabViews.forEachIndexed { index, view -> view.setOnClickListener(EarnTabClickListener(this, index, 2)) }
        SignTaskRenderer.render(tabViews, data)
    }

    /**
     * Starts the loads: a native ad into adContainer, then points, task center data and new-user
     * welfare info; the cast requires the host to be an AdBaseActivity.
     */
    override fun lazyLoadData() {
        //刷新积分数据
        AdListenerHelper.showNativeAd(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adContainer)
        mViewModel.getPointInfo()
        mViewModel.getEarnPointInfoV2()
        mViewModel.getNewUserWelfareInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so labels pick up cool-down values changed while the fragment was
        // hidden.
        refreshFloatPackageButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shake started in initView for all three floats, whether or not it was started.
        ShakeAnimator.stopShake(mDataBinding.tvFloatA)
        ShakeAnimator.stopShake(mDataBinding.tvFloatB)
        ShakeAnimator.stopShake(mDataBinding.tvFloatC)
    }

    //更新金币
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(event: UpdateGoldEvent) {
        mViewModel.getPointInfo()
    }

    //刮刮卡处理
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGuaCardsUpdateEvent(event: GuaCardsUpdateEvent) {
        // Scratch-card progress is counted locally: each type 3 task gains one, capped at total,
        // so 2 of 3 becomes 3 and 3 of 3 stays 3. The object is changed in place and posted so the
        // observer redraws; with no data yet nothing happens.
        val taskCenterResponseData = mViewModel.taskCenterData.value
        taskCenterResponseData?.let {
            for (task in it.pointDailyTaskList) {
                if (task.type == 3) {
                    if (task.completeNumber >= task.total) {
                        task.completeNumber = task.total
                    } else {
                        task.completeNumber = task.completeNumber + 1
                    }
                }
            }
            mViewModel.taskCenterData.postValue(it)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(message: LoginSuccessEvent) {
        // Type -1 removes all six float keys, the same spellings written in
        // handleReceiveFloatPackage, then recomputes FloatCoolDownTimes and redraws the labels;
        // every type refreshes the header, points and tasks.
        if (message.type == -1) {
            MmkvUtil.getInstance().removeValueForKey("float_package_last_receive_time_a")
            MmkvUtil.getInstance().removeValueForKey("float_package_last_receive_time_b")
            MmkvUtil.getInstance().removeValueForKey("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
            MmkvUtil.getInstance().removeValueForKey("float_package_cool_down_time_a")
            MmkvUtil.getInstance().removeValueForKey("float_package_cool_down_time_b")
            MmkvUtil.getInstance().removeValueForKey("float_package_cool_down_time_c")
            FloatCoolDownTimes.updateCoolDownTimes()
            refreshFloatPackageButtons()
        }
        refreshWechatLoginView()
        mViewModel.getPointInfo()
        mViewModel.getEarnPointInfoV2()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Claims the first float whose label is "点击领取", checking A, then B, then C; callOnClick
        // runs that view's click listener. ReceiveSuccessEvent is posted only when none is ready.
        if (mDataBinding.tvFloatA.text == "点击领取") {
            mDataBinding.tvFloatA.callOnClick()
            return
        }
        if (mDataBinding.tvFloatB.text == "点击领取") {
            mDataBinding.tvFloatB.callOnClick()
            return
        }
        if (mDataBinding.tvFloatC.text == "点击领取") {
            mDataBinding.tvFloatC.callOnClick()
            return
        }
        EventBusProvider.getDefault().post(ReceiveSuccessEvent())
    }

    //更新新闻任务
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewsTaskEvent(message: NewsTaskUpdateEvent) {
        // the read is reported as the task's progress; the list is read again once counted
        mViewModel.completeDayTaskHot(4)
        val taskCenterResponseData = mViewModel.taskCenterData.value
        taskCenterResponseData?.let {
            // Only type 4 tasks are touched, and the increment stops at total.
            for (task in it.pointDailyTaskList) {
                if (task.type == 4) {
                    if (task.completeNumber >= task.total) {
                        task.completeNumber = task.total
                    } else {
                        task.completeNumber = task.completeNumber + 1
                    }
                }
            }
            mViewModel.taskCenterData.postValue(it)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNovelTaskEvent(message: NovelTaskUpdateEvent) {
        // Type 5 tasks get the same capped increment, with no server call in this handler.
        val taskCenterResponseData = mViewModel.taskCenterData.value
        taskCenterResponseData?.let {
            for (task in it.pointDailyTaskList) {
                if (task.type == 5) {
                    if (task.completeNumber >= task.total) {
                        task.completeNumber = task.total
                    } else {
                        task.completeNumber = task.completeNumber + 1
                    }
                }
            }
            mViewModel.taskCenterData.postValue(it)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(message: DoubleSignSuccessEvent) {
        // Removing pending message 1 first means several double-sign events within 200 ms lead to
        // one refresh, 200 ms after the last.
        mainHandler.removeMessages(1)
        mainHandler.sendEmptyMessageDelayed(1, 200L)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(message: SignSuccessEvent) {
        mViewModel.getEarnPointInfoV2()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideo6Event(event: WatchVideo6Event) {
        // Passes the same task type code that onDayTaskChildClick checks: 2 here, 100 for the
        // six-minute event below.
        mViewModel.completeDayTaskHot(2)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideo6MinuteEvent(event: WatchVideo6MinuteEvent) {
        mViewModel.completeDayTaskHot(100)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoMinuteEvent(event: WatchVideoMinuteEvent) {
        // Counts watch minutes only until the new-user welfare is received; the key includes
        // DebugLog.userId, set by refreshWechatLoginView, and a stored 4 becomes 5.
        if (!WalletViewModel.isNewUserWelfareReceived()) {
            val key = "newUserWelfareWatchVideoMinute:" + DebugLog.userId
            MmkvUtil.putValue((MmkvUtil.getValue(0, key) as Int) + 1, key)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        val code = event.code
        // An empty auth code does not report task 102.
        if (code.length > 0) {
            mViewModel.completeDayTaskHot(102)
        }
    }

    fun refreshWechatLoginView() {
        // When bind_wx is 1 but login_info is empty, neither the name nor the avatar is touched.
        // Parsing login_info also sets DebugLog.userId as a side effect.
        if (MmkvUtil.getValue(0, "bind_wx") == 1) {
            val loginInfoJson = MmkvUtil.getValue("", "login_info") as String
            val loginInfoBean = if (loginInfoJson.isEmpty()) {
                null
            } else {
                val loginInfoBean1 = Gson().fromJson<LoginInfoBean>(loginInfoJson, object : TypeToken<LoginInfoBean>() {}.type)
                DebugLog.userId = loginInfoBean1.id
                loginInfoBean1
            }
            loginInfoBean?.let {
                mDataBinding.tvLoginInfo.text = it.nickname
                Glide.with(requireContext()).load(it.headimgurl).placeholder(R.mipmap.icon_wechat_login)
                    .into(mDataBinding.ivHead)
            }
        } else {
            // Any bind_wx value other than 1 resets the header to the default icon and "立即登录".
            mDataBinding.ivHead.setImageResource(R.mipmap.icon_wechat_login)
            mDataBinding.tvLoginInfo.text = "立即登录"
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * onReward runs from the ad's reward callback. immersive is passed through unchanged.
     */
    fun seeVideoRewardAD(onReward: () -> Unit, immersive: Boolean) {
        // The cast throws unless the host is an AdBaseActivity; onReward is wrapped in a lambda
        // and null is passed as the third argument.
        val activity = requireActivity() as AdBaseActivity<*, *>
        AdListenerHelper.showRewardVideo(activity, immersive, null, { onReward() })
    }

    fun showSignInPrompt() {
        Logger.d("是否签到${mViewModel.needSign.value}")
        // A needSign of null or false shows nothing; showing the dialog also requires the host to
        // be MainActivity.
        if (mViewModel.needSign.value == true) {
            val activity = requireActivity() as MainActivity
            activity.tryShowSignDialog(null, false, true)
        }
    }

    internal fun showGetGoldDialog(data: ReceiveGoldData) {
        val activity = requireActivity() as AdBaseActivity<*, *>
        // The first callback doubles the points with doublePointSecret and refreshes the gold only
        // when the view model calls back; the second callback only refreshes the gold.
        DialogUtils.showGetGoldDialog(
            activity,
            data,
            { mViewModel.doublePoint(data.doublePointSecret) { mViewModel.getPointInfo() } },
            { mViewModel.getPointInfo() }
        )
    }

    /**
     * Dispatches taps on tv_action by the task's type code; types not matched below do nothing.
     */
    private fun onDayTaskChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_action) {
            val taskCenterData = adapter.data[position] as TaskCenterData.PointDailyTask
            if (taskCenterData.type == 1) {
                val medalIntent = Intent(requireActivity(), MedalActivity::class.java)
                // isDoubleSigned is true only when doubleSigned equals 1; with no task data it is
                // false.
                medalIntent.putExtra(
                    "isDoubleSigned", mViewModel.taskCenterData.value?.doubleSigned == 1
                )

                startActivity(medalIntent)
            } else if (taskCenterData.type == 7) {
                SleepTimeActivity.startTimeActivity(requireContext())
            } else if (taskCenterData.type == 6) {
                LunchTimeActivity.startTimeActivity(requireContext())
            } else if (taskCenterData.type == 2) {
                // Example: unreceived with 3 of 6 done sends the user to the video tab; at 6 of 6,
                // or once received, a rewarded ad runs and completeDayTask shows the gold dialog.
                if (!taskCenterData.received && taskCenterData.completeNumber < taskCenterData.total) {
                    val activity = activity as MainActivity?
                    activity?.switchToVideoTab()
                } else {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, true)
                }
            } else if (taskCenterData.type == 3) {
                // The two checks exclude each other: under total opens the scratch tab, at or over
                // total and unclaimed plays an ad with immersive false; at total and already
                // received nothing happens.
                if (taskCenterData.completeNumber < taskCenterData.total) {
                    (requireActivity() as MainActivity).switchToGuaGuaTab()
                }
                if (taskCenterData.completeNumber >= taskCenterData.total && !taskCenterData.received
                ) {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, false)
                }
            } else if (taskCenterData.type == 4) {
                val intent = Intent(requireContext(), NewsActivity::class.java)
                // The task is attached as "item" only while unfinished, so a finished task opens
                // NewsActivity without it; the novel branch below does the same.
                if (taskCenterData.completeNumber < taskCenterData.total) {
                    intent.putExtra("item", taskCenterData)
                }
                startActivity(intent)
            } else if (taskCenterData.type == 5) {
                val intent = Intent(requireContext(), NovelActivity::class.java)
                if (taskCenterData.completeNumber < taskCenterData.total) {
                    intent.putExtra("item", taskCenterData)
                }
                startActivity(intent)
            } else if (taskCenterData.type == 99) {
                // Prompts only while unreceived, and showSignInPrompt further requires needSign.
                if (!taskCenterData.received) {
                    showSignInPrompt()
                }
            } else if (taskCenterData.type == 100) {
                // Both first branches play the ad and complete the task; only an unreceived task
                // still under total sends the user to the video tab.
                if (taskCenterData.received) {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, true)
                } else if (!taskCenterData.received && taskCenterData.completeNumber >= taskCenterData.total) {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, true)
                } else {
                    val activity = activity as MainActivity?
                    activity?.switchToVideoTab()
                }
            } else if (taskCenterData.type == 101) {
                if (!taskCenterData.received) {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, true)
                }
            } else if (taskCenterData.type == 102) {//绑定微信
                // Logged in and unclaimed plays the ad then claims; not logged in and unclaimed
                // opens login; already received does nothing.
                if (!taskCenterData.received && DebugLog.isLoggedIn()) {
                    seeVideoRewardAD({ WalletViewModel.completeDayTask(mViewModel, taskCenterData) { showGetGoldDialog(it) } }, true)
                } else if (!taskCenterData.received && !DebugLog.isLoggedIn()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            } else if (taskCenterData.type == 103) {//摇一摇
                // Opens HotShakeActivity whatever the task's progress or received flag.
                startActivity(Intent(requireActivity(), HotShakeActivity::class.java))
            }
        }
    }

}
