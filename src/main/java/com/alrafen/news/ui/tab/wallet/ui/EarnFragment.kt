/*
 * Drives the wallet's earn tab, which shows the point balance, seven sign-in tiles, three floating
 * reward buttons and a list of daily tasks. Data is loaded lazily through WalletViewModel, and
 * observers on pointInfo and taskCenterData redraw the balance, float labels and task list. Each
 * float button's label comes from a cool-down stored in MMKV: a button showing the claim label
 * plays a reward video, and any other label switches to the video tab. EventBus events from other
 * screens bump task counters in place, reset cool-downs after login, or schedule a task reload
 * after double sign-in.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.redenvelope.LunchTimeActivity
import com.ralterix.android.tools.redenvelope.SleepTimeActivity
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.FragmentEarnBinding
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.GuaCardsUpdateEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.NewsTaskUpdateEvent
import com.alrafen.news.event.NovelTaskUpdateEvent
import com.alrafen.news.event.ReceiveFloatVideoRewardEvent
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.event.WatchVideoMinuteEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.MmkvUtil
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountdownFormatter
import unnamed.DebugLog
import unnamed.FloatCoolDownTimes
import unnamed.EventBusProvider
import unnamed.EventSubscribe
import unnamed.PointHolder
import unnamed.ShakeAnimator
import unnamed.Logger
import unnamed.setThrottleClick

/**
 * 赚钱功能页面Fragment
 */
class EarnFragment : BaseLazyFragment<WalletViewModel, FragmentEarnBinding>() {
    /**
     * Looked up from the system "status_bar_height" dimen resource, falling back to 0 when that
     * resource id is missing; computed once on first use in initView.
     */
    private val statusBarHeight by lazy {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Holds the seven sign-in tiles, filled by initView; it is cleared first so that running
     * initView again does not add duplicates.
     */
    internal val itemViews = mutableListOf<View>()

    /**
     * Assigned only when taskCenterData first emits; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskAdapter: EarnTaskAdapter

    internal val gson by lazy { Gson() }

    // 双签成功后延迟刷新任务数据
    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) {
            // Message 1 is the only one handled; doubleSignSuccessEvent sends it with a delay so
            // the task list reloads after the server records the double sign-in.
            mViewModel.getEarnPointInfoV2()
        }
        true
    }

    /**
     * A null or false needSign does nothing; the cast assumes the host activity is MainActivity.
     */
    fun openSignIn() {
        Logger.d("是否签到" + mViewModel.needSign.value)
        //查询签到状态
        if (mViewModel.needSign.value == true) {
            (requireActivity() as MainActivity).checkSignIn(null, true)
        }
    }

    /**
     * Reads the shared PointHolder rather than the LiveData value, so it shows whatever the last
     * point request stored there.
     */
    internal fun refreshPointInfo() {
        // The red money colour applies only when the running package name matches this hard-coded
        // one.
        if (requireContext().packageName == "com.example.rewardapp") {
            mDataBinding.tvMoney.setTextColor(Color.parseColor("#FF0000"))
        }
        val pointInfo = PointHolder.pointInfo
        mDataBinding.tvPoint.text = pointInfo.point.toString()
        mDataBinding.tvMoney.text = "≈ ${pointInfo.money}元"
    }


    private fun loadLoginInfo() {
        // An empty string means no saved login, and then the point and money views keep their
        // current text.
        val loginInfoJson = MmkvUtil.get("", "login_info") as String
        val loginInfoBean = if (loginInfoJson.isNotEmpty()) {
            Gson().fromJson<LoginInfoBean>(loginInfoJson, object :
                TypeToken<LoginInfoBean>() {}.type).apply {
                // Stores the user id globally; onWatchVideoMinuteEvent uses it as the suffix of
                // its per-user counter key.
                DebugLog.userId = id
            }
        } else null
        loginInfoBean?.let {
            mDataBinding.tvPoint.text = it.money.toString()
            // The money text is the stored value divided by 10000, with no currency suffix, unlike
            // refreshPointInfo.
            mDataBinding.tvMoney.text = (it.money / 10000).toString()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_earn

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        // The emitted value is ignored; the observer only triggers a redraw from PointHolder and
        // the stored cool-downs.
        mViewModel.pointInfo.observe(this) {
            refreshPointInfo()
            refreshFloatButtons()
        }
        // Every emission builds a fresh adapter and reattaches the click listener, so each
        // postValue from the task events below rebuilds the whole list.
        mViewModel.taskCenterData.observe(this) {
            //显示每日任务
            taskAdapter = EarnTaskAdapter(ArrayList())
            taskAdapter.setOnItemClickListener { adapter, view, position ->
                handleTaskClick(adapter, view, position)
            }
            mDataBinding.rvTask.adapter = taskAdapter
            taskAdapter.setList(it.pointDailyTaskList)
        }
    }

    override fun initView() {
        itemViews.clear()
        itemViews.add(mDataBinding.signItem1)
        itemViews.add(mDataBinding.signItem2)
        itemViews.add(mDataBinding.signItem3)
        itemViews.add(mDataBinding.signItem4)
        itemViews.add(mDataBinding.signItem5)
        itemViews.add(mDataBinding.signItem6)
        itemViews.add(mDataBinding.signItem7)


        loadLoginInfo()
        //不同机型的margin处理
        mDataBinding.clTask.layoutParams.run {
            if (this is LinearLayout.LayoutParams) {
                // Converts 10 dp to pixels with rounding, e.g. density 3.0 gives 30 + 0.5 = 30.5,
                // truncated to 30 px; the same margin is set whichever parent layout type the
                // params belong to.
                this.topMargin = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
                mDataBinding.clTask.layoutParams = this
            } else if (this is ConstraintLayout.LayoutParams) {
                this.topMargin = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
                mDataBinding.clTask.layoutParams = this
            }
        }

        // 状态栏占位高度
        mDataBinding.walletState.layoutParams.run {
            // Reassigns the params only when the height differs, avoiding an extra layout request
            // on repeat calls.
            if (height != statusBarHeight) {
                height = statusBarHeight
                mDataBinding.walletState.layoutParams = this
            }
        }
        // Once the float packages hit their limit, all three buttons are hidden and never
        // animated.
        val isFloatPackageReachedMaxTime = WalletViewModel.isFloatPackageReachedMaxTime()
        //浮动红包时间控制
        mDataBinding.tvFloatA.visibility = if (isFloatPackageReachedMaxTime) View.GONE else View.VISIBLE
        mDataBinding.tvFloatB.visibility = if (isFloatPackageReachedMaxTime) View.GONE else View.VISIBLE
        mDataBinding.tvFloatC.visibility = if (isFloatPackageReachedMaxTime) View.GONE else View.VISIBLE

        if (!isFloatPackageReachedMaxTime) {
            ShakeAnimator.run {
                startShake(mDataBinding.tvFloatA, -10f, 10f)
                startShake(mDataBinding.tvFloatB, -10f, 10f)
                // Button C swings in the opposite direction to A and B.
                startShake(mDataBinding.tvFloatC, 10f, -10f)
            }
        }


        mDataBinding.llGold.setOnClickListener {
            (activity as MainActivity?)?.switchToVideoTab()
        }

        val appPackageName = requireContext().packageName

        // The watch-video row is wired only for that package.
        if (appPackageName == "com.example.rewardapp") {
            mDataBinding.root.findViewById<View>(R.id.ll_watch_video).setOnClickListener {
                (activity as MainActivity?)?.switchToVideoTab()
            }
        }

        // The 2000 ms throttle stops rapid taps from starting two reward videos for one button.
        mDataBinding.tvFloatA.setThrottleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvFloatA)
        }
        mDataBinding.tvFloatB.setThrottleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvFloatB)
        }
        mDataBinding.tvFloatC.setThrottleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvFloatC)
        }

        // Every tile does the same thing regardless of its index.
        itemViews.forEachIndexed { index, view ->
            view.setOnClickListener { openSignIn() }
        }
    }


    /**
     * Called lazily by the base fragment and again after login; it loads a banner, then points,
     * tasks and new-user welfare info.
     */
    override fun lazyLoadData() {
        AdListenerHelper.loadBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adContainer)
        mViewModel.getPointInfo()
        mViewModel.getEarnPointInfoV2()
        mViewModel.getNewUserWelfareInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        ShakeAnimator.stopShake(mDataBinding.tvFloatA)
        ShakeAnimator.stopShake(mDataBinding.tvFloatB)
        ShakeAnimator.stopShake(mDataBinding.tvFloatC)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        //登录后重新加载数据
        lazyLoadData()
        // After reloading, the saved claim times and cool-downs for all three buttons are deleted,
        // so every button starts ready.
        loadLoginInfo()
        // 清除所有倒计时
        // 清除所有红包上一次领取时间
        MmkvUtil.getInstance().remove("float_package_last_receive_time_a")
        MmkvUtil.getInstance().remove("float_package_last_receive_time_b")
        MmkvUtil.getInstance().remove("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")

        // 清除所有红包冷却时间
        MmkvUtil.getInstance().remove("float_package_cool_down_time_a")
        MmkvUtil.getInstance().remove("float_package_cool_down_time_b")
        MmkvUtil.getInstance().remove("float_package_cool_down_time_c")
        // 初始化红包的可领取状态
        FloatCoolDownTimes.updateCoolDownTimes()
        // Runs after updateCoolDownTimes so the labels reflect the freshly reset cool-downs.
        refreshFloatButtons()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Picks the first ready button in the order A, B, C and clicks it through its throttled
        // listener; if none is ready it posts ReceiveSuccessEvent instead.
        if (mDataBinding.tvFloatA.text.equals("点击领取")) {
            mDataBinding.tvFloatA.callOnClick()
        } else if (mDataBinding.tvFloatB.text.equals("点击领取")) {
            mDataBinding.tvFloatB.callOnClick()
        } else if (mDataBinding.tvFloatC.text.equals("点击领取")) {
            mDataBinding.tvFloatC.callOnClick()
        } else {
            EventBusProvider.eventBus().post(ReceiveSuccessEvent())
        }
    }

    /**
     * Refreshes on every return to the tab because cool-downs may have run out while it was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        refreshFloatButtons()
        refreshPointInfo()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewsTaskEvent(event: NewsTaskUpdateEvent) {
        // Bumps the news task (type 4) by one, capped at total, e.g. 2 of 3 becomes 3 and 3 of 3
        // stays 3; a null value does nothing.
        mViewModel.taskCenterData.value?.let { value ->
            value.pointDailyTaskList.forEach {
                if (it.type == 4) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else {
                        it.completeNumber++
                    }
                }
            }
            // The list is changed in place, so posting the same object is what makes the observer
            // rebuild the adapter.
            mViewModel.taskCenterData.postValue(value)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNovelTaskEvent(event: NovelTaskUpdateEvent) {
        // Same capped increment for the novel task (type 5).
        mViewModel.taskCenterData.value?.let { value ->
            value.pointDailyTaskList.forEach {
                if (it.type == 5) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else {
                        it.completeNumber++
                    }
                }
            }
            mViewModel.taskCenterData.postValue(value)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGuaCardsUpdateEvent(event: GuaCardsUpdateEvent) {
        // Same capped increment for the scratch-card task (type 3).
        mViewModel.taskCenterData.value?.let { value ->
            value.pointDailyTaskList.forEach {
                if (it.type == 3) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else {
                        it.completeNumber++
                    }
                }
            }
            mViewModel.taskCenterData.postValue(value)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoMinuteEvent(event: WatchVideoMinuteEvent) {
        // Counts watched minutes per user under a key ending in the user id, starting from 0, and
        // stops counting once the welfare is received.
        if (!WalletViewModel.isNewUserWelfareReceived()) {
            MmkvUtil.put(
                (MmkvUtil.get(0, "newUserWelfareWatchVideoMinute:" + DebugLog.userId) as Int) + 1,
                "newUserWelfareWatchVideoMinute:" + DebugLog.userId
            )
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        val code = event.code
    }

    private fun refreshFloatButtons() {
        // A and B default to the FloatCoolDownTimes values and C defaults to 600 when nothing is
        // stored.
        val coolDownTimeA =
            (MmkvUtil.get(FloatCoolDownTimes.coolDownTimeA, "float_package_cool_down_time_a") as Long)
        val coolDownTimeB =
            (MmkvUtil.get(FloatCoolDownTimes.coolDownTimeB, "float_package_cool_down_time_b") as Long)
        val coolDownTimeC =
            (MmkvUtil.get(600L, "float_package_cool_down_time_c") as Long)
        // A positive cool-down shows a countdown; zero or less shows the claim label that
        // handleReceiveFloatPackage and onReceiveFloatVideoReward compare against.
        mDataBinding.tvFloatA.text = if (coolDownTimeA > 0) ("看视频" + CountdownFormatter.format(coolDownTimeA)) else "点击领取"
        mDataBinding.tvFloatB.text = if (coolDownTimeB > 0) ("看视频" + CountdownFormatter.format(coolDownTimeB)) else "点击领取"
        mDataBinding.tvFloatC.text = if (coolDownTimeC > 0) ("看视频" + CountdownFormatter.format(coolDownTimeC)) else "点击领取"
    }

    fun showRewardAd(action: () -> Unit, isShowLoading: Boolean) {
        // The action runs only from the onReward callback, so closing the video without the reward
        // skips it.
        AdListenerHelper.showRewardVideo(
            requireActivity() as AdBaseActivity<*, *>,
            isShowLoading,
            onReward = { action() }
        )
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        handler.run {
            // Dropping any pending message before the 200 ms delay merges repeated events within
            // that window into a single reload.
            removeMessages(1)
            sendEmptyMessageDelayed(1, 200)
        }
    }

    companion object {
        const val BACKGROUND = 0

        internal fun EarnFragment.handleTaskClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Task types map to screens: 1 medal, 2 watch video, 3 scratch cards, 4 news, 5 novel,
            // and 6 and 7 time activities; other types are ignored.
            val item = (adapter.data[position] as TaskCenterData.PointDailyTask)
            when (item.type) {
                1 -> {
                    val intent = Intent(requireActivity(), MedalActivity::class.java)
                    // A missing taskCenterData value makes the flag false.
                    intent.putExtra("isDoubleSigned", mViewModel.taskCenterData.value?.doubleSigned == 1)
                    startActivity(intent)
                }
                2 -> {
                    // A finished watch task ignores the tap.
                    if (item.completeNumber < item.total) {
                        showRewardAd(WatchTaskAction(this, item), true)
                    }
                }
                3 -> {
                    if (item.completeNumber < item.total) {
                        (requireActivity() as MainActivity).switchToGuaGuaTab()
                    }
                    // An unfinished scratch task only switches tabs, while a finished but
                    // unclaimed one plays a video and then claims through completeDayTask.
                    if (item.completeNumber >= item.total && !item.received) {
                        showRewardAd({ WalletViewModel.completeDayTask(mViewModel, item, GetGoldAndMarkReceived(this, item)) }, false)
                    }
                }
                4 -> {
                    val intent = Intent(requireContext(), NewsActivity::class.java)
                    if (item.completeNumber < item.total) {
                        // The item extra is passed only while the task is unfinished, but the
                        // activity opens either way.
                        intent.putExtra("item", item)
                    }
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(requireContext(), NovelActivity::class.java)
                    if (item.completeNumber < item.total) {
                        intent.putExtra("item", item)
                    }
                    startActivity(intent)
                }
                6 -> LunchTimeActivity.startTimeActivity(requireContext())
                7 -> SleepTimeActivity.startTimeActivity(requireContext())
            }
        }

        internal fun EarnFragment.handleReceiveFloatPackage(view: TextView) {
            // Any label other than the claim label means the button is cooling down, so the tap
            // leads to the video tab instead.
            if (view.text != "点击领取") {
                (activity as MainActivity?)?.switchToVideoTab()
            } else {
                showRewardAd(ReceiveFloatPackageAction(this, view), true)
            }
        }


        /**
         * Confirming doubles the reward using doublePointSecret and then reloads the points; the
         * second callback does nothing.
         */
        internal fun EarnFragment.showGetGoldDialog(item: ReceiveGoldData) {
            DialogUtils.showGetGoldDialog(
                requireActivity() as AdBaseActivity<*, *>,
                item,
                { mViewModel.doublePoint(item.doublePointSecret) { mViewModel.getPointInfo() } },
                {}
            )
        }
    }
}
