/*
 * Gates entry to the red packet rain game on a count of remaining chances. initView zeroes the
 * cached count, binds the views and registers handlers for start, reward video and back, each
 * through click(2000). Start opens RedPacketRainActivity and forwards two intent flags, but only
 * while chances remain. The reward video handler posts to the server and takes the new count from
 * the answer's "leftCount". onResume first fetches the count from the server and later reads it
 * from MMKV under "red_packet_play_times", so the field, the label and the cache are kept in step.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.gyf.immersionbar.ImmersionBar
import unnamed.click
import com.ralterix.android.tools.network.requireData
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.network.ApiClient

class StartRedPacketRainActivity : BaseLibActivity<BaseViewModel<*>>() {
    companion object {
        /**
         * Starting count of chances: it is the field's initial value, the value cached in initView
         * and the default when reading the cache.
         */
        const val DEFAULT_PLAY_TIMES = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start_red_packet_rain
    }

    private lateinit var startPlayRedPacketRain: View // 开始游戏
    private lateinit var playRewardVideo: View // 观看视频增加游戏机会
    private var playTimesLoaded: Boolean = false // 游戏机会是否已经请求
    private var playTimes: Int = DEFAULT_PLAY_TIMES // 剩余游戏机会
    private lateinit var playTimesView: TextView // 剩余游戏机会

    /**
     * Read once from the launching intent and passed on unchanged to RedPacketRainActivity, as is
     * haveDoubleModel.
     */
    private val isOpenDouble: Boolean by lazy {
        intent.getBooleanExtra("open_double_coin", false)
    }
    private val haveDoubleModel: Boolean by lazy {
        intent.getBooleanExtra("have_double_model", false)
    }

    /**
     * Only end() is called on it here, when no chances are left.
     */
    private val animator: AnimatorSet by lazy { AnimatorSet() }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(statusBarDarkFont)
        }.init()

        // 缓存游戏次数 初始为0
        MMKVUtil.put(DEFAULT_PLAY_TIMES, "red_packet_play_times")

        startPlayRedPacketRain = findViewById(R.id.must_start_play_any)
        playTimesView = findViewById(R.id.must_packet_times_tv)
        playRewardVideo = findViewById(R.id.must_play_reward_video_any)
        val rewardVideoGrey: View = findViewById(R.id.must_play_reward_grey_any)
        val btnAnimCircle: View = findViewById(R.id.must_btn_animation_any)
        val backView: View = findViewById(R.id.must_back_any)

        // Shows 0 until a request or the cache supplies a count.
        playTimesView.text = "剩余${playTimes}次机会"


        // The two checks are separate ifs that exclude each other: with playTimes 2 the game
        // opens; with 0 nothing opens, the button is deselected and the animator ended.
        startPlayRedPacketRain.click(2000) {
            if (playTimes > 0) {
                val intent = Intent(this, RedPacketRainActivity::class.java)
                intent.putExtra("open_double_coin", isOpenDouble)
                intent.putExtra("have_double_model", haveDoubleModel)
                startActivity(intent)
            }
            if (playTimes <= 0) {
                startPlayRedPacketRain.isSelected = false
                animator.end()
            }
        }

        playRewardVideo.click(2000) {
            // The request runs on the IO dispatcher, and only the label update is switched back to
            // Main.
            launch(Dispatchers.IO) {
                runCatching {
                    // 发送激励视频回调
                    val addVideoLeftCount = ApiClient.apiService.addVideoLeftCount(
                        HashMap<String, String>()
                    )
                    addVideoLeftCount.requireData()
                }.onSuccess { // the answer carries the new chances, cached for later resumes
                    playTimes = ((it as Map<*, *>)["leftCount"] as Number).toInt()
                    MMKVUtil.put(playTimes, "red_packet_play_times")
                    withContext(Dispatchers.Main) { playTimesView.text = "剩余${playTimes}次机会" }
                }
            }
        }
        backView.click(2000) { this.finish() }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume requests the count; the flag is set before the request and cleared
        // again if it fails, so a later resume retries it; otherwise later resumes read the cache.
        if (!playTimesLoaded) {
            playTimesLoaded = true
            launch(Dispatchers.IO) {
                runCatching {
                    val redPackageRain = ApiClient.apiService.getRedPackageRainIndex(
                        HashMap<String, String>()
                    )
                    redPackageRain.requireData()
                }.onFailure {
                    withContext(Dispatchers.Main) { playTimesLoaded = false }
                }.onSuccess {
                    // The chances left ("leftCount" of the answer) are shown and cached for later resumes.
                    playTimes = ((it as Map<*, *>)["leftCount"] as Number).toInt()
                    MMKVUtil.put(playTimes, "red_packet_play_times")
                    withContext(Dispatchers.Main) { playTimesView.text = "剩余${playTimes}次机会" }
                }
            }
        } else {
            // Each successful request writes this key, so later resumes read the count from it: a
            // cached 3 shows "剩余3次机会", while a cached 0 also deselects the start button and ends
            // the animator.
            playTimes = MMKVUtil.get(DEFAULT_PLAY_TIMES, "red_packet_play_times") as Int
            playTimesView.text = "剩余${playTimes}次机会"
            if (playTimes <= 0) {
                startPlayRedPacketRain.isSelected = false
                animator.end()

            }
        }

    }
}
