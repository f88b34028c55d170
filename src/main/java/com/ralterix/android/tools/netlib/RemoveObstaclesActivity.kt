/*
 * Runs a staged network-check screen for one RemoveObstaclesFunction and reports its findings as
 * texts and colours. initView reads the function and config from the intent, fills a question and
 * answers by the function's ordinal, then posts the first RemoveObstaclesStepRunnable; later steps
 * are posted the same way with an integer step index and a delay. The nested callback classes take
 * results as plain arguments and write them into the bound views, usually ending with
 * scrollToBottom. WifiInfoCallback stores signalStrength and itemCount, and requestSpeedData later
 * reads both to build the speed report, so the Wi-Fi step must finish before the speed report is
 * requested.
 */
package com.ralterix.android.tools.netlib

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.common.GridDividerItemDecoration
import com.ralterix.android.tools.common.SignalProbe
import kotlin.math.abs
import unnamed.BackClickListener
import unnamed.HexUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * Views are looked up once in initView and held in nullable fields, so every later write uses ?.
 * and silently skips a view missing from the layout.
 */
class RemoveObstaclesActivity: BaseLibActivity<RemoveObstaclesViewModel>() {

    companion object {

        /**
         * Initial value of itemCount until the nearby-device scan finishes.
         */
        const val ZERO = 0

        /** Opens the check of [function] with the default config. */
        fun start(activity: android.app.Activity, function: RemoveObstaclesFunction) {
            // A default-constructed config supplies the layout, ad type and status-bar font flag
            // as well as the texts and colours.
            val config = RemoveObstaclesConfig()
            startRemoveObstacles(activity, config.layoutResIdRemoveObstacles, config.adTypeRemoveObstacles,
                config.statusBarDarkFontRemoveObstacles, function, config)
        }

        /** Opens the check of [function] in the given layout, with [config]'s texts and colours. */
        fun startRemoveObstacles(activity: android.app.Activity, layoutResID: Int, adType: Int, darkID: Boolean,
                                 function: RemoveObstaclesFunction, config: RemoveObstaclesConfig) {
            // initView reads "type" and "config" back with getSerializableExtra and casts them, so
            // these keys must match there and both values must be Serializable.
            activity.startActivity(android.content.Intent(activity, RemoveObstaclesActivity::class.java)
                .putExtra("layoutResID", layoutResID).putExtra("ad_type", adType).putExtra("darkID", darkID)
                .putExtra("type", function).putExtra("config", config))
        }

        /**
         * 让加载图绕自身中心无限旋转
         *
         * @param ivLoading loading图
         */
        @JvmStatic
        fun startRotateAnimation(activity: RemoveObstaclesActivity, ivLoading: ImageView?) {
            // Nothing to animate without a view, so a null argument is ignored.
            if (ivLoading == null) {
                return
            }
            // The pivot is half the view's current width and height, for example 24,24 for a
            // 48-pixel view; a view not yet measured has width 0 and turns around its top-left
            // corner.
            val animation = RotateAnimation(
                0f,
                360f,
                Animation.ABSOLUTE,
                (ivLoading.width / 2).toFloat(),
                Animation.ABSOLUTE,
                (ivLoading.height / 2).toFloat()
            )
            // One full turn every 500 ms, repeated until the animation is cleared.
            animation.duration = 500
            animation.repeatCount = Animation.INFINITE
            ivLoading.startAnimation(animation)
        }

        /**
         * 根据测速数据生成结果并显示
         *
         * @param speedList 测速数据
         */
        fun requestSpeedData(activity: RemoveObstaclesActivity, speedList: ArrayList<Any>) {
            // The report uses signalStrength and itemCount from WifiInfoCallback, so it reflects
            // the scan only if that finished first; the list is cast unchecked, so each element
            // must be a RemoveObstaclesTestSpeedBean.
            activity.getViewModel()
                .buildSpeedReport(true, activity.signalStrength, activity.itemCount, speedList as ArrayList<RemoveObstaclesTestSpeedBean>) {
                    activity.resultContainer?.visibility = View.VISIBLE
                    activity.resultText?.text = it
                    // 滚动到最底部
                    activity.scrollToBottom()
                }
        }
    }

    /**
     * 扫描到的附近设备数量
     */
    @JvmField var itemCount = ZERO

    // 滚动容器
    @JvmField var nestedScrollView: NestedScrollView? = null
    // 询问
    var questionText: TextView? = null
        /**
         * Only this activity assigns the bound views; other classes may read them.
         */
        private set
    // 回答
    @JvmField var answer1Container: View? = null
    var answer1Text: TextView? = null
        private set
    @JvmField var answer2Container: View? = null
    var answer2Text: TextView? = null
        private set

    // 测速表格
    var recyclerView: RecyclerView? = null
        private set
    // 测速描述表格配器
    lateinit var mAdpater: RemoveObstaclesTestSpeedAdapter

    // 测速结果
    var resultContainer: View? = null
        private set
    var resultText: TextView? = null
        private set

    // 检测容器
    @JvmField var checkContainer: View? = null

    /**
     * Views of the first check item, bound in initView for use by the step runnables.
     */
    @JvmField var item1ResultText: TextView? = null
    @JvmField var item1ResultImage: ImageView? = null

    /**
     * Also serves as the view ConnectionCallback posts its delayed status update on.
     */
    @JvmField var item2Container: View? = null

    /**
     * WifiInfoCallback fills texts 1 to 7 in order: SSID, a placeholder, RSSI, live device count,
     * link speed, a placeholder and IP address.
     */
    var item2Result1Text: TextView? = null
    var item2Result2Text: TextView? = null
    var item2Result3Text: TextView? = null
    var item2Result4Text: TextView? = null
    var item2Result5Text: TextView? = null
    var item2Result6Text: TextView? = null
    var item2Result7Text: TextView? = null
    /**
     * Texts 8 to 11 also act as hosts that post step runnables 3 to 6 once the device scan
     * finishes.
     */
    @JvmField var item2Result8Text: TextView? = null
    @JvmField var item2Result9Text: TextView? = null
    @JvmField var item2Result10Text: TextView? = null
    @JvmField var item2Result11Text: TextView? = null

    @JvmField var item2Result8Image: ImageView? = null
    @JvmField var item2Result9Image: ImageView? = null
    @JvmField var item2Result10Image: ImageView? = null
    @JvmField var item2Result11Image: ImageView? = null

    // 信号
    @JvmField var signalStrength = -100

    /**
     * Set in initView from the intent; reading it earlier, as any callback would, throws because
     * it is lateinit.
     */
    lateinit var mConfig: RemoveObstaclesConfig

    /**
     * Set in initView from the intent; its ordinal alone chooses the question and answers.
     */
    lateinit var mType: RemoveObstaclesFunction

    override fun getLayoutId(): Int {
        return R.layout.activity_remove_obstacles
    }

    override fun getViewModelClass(): Class<*> {
        return RemoveObstaclesViewModel::class.java
    }

    /**
     * Binds the views, restores type and config, shows the question and answers, then starts the
     * first step after one second.
     */
    override fun initView() {
        // When the top view exists, ImmersionBar uses it as the title bar so it sits clear of the
        // status bar.
        val top = findViewById<View>(R.id.must_top_any)
        ImmersionBar.with(this).run {
            if (top != null) {
                titleBar(top)
            }
            statusBarDarkFont(statusBarDarkFont)
            init()
        }

        findViewById<View>(R.id.must_back_any)?.setOnClickListener(BackClickListener(this, 1))

        nestedScrollView = findViewById<NestedScrollView>(R.id.must_nested_scroll_view)

        questionText = findViewById<TextView>(R.id.must_msg_question_tv)
        answer1Container = findViewById<View>(R.id.must_msg_answer_1_any)
        answer1Text = findViewById<TextView>(R.id.must_msg_answer_1_tv)
        answer2Container = findViewById<View>(R.id.must_msg_answer_2_any)
        answer2Text = findViewById<TextView>(R.id.must_msg_answer_2_tv)

        recyclerView = findViewById<RecyclerView>(R.id.must_recycler_view)
        resultContainer = findViewById<View>(R.id.must_result_any)
        resultText = findViewById<TextView>(R.id.must_result_tv)

        // 检测容器
        checkContainer = findViewById<View>(R.id.must_check_any)

        // 检测项目
        item1ResultText = findViewById<TextView>(R.id.must_item1_result_tv)
        item1ResultImage = findViewById<ImageView>(R.id.must_item1_result_iv)

        item2Container = findViewById<View>(R.id.must_item2_any)

        item2Result1Text = findViewById<TextView>(R.id.must_item2_result1_tv)
        item2Result2Text = findViewById<TextView>(R.id.must_item2_result2_tv)
        item2Result3Text = findViewById<TextView>(R.id.must_item2_result3_tv)
        item2Result4Text = findViewById<TextView>(R.id.must_item2_result4_tv)
        item2Result5Text = findViewById<TextView>(R.id.must_item2_result5_tv)
        item2Result6Text = findViewById<TextView>(R.id.must_item2_result6_tv)
        item2Result7Text = findViewById<TextView>(R.id.must_item2_result7_tv)
        item2Result8Text = findViewById<TextView>(R.id.must_item2_result8_tv)
        item2Result8Image = findViewById<ImageView>(R.id.must_item2_result8_iv)
        item2Result9Text = findViewById<TextView>(R.id.must_item2_result9_tv)
        item2Result9Image = findViewById<ImageView>(R.id.must_item2_result9_iv)
        item2Result10Text = findViewById<TextView>(R.id.must_item2_result10_tv)
        item2Result10Image = findViewById<ImageView>(R.id.must_item2_result10_iv)
        item2Result11Text = findViewById<TextView>(R.id.must_item2_result11_tv)
        item2Result11Image = findViewById<ImageView>(R.id.must_item2_result11_iv)

        // 类型
        mType = intent.getSerializableExtra("type") as RemoveObstaclesFunction
        // 配置
        mConfig = intent.getSerializableExtra("config") as RemoveObstaclesConfig

        // The view model gets the config before any step runs, because the question texts below
        // are read through it.
        getViewModel().config = mConfig

        val viewModel = getViewModel()
        val appName = resources.getString(R.string.app_name)
        // 按检测类型取对应的问答内容
        val questions = LinkedHashMap<String, String>()
        // Selection goes by ordinal, so reordering the enum changes which texts appear; ordinal 0
        // and any ordinal above 8 fall to else and leave all three texts empty.
        when (mType.ordinal) {
            1 -> {
                questions["question"] = viewModel.config.question1
                questions["answer1"] = viewModel.config.question1_answer1
            }

            2 -> {
                questions["question"] = viewModel.config.question2
                questions["answer1"] = viewModel.config.question2_answer1
            }

            3 -> {
                questions["question"] = viewModel.config.question3
                questions["answer1"] = viewModel.config.question3_answer1
            }

            4 -> {
                questions["question"] = viewModel.config.question4
                questions["answer1"] = viewModel.config.question4_answer1
                // appName fills the format specifier in the answer template; only ordinals 4 to 7
                // set a second answer.
                questions["answer2"] = String.format(viewModel.config.question4_answer2, appName)
            }

            5 -> {
                questions["question"] = viewModel.config.question5
                questions["answer1"] = viewModel.config.question5_answer1
                questions["answer2"] = String.format(viewModel.config.question5_answer2, appName)
            }

            6 -> {
                questions["question"] = viewModel.config.question6
                questions["answer1"] = viewModel.config.question6_answer1
                questions["answer2"] = String.format(viewModel.config.question6_answer2, appName)
            }

            7 -> {
                questions["question"] = viewModel.config.question7
                questions["answer1"] = viewModel.config.question7_answer1
                questions["answer2"] = String.format(viewModel.config.question7_answer2, appName)
            }

            8 -> {
                questions["question"] = viewModel.config.question8
                questions["answer1"] = viewModel.config.question8_answer1
            }

            else -> {
            }
        }

        // Absent keys become empty strings, so for ordinals 1, 2, 3 and 8 answer2Text is blank.
        questionText?.text = questions["question"] ?: ""
        answer1Text?.text = questions["answer1"] ?: ""
        answer2Text?.text = questions["answer2"] ?: ""

        // Step 0 is posted one second later on the first answer container; if that view is
        // missing, no step starts.
        answer1Container?.let { holder ->
            holder.postDelayed(RemoveObstaclesStepRunnable(this@RemoveObstaclesActivity, 0), 1000L)
        }
    }

    /**
     * Nothing to load here; the work is driven by the step posted from initView.
     */
    override fun initData() {
    }

    /**
     * Step 8 is posted on the scroll view, so it runs after layout already queued on the UI thread
     * and sees the newly shown content.
     */
    fun scrollToBottom() {
        nestedScrollView?.post(RemoveObstaclesStepRunnable(this@RemoveObstaclesActivity, 8))
    }

    /**
     * 测速列表数据回调，创建测速表格
     */
    class SpeedListCallback(private val activity: RemoveObstaclesActivity) : (ArrayList<Any>) -> Unit {
        /**
         * Builds the speed table from the list, then asks for the written report two seconds
         * later.
         */
        override fun invoke(it: ArrayList<Any>) {
            activity.mConfig.run {
                // The list is cast unchecked; a wrong element type fails only when the adapter
                // reads an item.
                val adapter = RemoveObstaclesTestSpeedAdapter(testSpeedItemLayoutResID, it as List<RemoveObstaclesTestSpeedBean>)
                adapter.fastColor = colorLevelNew1
                adapter.goodColor = colorLevelNew2
                adapter.averageColor = colorLevelNew3
                adapter.slowColor = colorLevelNew4
                adapter.verySlowColor = colorLevelNew5
                adapter.badColor = colorLevelNew6

                adapter.fastText = descLevel1
                adapter.goodText = descLevel2
                adapter.averageText = descLevel3
                adapter.slowText = descLevel4
                adapter.verySlowText = descLevel5
                adapter.badText = descLevel6

                // mAdpater is stored before the RecyclerView and the click setup below use it.
                activity.mAdpater = adapter
                activity.recyclerView?.run {

                    setVisibility(View.VISIBLE)
                    // The column count and divider sizes and colour all come from the config.
                    layoutManager = GridLayoutManager(activity, testSpeedSpanCount)
                    addItemDecoration(
                        GridDividerItemDecoration(
                            HexUtils.toPx(testSpeedSpaceRow),

                            HexUtils.toPx(testSpeedSpaceColumns),
                            testSpeedSpaceColor
                        )
                    )

                    setAdapter(activity.mAdpater)
                }

                // 滚动到最底部
                activity.scrollToBottom()
                // Only taps on the description view inside a row reach SpeedTestClickHandler.
                activity.mAdpater.addChildClickViewIds(R.id.tv_speed_desc_stv)
                activity.mAdpater.setOnItemChildClickListener(SpeedTestClickHandler(activity, 0))

                // The same list goes to requestSpeedData, which also reads signalStrength and
                // itemCount at that moment.
                activity.resultContainer?.postDelayed(Runnable { requestSpeedData(activity, it) }, 2000)
            }
        }
    }

    /**
     * 结果回调，没有分类，返回什么就显示什么
     */
    class ResultTextCallback(private val activity: RemoveObstaclesActivity) : (String) -> Unit {
        /**
         * Shows the text as it is and scrolls so the result is in view.
         */
        override fun invoke(it: String) {
            activity.resultContainer?.visibility = View.VISIBLE
            activity.resultText?.text = it

            // 滚动到底部
            activity.scrollToBottom()
        }
    }

    /**
     * 结果回调，返回什么就显示什么
     */
    class ResultTextCallbackB(private val activity: RemoveObstaclesActivity) : (String) -> Unit {

        /**
         * Same display as ResultTextCallback: show the text, then scroll to the bottom.
         */
        override fun invoke(it: String) {
            activity.resultContainer?.visibility = View.VISIBLE
            activity.resultText?.text = it

            // 滚动到底部
            activity.scrollToBottom()
        }
    }

    /**
     * 链接Callback
     */
    class ConnectionCallback(private val activity: RemoveObstaclesActivity) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            // The connection state is shown one second later; if item2Container is missing, it is
            // never shown.
            activity.item2Container?.postDelayed(ConnectionStatusRunnable(it, activity), 1000)
        }
    }

    /**
     * 获取当前Wifi的回调
     */
    class WifiInfoCallback(private val activity: RemoveObstaclesActivity) : (String, Int, String, String) -> Unit {
        /**
         * 参数依次为 ssid、信号强度(dBm)、连接速率、IP 地址
         */
        override fun invoke(
            ssid: String,
            rssi: Int,
            linkSpeed: String,
            ipAddress: String
        ) {
            // Kept for the speed report that requestSpeedData builds later.
            activity.signalStrength = rssi

            activity.item2Result1Text?.text = ssid
            // "无数据" means no data; this item and item 6 have no source in this callback.
            activity.item2Result2Text?.text = "无数据"
            activity.item2Result3Text?.text = "${rssi}dBm"

            activity.item2Result3Text?.setTextColor(
                when {
                    // Colour is chosen by the absolute dBm value: -50 gives 50 and colorLevel1,
                    // -60 gives 60 and colorLevel2, -75 gives 75 and colorLevel3.
                    abs(rssi) <= 55 -> {
                        activity.mConfig.colorLevel1
                    }

                    abs(rssi) in 56..70 -> {
                        activity.mConfig.colorLevel2
                    }

                    else -> {
                        activity.mConfig.colorLevel3
                    }
                }
            )

            // 扫描附近设备
            var count = 0
            // Each probe report with finished false counts one more device; the report with
            // finished true ends the count and starts the remaining steps.
            SignalProbe.start(activity) { _, finished ->
                if (finished) {
                    // Stored for requestSpeedData, which builds the speed report from it.
                    activity.itemCount = count
                    activity.item2Result4Text?.run {
                        val colorLevel = when {
                            // For example, 12 devices give colorLevel1, 20 give colorLevel2 and 31
                            // give colorLevel3.
                            count <= 15 -> {
                                activity.mConfig.colorLevel1
                            }

                            count in 16..30 -> {
                                activity.mConfig.colorLevel2
                            }

                            else -> {
                                activity.mConfig.colorLevel3
                            }
                        }

                        setTextColor(colorLevel)
                    }

                    // 依次启动后续检测项
                    activity.item2Result8Text?.postDelayed(
                        RemoveObstaclesStepRunnable(
                            activity,
                            3
                        ), 1000
                    )

                    // All four delays count from the same moment, so steps 3 to 6 fire one second
                    // apart; a missing host view drops its step.
                    activity.item2Result9Text?.postDelayed(
                        RemoveObstaclesStepRunnable(
                            activity,
                            4
                        ), 2000
                    )

                    activity.item2Result10Text?.postDelayed(
                        RemoveObstaclesStepRunnable(
                            activity,
                            5
                        ), 3000
                    )

                    activity.item2Result11Text?.postDelayed(
                        RemoveObstaclesStepRunnable(
                            activity,
                            6
                        ), 4000
                    )
                } else {
                    // The count text updates live, one device at a time, while the scan runs.
                    count++
                    activity.item2Result4Text?.text = "${count}个"
                }
            }

            // Link speed and IP are shown exactly as the caller formatted them.
            activity.item2Result5Text?.text = linkSpeed

            activity.item2Result6Text?.text = "无数据"
            activity.item2Result7Text?.text = ipAddress
        }
    }
}
