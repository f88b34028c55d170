package com.alrafen.news.ui.tab.wallet.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.ad.listener.AdManager
import com.alrafen.news.ad.listener.OnAdShowListener
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.NewUserWelfareBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.GuaCardsUpdateEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.NewsTaskUpdateEvent
import com.alrafen.news.event.NovelTaskUpdateEvent
import com.alrafen.news.event.ReceiveFloatVideoRewardEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.event.WatchVideoMinuteEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.activity.LoginActivity
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.other.activity.LuckActivity
import com.alrafen.news.ui.tab.wallet.adpater.TaskAdapter
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.MmkvUtil as SpUtils
import com.alrafen.news.weight.CustomDialog

import org.greenrobot.eventbus.ThreadMode

import unnamed.DebugLog
import unnamed.FloatCoolDownTimes
import unnamed.EventSubscribe
import unnamed.CountdownFormatter
import unnamed.LogUtil
import unnamed.PointHolder
import unnamed.ShakeAnimator
import unnamed.WalletClickListener
import unnamed.setThrottleClick as throttleClick

class WalletFragment : BaseLazyFragment<WalletViewModel,
        FragmentWalletBinding>() {
    /**
     * Status bar height in pixels, read from the system "status_bar_height" dimen. It stays 0 when
     * that resource id is not found, so the spacer below gets zero height.
     */
    private val statusBarHeight: Int by lazy {
        var result = 0
        val resourceId: Int =
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId)
        }
        return@lazy result
    }

    private val primaryTabViews: MutableList<View> = ArrayList()
    internal val secondaryTabViews: MutableList<View> = ArrayList()
    internal val gson by lazy { Gson() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun initDataObserver() {
        mViewModel.newUserWelfare.observe(this) {
            WelfareListObserver(this)(it)
        }
        mViewModel.signInResult.observe(this) {
            it ?: return@observe
            showGetGoldDialog(it as ReceiveGoldData)
        }

        mViewModel.taskCenterData.observe(this) {
            it ?: return@observe
            // A new adapter and layout manager are built on every emission. That includes the
            // postValue calls from the task-progress events, so the item click listener has to be
            // attached again here each time.
            taskAdapter = TaskAdapter(R.layout.task_item_layout, it.pointDailyTaskList)
            mDataBinding.rvList.adapter = taskAdapter
            mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())

            taskAdapter?.setOnItemClickListener(this::onDayTaskItemClick)

        }
    }

    /**
     * Set only by refreshWatchVideoButton. It is 1-based: the first unclaimed step at index 0
     * gives 1. It stays 0 when nothing can be claimed.
     */
    internal var nextWelfareStep = 0
    private var canClaimWelfare = false

    override fun initView() {
        // The order of this list is the index used by the click switch further down. Indexes 0–4
        // open ZhuanMingXiActivity with type 1–5, 5 opens withdraw and 6 opens the novel screen.
        // Reordering these adds changes where each tab leads.
        primaryTabViews.clear()
        primaryTabViews.add(mDataBinding.viewOne)
        primaryTabViews.add(mDataBinding.viewTwo)
        primaryTabViews.add(mDataBinding.viewThree)
        primaryTabViews.add(mDataBinding.viewFour)
        primaryTabViews.add(mDataBinding.viewFive)
        primaryTabViews.add(mDataBinding.viewSix)
        primaryTabViews.add(mDataBinding.viewSeven)

        secondaryTabViews.add(mDataBinding.viewNine)
        secondaryTabViews.add(mDataBinding.viewTen)
        secondaryTabViews.add(mDataBinding.viewEleven)
        secondaryTabViews.add(mDataBinding.viewTwelve)
        secondaryTabViews.add(mDataBinding.viewThirteen)

        // Besides the header, this sets DebugLog.userId from the stored login info. The per-user
        // watch-minute key used by refreshWatchVideoButton and onWatchVideoMinuteEvent depends on
        // it.
        refreshLoginState()
        val constraintParams = mDataBinding.constraintRight.layoutParams
        if (constraintParams is LinearLayout.LayoutParams) {
            // 10dp converted to pixels with rounding. For example, density 2.75 gives 27.5 + 0.5 =
            // 28px. Two branches are needed because the params type depends on the parent layout.
            constraintParams.topMargin = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
            mDataBinding.constraintRight.layoutParams = constraintParams
        } else if (constraintParams is ConstraintLayout.LayoutParams) {
            constraintParams.topMargin = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
            mDataBinding.constraintRight.layoutParams = constraintParams
        }
        // 更新 view_eight 的高度
        val viewEightLayoutParams = mDataBinding.viewEight.layoutParams
        // Only reassigned when the height differs, because setting layoutParams requests a new
        // layout pass.
        if (viewEightLayoutParams.height != this.statusBarHeight) {
            viewEightLayoutParams.height = this.statusBarHeight
            mDataBinding.viewEight.layoutParams = viewEightLayoutParams
        }

        // Once the float package limit is reached, all three floats are hidden and no shake
        // animation is started.
        val isReceivedMaxTime = WalletViewModel.isFloatPackageReachedMaxTime()
        mDataBinding.tvOne.isVisible = !isReceivedMaxTime
        mDataBinding.tvTwo.isVisible = !isReceivedMaxTime
        mDataBinding.tvThree.isVisible = !isReceivedMaxTime
        if (!isReceivedMaxTime) {
            ShakeAnimator.startShake(mDataBinding.tvOne, -10f, 10f)
            ShakeAnimator.startShake(mDataBinding.tvTwo, -10f, 10f)
            // C shakes in the opposite direction to A and B.
            ShakeAnimator.startShake(mDataBinding.tvThree, 10f, -10f)
        }
        mDataBinding.llSecond.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
        mDataBinding.llFirst.setOnClickListener {
            openSignInPage()
        }
        // Only this package variant wires ll_watch_video. The lookup result is used without a null
        // check, so that layout must contain the view.
        if (requireContext().packageName == "com.cssg.makemoney")
            mDataBinding.root.findViewById<View>(R.id.ll_watch_video)
                .setOnClickListener {
                    requireActivity().startActivity(
                        NovelActivity.getNovelActivityIntent(
                            requireActivity(),
                            from = 100,
                            isSelection = false
                        )
                    )
                }

        mDataBinding.tvSeven.setOnClickListener {
            // canClaimWelfare is computed in refreshWatchVideoButton from the stored watch minutes
            // and the first unclaimed welfare step.
            if (canClaimWelfare) {
                NewCustomerWelfareRetryAction(this)()
            } else {
                requireActivity().startActivity(
                    NovelActivity.getNovelActivityIntent(
                        requireActivity(),
                        from = 100,
                        isSelection = false
                    )
                )
            }
        }

        mDataBinding.constraintLeft.setOnClickListener {
            NewCustomerWelfareAction(this)()
        }

        // Clicks are throttled with a 2000 ms window, because each accepted click can start a
        // reward ad.
        mDataBinding.tvOne.throttleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvOne)
        }
        mDataBinding.tvTwo.throttleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvTwo)
        }

        mDataBinding.tvThree.throttleClick(2000) {
            handleReceiveFloatPackage(mDataBinding.tvThree)
        }

        primaryTabViews.forEachIndexed { index, view ->
            view.setOnClickListener(WalletClickListener(this, index, 0))
        }

        mDataBinding.tvTop.throttleClick(2000) {
            NewUserDialogAction(this)(it)
        }
    }



    /**
     * Also called from onLoginSuccessEvent, so the point, earn and welfare data reload for the new
     * account.
     */
    override fun lazyLoadData() {
        AdListenerHelper.loadBanner(
            requireActivity() as AdBaseActivity<*, *>,
            mDataBinding.frameTop,
            null,
            30
        )
        mViewModel.getPointInfo()
        mViewModel.getEarnPointInfo()
        mViewModel.getNewUserWelfareInfo()
    }

    private fun refreshLoginState() {
        // A stored bind_wx of 1 selects the logged-in header. Any other value, including the
        // default 0, shows the login entry.
        if (SpUtils.get(0, "bind_wx") == 1) {
            mDataBinding.frameBottom.visibility = View.VISIBLE
            mDataBinding.llSecond.visibility = View.GONE
            mDataBinding.civAvatar.visibility = View.VISIBLE
            mDataBinding.llFirst.visibility = View.VISIBLE

            //登录成功 获取用户信息
            val loginInfo =
                (SpUtils.get("", "login_info") as String)
                    .let {
                        // An empty stored string means no saved user, and loginInfo becomes null.
                        // In that case DebugLog.userId is left unchanged.
                        if (it.isEmpty()) {
                            null
                        } else {
                            val loginInfoBean: LoginInfoBean =
                                Gson().fromJson(
                                    it, object : TypeToken<LoginInfoBean>() {}.type
                                )
                            DebugLog.userId = loginInfoBean.id
                            loginInfoBean
                        }
                    }
            LogUtil.info("用户信息----->" + loginInfo)
            if (loginInfo != null) {
                if (!TextUtils.isEmpty(loginInfo.headimgurl)) {
                    Glide.with(requireContext())
                        .load(loginInfo.headimgurl)
                        .into(mDataBinding.civAvatar)
                } else {
                    Glide.with(requireContext())
                        .load(R.mipmap.default_headimg)
                        .into(mDataBinding.civAvatar)
                }


            }
        } else {
            mDataBinding.frameBottom.visibility = View.GONE
            mDataBinding.llFirst.visibility = View.GONE
            mDataBinding.llSecond.visibility = View.VISIBLE
            mDataBinding.civAvatar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        customDialog?.dismiss()
        ShakeAnimator.stopShake(mDataBinding.tvOne)
        ShakeAnimator.stopShake(mDataBinding.tvTwo)
        ShakeAnimator.stopShake(mDataBinding.tvThree)
    }

    private var customDialog: CustomDialog? = null
    var taskAdapter: TaskAdapter? = null


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Float labels and points are recomputed from stored values on every resume. Nothing in this
     * fragment counts the cooldowns down between resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshFloatPackages()
        refreshPointInfo()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Only the first float showing the claim label is triggered, checked in the order A, B, C.
        // callOnClick runs that view's click listener.
        when {
            mDataBinding.tvOne.text == "点击领取" ->
                mDataBinding.tvOne.callOnClick()
            mDataBinding.tvTwo.text == "点击领取" ->
                mDataBinding.tvTwo.callOnClick()
            mDataBinding.tvThree.text == "点击领取" ->
                mDataBinding.tvThree.callOnClick()

        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        val code: String = event.code
    }

    /**
     * Message 1 marks every type-1 task as complete (completeNumber = total) and received.
     */
    val handler: Handler =
        Handler(Looper.getMainLooper(),
        Handler.Callback { msg ->
            when (msg.what) {
                1 -> {
                    taskAdapter?.data?.forEach {
                        if (it.type == 1) {
                            it.completeNumber = it.total
                            it.received = true
                        }
                    }

                    taskAdapter?.notifyItemChanged(0)
                }
            }
            true
        })


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // Any pending message is dropped before posting, so several sign events within 200 ms
        // produce a single list update.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 200)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGuaCardsUpdateEvent(event: GuaCardsUpdateEvent) {
        // The matching counter goes up by one but is clamped at total. For example, total 3 with
        // completeNumber 3 stays 3, and 2 becomes 3. The same object is posted back, which makes
        // the observer rebuild the adapter.
        mViewModel.taskCenterData.value?.apply {
            pointDailyTaskList.forEach {
                if (it.type == 3) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else
                        it.completeNumber++
                }
            }
            mViewModel.taskCenterData.postValue(this)
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        lazyLoadData()
        refreshLoginState()
        // After login, the stored float timestamps and cooldowns are removed. updateCoolDownTimes
        // runs before refreshFloatPackages, which then falls back to DeviceUtils defaults for A
        // and B and to 600 for C.
        SpUtils.getInstance().remove("float_package_last_receive_time_a")
        SpUtils.getInstance().remove("float_package_last_receive_time_b")
        SpUtils.getInstance().remove("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        SpUtils.getInstance().remove("float_package_cool_down_time_a")
        SpUtils.getInstance().remove("float_package_cool_down_time_b")
        SpUtils.getInstance().remove("float_package_cool_down_time_c")
        FloatCoolDownTimes.updateCoolDownTimes()
        refreshFloatPackages()
    }

    // 刷新三个漂浮红包的倒计时文字
    private fun refreshFloatPackages() {
        // The stored values are cast to Long, so these keys must only ever hold Long values.
        val coolDownA = SpUtils.get(FloatCoolDownTimes.coolDownTimeA, "float_package_cool_down_time_a") as Long
        val coolDownB = SpUtils.get(FloatCoolDownTimes.coolDownTimeB, "float_package_cool_down_time_b") as Long
        val coolDownC = SpUtils.get(600L, "float_package_cool_down_time_c") as Long
        // A cooldown above 0 shows a countdown; 0 or below shows the claim label.
        // handleReceiveFloatPackage and onReceiveFloatVideoReward match on this exact label text,
        // so all three strings must stay identical.
        mDataBinding.tvOne.text =
            if (coolDownA > 0L) "看视频" + CountdownFormatter.formatTime(coolDownA) else "点击领取"
        mDataBinding.tvTwo.text =
            if (coolDownB > 0L) "看视频" + CountdownFormatter.formatTime(coolDownB) else "点击领取"
        mDataBinding.tvThree.text =
            if (coolDownC > 0L) "看视频" + CountdownFormatter.formatTime(coolDownC) else "点击领取"
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewsTaskEvent(event: NewsTaskUpdateEvent) {
        mViewModel.taskCenterData.value?.apply {
            pointDailyTaskList.forEach {
                if (it.type == 4) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else
                        it.completeNumber++
                }
            }
            mViewModel.taskCenterData.postValue(this)
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNovelTaskEvent(event: NovelTaskUpdateEvent) {
        mViewModel.taskCenterData.value?.apply {
            pointDailyTaskList.forEach {
                if (it.type == 5) {
                    if (it.completeNumber >= it.total) {
                        it.completeNumber = it.total
                    } else
                        it.completeNumber++
                }
            }
            mViewModel.taskCenterData.postValue(this)
        }

    }

    // 任务列表
    private fun onDayTaskItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as TaskCenterData.PointDailyTask
        when (item.type) {
            1 -> {
                val intent = Intent(requireActivity(), MedalActivity::class.java)
                intent.putExtra("isDoubleSigned",mViewModel.taskCenterData.value?.doubleSigned == 1)
                startActivity(intent)
            }

            2 -> {
                // The ViewModel call runs only after the reward ad finishes, and only while the
                // task is incomplete.
                if (item.completeNumber < item.total) {
                    seeVideoRewardAD({
                        DayTaskVideoRefreshAction(this, item)()
                    }, true)


                }
            }

            3 -> {
                // 刮刮卡
                if ( item.completeNumber < item.total){
                    (requireActivity() as MainActivity).switchToGuaGuaTab()
                }

                // 领取刮刮卡奖励
                if (item.completeNumber >= item.total && !item.received) {
                    seeVideoRewardAD({
                        DayTaskAwardAction(this, item)()
                    }, false)
                }
            }

            4 -> {
                val intent = Intent(requireContext(), NewsActivity::class.java)
                // The task item is passed only while the task is incomplete. Otherwise the news
                // screen opens without it.
                if (item.completeNumber < item.total) {
                    intent.putExtra("item", item)
                }
                startActivity(intent)
            }

            6, 7, 8, 9 -> {
                    // A complete task that is already received does nothing. An incomplete one
                    // reports completion, with the type sent as a string.
                    if (item.completeNumber >= item.total) {
                        if (!item.received) {
                            //领取任务奖励
                            seeVideoRewardAD({
                                DayTaskCompleteAction(this, item)()
                            }, true)


                        }
                    } else {
                        seeVideoRewardAD({
                            DayTaskGoldAction(this, item)()
                        }, true)
                    }

            }

            10 -> {
                // This type counts as complete after a single completion, no matter what its total
                // is.
                if (item.completeNumber >= 1) {
                    if (!item.received) {
                        // 已完成任务 一元提现
                        seeVideoRewardAD({
                            DayTaskVideoAction(this, item)()
                        }, true)
                    }
                }else{
                    startActivity(Intent(requireContext(), WithdrawActivity::class.java))
                }

            }

            11 -> {
                startActivity(Intent(requireContext(), LuckActivity::class.java))
            }

            else -> {}
        }
    }

    /**
     * 刷新新手福利看视频按钮状态
     */
    internal fun refreshWatchVideoButton() {
        // 看视频
        val mMinutes = SpUtils.get(
            0,
            "newUserWelfareWatchVideoMinute:" + DebugLog.userId
        ) as Int
        // State is reset first. A missing list or fully claimed steps therefore leave the plain
        // label and no claimable step.
        var stepIndex = 0
        canClaimWelfare = false
        nextWelfareStep = 0
        mDataBinding.tvSeven.text = "看视频"
        if (requireContext().packageName != "com.csxx.earnmoney"
            && requireContext().packageName != "com.cssg.makemoney" &&
            requireContext().packageName != "com.csxc.gainmoney"
        ) {
            mDataBinding.tvSeven.setTextColor(resources.getColor(R.color.white))
        }


        if (requireContext().packageName != "com.cssg.makemoney" &&
            requireContext().packageName != "com.csxc.gainmoney" &&
            requireContext().packageName != "com.csxm.lovemoney"
        ) {
            mDataBinding.tvSeven.setBackgroundResource(R.drawable.wallet_btn_bg_shape)
        }
        val list = mViewModel.newUserWelfare.value ?: return
        // 第一个未领取的步骤
        var nextStep: NewUserWelfareBean? = null
        // Finds the first step with receiveStatus 0. For example, 5 stored minutes against that
        // step's seeVideoTime of 3 at index 1 gives canClaimWelfare true and nextWelfareStep 2.
        for ((index, data) in list.withIndex()) {
            if (data.receiveStatus == 0) {
                // 之前没有领取过
                nextStep = data
                stepIndex = index
                break
            }
        }
        if (nextStep == null) return
        if (mMinutes >= nextStep.seeVideoTime) {//满足条件
            canClaimWelfare = true
            nextWelfareStep = stepIndex + 1
            mDataBinding.tvSeven.text = "可领取"
            if (requireContext().packageName != "com.csxx.earnmoney" &&
                requireContext().packageName != "com.cssg.makemoney" &&
                requireContext().packageName != "com.csxc.gainmoney"
            ) {
                mDataBinding.tvSeven.setTextColor(resources.getColor(R.color.white))
            }
        }


    }

    internal fun refreshPointInfo() {
        if (requireContext().packageName == "com.cssg.makemoney")
            mDataBinding.tvFive.setTextColor(Color.parseColor("#FF0000"))
        val pointInfo = PointHolder.pointInfo
        mDataBinding.tvFour.text = pointInfo.point.toString()
        val str = "≈ ${pointInfo.money}元"
        mDataBinding.tvFive.text = str
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
        // 签到成功
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoMinuteEvent(event: WatchVideoMinuteEvent) {
        // Counting stops once the welfare has been received. Otherwise each event adds one minute
        // to the current user's stored counter.
        if (WalletViewModel.isNewUserWelfareReceived()) {
            return
        }
        val key = "newUserWelfareWatchVideoMinute:" + DebugLog.userId
        SpUtils.put(
            (SpUtils.get(0, "newUserWelfareWatchVideoMinute:" + DebugLog.userId) as Int) + 1,
            key
        )
        refreshWatchVideoButton()
    }

    /**
     * func runs only from onAdVideoFinish. When the ad errors or is still loading, the reward call
     * is never made.
     */
    fun seeVideoRewardAD(
        func: () -> Unit,
        hasDialog: Boolean
    ) {
        AdManager.showRewardVideoAd(
            requireActivity() as AdBaseActivity<*, *>,
            hasDialog,
            null,
            object : OnAdShowListener {
                override fun onAdVideoShow() {
                }

                override fun onAdVideoFinish() {

                    func()
                }

                override fun onAdVideoError() {
                }

                override fun onAdVideoLoading() {
                }

            },
            null,
            58
        )
    }


    fun openSignInPage() {
        LogUtil.info("是否签到" + mViewModel.needSign.value)
        // The sign page opens only when signState is true. A null or false value does nothing.
        if (mViewModel.needSign.value == true) {
            (requireActivity() as MainActivity).checkSignIn(null, true)
        }
    }

    internal fun handleReceiveFloatPackage(view: TextView) {
        // The visible label decides the action: the claim label shows a reward ad, and any
        // countdown label switches to the earn tab.
        when (view.text) {
            "点击领取" -> {

                seeVideoRewardAD({
                    WalletFloatPackageReceiver(this, view)()
                }, true)
            }

            else -> {
                //去赚钱
                (activity as MainActivity?)?.switchToVideoTab()
            }
        }
    }

    internal fun showGetGoldDialog(data: ReceiveGoldData) {
        DialogUtils.showGetGoldDialog(
            requireActivity() as AdBaseActivity<*, *>,
            data,
            {
                mViewModel.doublePoint(data.doublePointSecret) {}
            },
            {
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
