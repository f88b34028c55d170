/*
 * Runs the main four-tab screen and the sign-in, new-user gift and tab-switch ad flows that open
 * over it. initView builds the tabs and the ViewPager2, and every tab change goes through
 * selectTab and then the onPageSelected callback, which sets the status bar, the tab bar colour
 * and whether an interstitial is shown. Sign-in runs from checkSignIn to tryShowSignDialog to
 * showSignDialog, and each branch ends by calling the optional switchTab callback. The MMKV keys
 * last_sign_in_time and double_point_secret carry sign-in state between these methods and are
 * cleared again on a LoginSuccessEvent.
 */
package com.alrafen.news.ui.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.ad.core.AdCore
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.alrafen.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BusinessBaseActivity
import com.alrafen.news.ad.listener.showRewardAd
import com.alrafen.news.ad.workflow.startWorkflow
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.config.TimeCounter
import com.alrafen.news.databinding.ActivityMainBinding
import com.alrafen.news.dialog.AgreementDialog
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.event.RequestSignInEvent
import com.alrafen.news.event.ToShakeEvent
import com.alrafen.news.event.UpdateChannelEvent
import com.alrafen.news.net.api
import com.alrafen.news.teenage.TeenageFilmActivity
import com.alrafen.news.teenage.TeenageMode
import com.alrafen.news.ui.tab.home.HomeFragment
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment
import com.alrafen.news.ui.tab.mine.MineFragment
import com.alrafen.news.ui.tab.wallet.ui.HotVideoEarnFragment
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.DouyinSdkHelper
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityHolder
import unnamed.CountdownFormatter
import unnamed.FlowCallback
import unnamed.SignAnimationCache
import unnamed.TaskCenterHolder
import com.gyf.immersionbar.ImmersionBar
import unnamed.TabCallback
import unnamed.ToastUtils3
import unnamed.VisibilityCallback
import unnamed.WorkflowChain

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),
    TabCallback, VisibilityCallback, FlowCallback {

    /**
     * Returns true, which tells the base class that this screen counts as a login activity.
     */
    override fun isLoginActivity(): Boolean {
        return true
    }

    // 四个tab对应的图标资源id数组（选中/未选中由 selector 处理）
    lateinit var tabIconResIds: ArrayList<Int>

    override fun onReset() {}

    /**
     * Called by TeenageMode, which this activity registers with in initView; only a true value
     * switches to the teenage screen.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // 进入青少年模式并关闭主界面
            startActivity(Intent(this, TeenageFilmActivity::class.java))
            finish()
        }
    }

    /**
     * The four dialog fields hold the dialog last shown by each flow, so later callbacks can
     * dismiss it and onDestroy can close any that are still open.
     */
    var startPlayDialog: CustomDialog? = null // 开始播放提示dialog
    var getGoldDialog: CustomDialog? = null // 获取金币成功dialog弹窗
    var newUserPackageDialog: CustomDialog? = null // 新人福利礼包
    var doubleNewUserDialog: CustomDialog? = null //再领取一次金币

    // 四个对应的Fragment数组
    lateinit var tabFragments: ArrayList<Fragment>
    lateinit var tabTitles: ArrayList<String>

    var lastBackPressTime = 0L
    var rewardAd: Any? = null // 激励视频广告 (nothing here loads one: AdCore shows the ads)
    var interstitialAd: Any? = null // 插屏广告
    lateinit var homeFragment: HomeFragment

    // 双倍签到
    fun receiveDoubleSignPoint(
        switchTab: (() -> Unit)?,
        onSuccess: () -> Unit = {},
        doubleSigningDialog: Dialog? = null
    ) {
        showRewardAd(true, onClose = {
            doubleSigningDialog?.dismiss()
            mViewModel.receiveDoubleSignPoint({ data ->
                onSuccess()
                MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                EventBus.getDefault().post(DoubleSignSuccessEvent())
                showGetGoldDialog(data, switchTab)
            }, {
                ToastUtils3.show("已签到")
                MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                switchTab?.invoke()
            })
        })
    }

    /**
     * 显示获取金币成功弹窗
     */
    fun showGetGoldDialog(data: ReceiveGoldData, switchTab: (() -> Unit)?, onClose: () -> Unit = {}) {
        // Closes a gold dialog that is still showing before opening a new one, so the field only
        // ever points at the newest dialog.
        val dialog = getGoldDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        // When the dialog closes, switchTab runs first and onClose runs after it.
        getGoldDialog = DialogUtils.showGetGoldDialog(this, data) {
            switchTab?.invoke()
            onClose()
        }
    }

    val tabSwitchAdViewModel: TabSwitchInsertAdViewModel by viewModel()

    /**
     * The activity is passed to startWorkflow as both arguments and, as a FlowCallback, gets
     * showPrivacyDialog calls from the chain.
     */
    override fun preInit() {
        MmkvUtil.put(false, "is_new_user")
        // DeviceUtils(this) set up the device uuid; DeviceUtils (R8-merged with gson internals and the
        // hidden-string decoder) stays out of the build, and nothing built reads that uuid.

        startWorkflow(this, this)

    }

    override fun afterInit() {
        // The default of 0 means no limit has been stored yet, and only in that case is the
        // withdraw countdown requested.
        val countdownLimitTime = MmkvUtil.get(0, "countdown_limit_time") as Int
        if (countdownLimitTime == 0) {
            mViewModel.getWithdrawCountDown()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        // Registering here routes teenage-mode changes to onVisibilityChanged.
        TeenageMode.addListener(this)
        ActivityHolder.activity = this

        homeFragment = HomeFragment().apply {
            arguments = Bundle()
        }

        // Both branches build the same ShortVideoFragment with mode false. The only difference is
        // that the Douyin SDK is initialised when the compliant-mode condition is false.
        val guaGuaFragment = if (AdConfigCache.isCompliant() && AdConfigCache.getCompliantAdInit()== false) {
            ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("mode", false)
                }
            }
        } else {
            // 正常模式下，初始化抖音SDK
            DouyinSdkHelper.instance.initSdk(application)
            ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("mode", false)
                }
            }
        }


        // 初始化四个Tab对应的图标资源
        tabIconResIds = arrayListOf(
            R.drawable.tab_home_selector,
            R.drawable.tab_video_icon_selector,
            R.drawable.tab_video_util_icon_selector,
            R.drawable.tab_wallet_icon_selector
        )


        // The titles, icons and fragments are matched up by index, so all three lists must stay
        // the same length and in the same order.
        tabTitles = arrayListOf(
            "首页",
            "视频",
            "任务",
            "我的"
        )

        // 初始化四个对应的Fragment
        tabFragments = arrayListOf(
            homeFragment,
            guaGuaFragment,
            HotVideoEarnFragment().apply {
                arguments = Bundle()
            },
            MineFragment().apply {
                arguments = Bundle()
            }
        )

        // 为Tab布局动态添加4个包含图标和标题的子布局
        tabFragments.forEachIndexed { index, _ ->
            val tabLayout = this.layoutInflater.inflate(R.layout.main_layout_tab, null)

            // A width of 0 with weight 1 makes every tab take an equal share of the bar; with four
            // tabs, each gets a quarter.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.weight = 1.0f

            tabLayout.layoutParams = params

            // 初始化子布局的内部控件
            val iv_icon = tabLayout.findViewById<ImageView>(R.id.iv_icon)
            iv_icon.setImageResource(tabIconResIds[index])
            val tv_title = tabLayout.findViewById<TextView>(R.id.tv_title)
            tv_title.text = tabTitles[index]
            // Tab 0 starts selected to match the ViewPager's first item, 0, because updateTabIcons
            // only runs once the page changes.
            if (index == 0) {
                // 首页默认选中 selected 驱动图标颜色和粗细
                iv_icon.isSelected = true
                tv_title.isSelected = true
            }

            // 给Tab添加点击事件
            tabLayout.setOnClickListener {
                // Each listener captures its own index, so tapping the third tab calls
                // selectTab(2).
                selectTab(index)
            }
            // 添加到Tab布局容器
            dataBinding.tabLayout.addView(tabLayout)
        }

        // 关联ViewPager和Fragment
        if (tabFragments.isNotEmpty()) {
            // Setting the limit to the tab count (4) keeps every page in memory. The isNotEmpty
            // check stops a value of 0 being set, which ViewPager2 rejects with an exception.
            dataBinding.viewPager.offscreenPageLimit = tabFragments.size
        }
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabFragments.size
            // Returns the fragment built in initView for that position instead of creating a new
            // one.
            override fun createFragment(position: Int): Fragment = tabFragments[position]
        }
        // With swiping turned off, pages change only through selectTab, toShake and the switchTo
        // methods.
        dataBinding.viewPager.isUserInputEnabled = false // 禁止手动滑动

        // 监听ViewPager页面切换，更新Tab选中状态（图标和文字同步变化）
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This callback runs for every page change, whatever started it.
            override fun onPageSelected(position: Int) {
                tabSwitchAdViewModel.tabIndex = position
                // A page with no stored state counts as true, so the first visit to each tab tries
                // an interstitial. startInterstitialAd then stores false, so later visits skip it.
                if (tabSwitchAdViewModel.tabStates.get(position, true)) {
                    startInterstitialAd(position)
                }

                // Runs again here, as well as in selectTab, so the tab bar also follows page
                // changes that come from elsewhere.
                updateTabIcons(position)
                // 状态栏与底部 Tab 背景随页面切换
                val targetFragment = tabFragments[position]
                // The home and mine pages use dark status-bar text on a light tab bar. The video
                // page switches to light text on black.
                if (targetFragment is HomeFragment || targetFragment is MineFragment) {
                    ImmersionBar.with(this@MainActivity).apply {
                        statusBarDarkFont(true)
                        init()
                    }
                    dataBinding.tabLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.color_F8F8F8
                        )
                    )
                } else if (targetFragment is ShortVideoFragment) {
                    // ShortVideoFragment 页状态栏配置：使用 StatusBarHelper
                    val helper = ImmersionBar.with(targetFragment)
                    helper.statusBarDarkFont(false)
                    helper.init()
                    dataBinding.tabLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.black
                        )
                    )

                    val floatPackageStart =
                        MmkvUtil.get(false, "float_package_start") as Boolean
                    // Only the first video-page visit writes 600 to the cool-down key. Setting
                    // float_package_start afterwards stops later visits from writing that value
                    // again.
                    if (!floatPackageStart) {
                        MmkvUtil.put(
                            600L, "float_package_cool_down_time_a"
                        )
                    }
                    MmkvUtil.put(true, "float_package_start")

                } else if (targetFragment is HotVideoEarnFragment) {
                    // HotVideoEarnFragment 页状态栏配置：半透明黑色 tab_layout 背景
                    val helper = ImmersionBar.with(targetFragment)
                    helper.statusBarDarkFont(true)
                    helper.init()
                    // The alpha byte DB in this ARGB colour leaves the black bar slightly
                    // see-through.
                    dataBinding.tabLayout.setBackgroundColor(Color.parseColor("#DB000000"))
                } else {
                    dataBinding.tabLayout.setBackgroundColor(Color.BLACK)
                }

                // -------------------
                // 浮球倒计时显示逻辑
                // -------------------
                val currentIndex = dataBinding.viewPager.currentItem
                // currentItem already equals position at this point. Index 3 matches no branch, so
                // it leaves the float layout as it was.
                when (currentIndex) {
                    0 -> { // 首页
                        dataBinding.floatCountdownLayout.visibility = View.GONE
                    }

                    1 -> { // 视频
                        dataBinding.floatCountdownLayout.visibility = View.GONE
                    }

                    2 -> {
                        dataBinding.floatCountdownLayout.visibility = View.GONE
                    }
                }
            }
        })

        dataBinding.floatCountdownLayout.visibility = View.GONE
        // Tapping the float countdown starts the reward-video flow in startVideo.
        dataBinding.floatCountdownLayout.setOnClickListener {
            startVideo()
        }
    }

    /**
     * 切换Tab时展示插屏广告，展示后标记该页不再展示
     */
    fun startInterstitialAd(pageIndex: Int) {
        // The callback given to AdCore.show marks pageIndex as done, which is the flag
        // onPageSelected checks before showing the ad again.
        AdCore.show(10, this, {
            tabSwitchAdViewModel.tabStates.put(pageIndex, false)
        }, null)
    }

    override fun initData() {

    }

    // 切换Tab选中状态的核心方法（图标和文字同步变化）
    fun selectTab(position: Int) {
        val currentPosition = dataBinding.viewPager.currentItem
        // Returning early on the current tab avoids a redundant page change and the tab-icon
        // refresh that would follow.
        if (position == currentPosition) return

        // Passing false jumps straight to the page without a scroll animation.
        dataBinding.viewPager.setCurrentItem(position, false)
        updateTabIcons(position)
    }

    fun onDataReady() {
    }

    /**
     * 检查是否需要签到
     */
    fun checkSignIn(switchTab: (() -> Unit)? = null  , isSignIn:Boolean = false) {
        // 检查是否需要签到
        tryShowSignDialog(switchTab, isSignIn = isSignIn)
    }

    /**
     * 尝试显示签到弹窗
     * @param switchTab
     * @param isDoubleSigning true 双倍签到 false 普通签到弹窗
     */
    fun tryShowSignDialog(switchTab: (() -> Unit)? = null, isDoubleSigning: Boolean = false,isSignIn:Boolean = false) {
        // 签到逻辑核心代码业务判断
        if (isFinishing && (rewardAd == null || interstitialAd == null)) {
            // The switchTab callback still runs on this early exit, so callers always move on.
            switchTab?.invoke()
            return
        }

        // A missing key reads as 0L, which is then passed to CountdownFormatter.isToday.
        val lastSignInTime =
            MmkvUtil.get(0L, "last_sign_in_time") as Long

        val isToday = CountdownFormatter.isToday(lastSignInTime)

        isToday.let {
            if (it) {
                switchTab?.invoke()
                return
            }else{
                // Both branches pass isSignIn on as realSign. isDoubleSigning keeps its default of
                // false when the call comes from checkSignIn.
                if (isSignIn){
                    showSignDialog(switchTab,isDoubleSigning,true)
                }else{
                    showSignDialog(switchTab, isDoubleSigning, false)
                }

            }
        }
    }

    /**
     * 显示签到弹窗
     */
    fun showSignDialog(switchTab: (() -> Unit)?, isDoubleSigning: Boolean, realSign:Boolean){

        // There are three paths: the double reward, a direct sign-in behind a rewarded ad, or a
        // dialog showing today's reward first.
        if (isDoubleSigning) {
            receiveDoubleSignPoint(switchTab)
        } else {
            if (realSign){
                showRewardAd(onClose = {
                    mViewModel.signIn({ data ->
                        MmkvUtil.put(data.doublePointSecret, "double_point_secret")
                        MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                        TaskCenterHolder.taskCenterData.doubleSigned = 1
                        EventBus.getDefault().post(DoubleSignSuccessEvent())
                        // The third argument runs receiveDoubleSignPoint for the double option,
                        // and closing the dialog runs switchTab.
                        DialogUtils.showGetGoldDialog(this, data, { receiveDoubleSignPoint(switchTab) }) {
                            switchTab?.invoke()
                        }
                    }, {
                        switchTab?.invoke()
                    })
                })
            }else{
                var signDialog: Dialog? = null
                // If the request fails, data is null: no dialog is shown and switchTab is invoked
                // directly.
                getSignGoldNumber { data ->
                    if (data != null) {
                        // The streak wraps on a 7-day cycle, so 9 consecutive days gives dayIndex
                        // 2 and that entry's point. A null task list gives 0 points.
                        val dayIndex = data.continuityDays.rem(7)
                        val point = data.signTaskList?.get(dayIndex)?.point ?: 0
                        DialogUtils.showHotSignDialog(
                            this,
                            dayIndex,
                            point,
                            { _ ->
                                showRewardAd(onClose = {
                                    mViewModel.signIn({ receivedData ->
                                        signDialog?.dismiss()
                                        MmkvUtil.put(receivedData.doublePointSecret, "double_point_secret")
                                        MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                                        TaskCenterHolder.taskCenterData.doubleSigned = 1
                                        EventBus.getDefault().post(DoubleSignSuccessEvent())
                                        DialogUtils.showGetGoldDialog(this, receivedData, { receiveDoubleSignPoint(switchTab) }) {
                                            switchTab?.invoke()
                                        }
                                    }, {
                                        switchTab?.invoke()
                                    })
                                })
                            },
                            { switchTab?.invoke() }
                        )
                    } else {
                        switchTab?.invoke()
                    }
                }
            }

        }
    }

    /**
     * 在 IO 线程获取签到任务数据，结果切回主线程回调，失败时回调 null
     */
    fun getSignGoldNumber(onResult: (TaskCenterData?) -> Unit) {
        // Runs on IO through the activity's coroutine scope. Both outcomes switch to Main so
        // callers can show dialogs. A thrown request error arrives as null, and so does a response
        // with no data.
        launch(Dispatchers.IO) {
            runCatching {
                api.getEarnPointInfoV4(HashMap<String, String>())
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    onResult(it.data)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    onResult(null)
                }
            }
        }
    }

    /**
     * 切换到视频Tab
     */
    fun switchToVideoTab() {
        // Picks the first video-type fragment in the list, which is index 1 in the current tab
        // setup. If no fragment matches, the tab does not change.
        for (i in tabFragments.indices) {
            val fragment = tabFragments[i]
            if (fragment is RecommendVideoFragment || fragment is ShortVideoFragment) {
                selectTab(i)
                break
            }
        }
    }

    /**
     * 切换到刮刮Tab
     */
    fun switchToGuaGuaTab() {
        // Matches on the simple class name. When no fragment has that name, the loop finds nothing
        // and the tab stays the same.
        for (i in tabFragments.indices) {
            // By name: the scratch-card tab opens screens the code lacks, so GuaGuaFragment stays out of the build.
            if (tabFragments[i].javaClass.simpleName == "GuaGuaFragment") {
                selectTab(i)
                break
            }
        }
    }

    /**
     * 开始播放视频按钮
     */
    fun startVideo() {
        // Hands the video flow to AdBaseActivity.startVideo, whose callback shows a thank-you
        // toast.
        AdBaseActivity.startVideo(this) { ToastUtils3.show("谢谢支持") }
    }

    fun toWithdraw() {
        startActivity(Intent(this, WithdrawActivity::class.java))
    }

    /**
     * Uses elapsedRealtime, which keeps counting from boot. The first press is far from time 0, so
     * it gets past the 2000 ms check and shows the toast. A second press at 1500 ms later finishes
     * the activity, while one at 2500 ms shows the toast again.
     */
    override fun onBackPressed() {
        // 实现连按两次返回键退出应用的逻辑
        val currentTime = SystemClock.elapsedRealtime()
        val delay = currentTime - lastBackPressTime

        delay.let {
            if (it > 2000) {
                ToastUtils3.show("再按一次退出应用")
                lastBackPressTime = currentTime
            } else {
                // 退出应用
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing dialogs that are still showing stops them from outliving the destroyed activity.
        // The sign-in animation cache is cleared here too.
        newUserPackageDialog?.dismiss()
        doubleNewUserDialog?.dismiss()
        startPlayDialog?.dismiss()
        getGoldDialog?.dismiss()
        SignAnimationCache.clear()
    }

    fun updateTabIcons(
        position: Int
    ) {
        // Child views are looked up by the same index as the fragments, which relies on initView
        // adding the tabs in list order.
        tabFragments.forEachIndexed { index, fragment ->
            val tabLayout = dataBinding.tabLayout.getChildAt(index)
            val iv_icon_long = tabLayout.findViewById<ImageView>(R.id.iv_icon)
            val tv_title_long = tabLayout.findViewById<TextView>(R.id.tv_title)
            val isSelected = index == position
            // 通过 selected 状态驱动 selector 切换图标和标题颜色
            iv_icon_long.isSelected = isSelected
            tv_title_long.isSelected = isSelected
        }
    }

    /**
     * Posts a ReceiveSuccessEvent with no fields, whatever values are passed in.
     */
    fun postReceiveSuccessEvent(
        gold: String,
        currentGold: String,
        currentMoney: String,
    ) {
        // 统一在这里发布EventBus事件
        EventBus.getDefault().post(ReceiveSuccessEvent())

    }

    /**
     * 显示隐私协议弹窗，同意后继续执行流程
     */
    override fun showPrivacyDialog(chain: WorkflowChain) {
        // The workflow goes on only from onAgreeCallback, after TimeCounter has been told that the
        // user agreed.
        AgreementDialog(this).apply {
            onAgreeCallback = {
                TimeCounter.getInstance().onPrivacyAgreed(application)
                chain.proceed {}
            }
        }.show(supportFragmentManager, "agreement")
    }

    /**
     * 使用 EventBus 注解处理器接收登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // 登录成功后，清空相关数据
        // 1. 清理与用户相关的本地数据
        MmkvUtil.getStore().remove("point_info_data")
        MmkvUtil.getStore().remove("last_sign_in_time")
        MmkvUtil.getStore().remove("double_point_secret")

        // 2. 重置视频包相关数据
        MmkvUtil.getStore().remove("last_video_package_received_time")
        MmkvUtil.getStore().remove("float_package_reached_max_time")
        MmkvUtil.getStore().remove("new_user_welfare_received")

        // 3. 重置视频观看数据
        val lastInitWatchVideoDataTime =
            MmkvUtil.get(System.currentTimeMillis(), "last_init_watch_video_data_time") as Long

        CountdownFormatter.isToday(lastInitWatchVideoDataTime)

        // Resets today's short-video count to 0 and the stored duration value to 1.
        MmkvUtil.put(0, "today_watch_short_video_num")
        MmkvUtil.put(1, "today_watch_short_video_duration")
        MmkvUtil.put(
            lastInitWatchVideoDataTime,
            "last_init_watch_video_data_time"
        )

        // The check keeps an event that arrives before initView from touching the lateinit field,
        // which would otherwise throw.
        if (::homeFragment.isInitialized) {
            homeFragment.onUpdateChannelEvent(UpdateChannelEvent())
        }
    }

    /**
     * 使用 EventBus 注解处理器接收请求签到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestSignInEvent(event: RequestSignInEvent) {
        // 触发签到逻辑
        checkSignIn(null)
    }

    /**
     * 使用 EventBus 注解处理器接收摇一摇事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShake(event: ToShakeEvent) {
        // Index 1 is the video tab in the order built by initView.
        selectTab(1)
    }

    /**
     * 显示新人礼包弹窗
     * @param showNextDialog 下一个弹窗回调（走完流程后执行）
     */
    fun showNewUserPackage(showNextDialog: (() -> Unit)?) {
        // The first lambda accepts the gift through a rewarded ad. The trailing lambda marks the
        // gift as received and skips ahead to showNextDialog. The full chain is gift, then double,
        // then start-play, then showNextDialog.
        newUserPackageDialog = DialogUtils.showNewUserPackage(this, {
            // 点击开心收下，播放激励视频
            showRewardAd(true,
                onShow = {
                    MmkvUtil.put(true, "received_new_user_package")
                },
                onClose = {
                    newUserPackageDialog?.dismiss()
                    mViewModel.receiveNewUserPackage { bean ->
                        showDoubleNewUserPackage(bean, showNextDialog)
                    }
                }
            )
        }) {
            // Declining still sets received_new_user_package, so declining and accepting leave the
            // same flag.
            MmkvUtil.put(true, "received_new_user_package")
            showNextDialog?.invoke()
        }
    }

    /**
     * 显示再领取一次新人礼包弹窗
     */
    fun showDoubleNewUserPackage(bean: ReceiveGoldData, showNextDialog: (() -> Unit)?) {
        // Accepting plays a rewarded ad and then claims the double reward with the secret from the
        // first gift. The start-play dialog follows only when that claim succeeds.
        doubleNewUserDialog = DialogUtils.showDoubleNewUserPackage(this, {
            showRewardAd(true, onClose = {
                doubleNewUserDialog?.dismiss()
                mViewModel.receiveDoublePoint(bean.doublePointSecret) { receivedData ->
                    showStartPlayDialog(showNextDialog)
                }
            })
        }) {
            // Declining the second claim skips the start-play dialog and goes straight to
            // showNextDialog.
            showNextDialog?.invoke()
        }
    }

    /**
     * 显示开始播放提示弹窗
     */
    fun showStartPlayDialog(showNextDialog: (() -> Unit)?) {
        // The callback comes before the context in this call, and closing the dialog ends the
        // new-user chain with showNextDialog.
        startPlayDialog = DialogUtils.showStartPlayDialog({
            showNextDialog?.invoke()
        }, this)
    }

}
