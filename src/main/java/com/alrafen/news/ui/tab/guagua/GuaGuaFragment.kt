/*
 * Runs a scratch-card tab that shows the user's cards, their point and money balances, a banner of
 * winning users and an optional countdown header. Loading asks the view model for data, and the
 * LiveData observers then fill the adapter, the banner and the balance text. When the card data
 * carries an active countdown, a Timer ticks it down once per second off the main thread, and at
 * zero it asks for a fresh card list, which runs the card observer again. EventBus login and
 * card-update events start the same reloads. The countdown value is shared between the timer
 * thread and the main thread.
 */
package com.alrafen.news.ui.tab.guagua

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.bean.ScratchCardListBean
import com.alrafen.news.databinding.FragmentGuaGuaBinding
import com.alrafen.news.event.GuaCardsUpdateEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.ScratchCardDataUpdateEvent
import com.alrafen.news.ui.tab.guagua.adapter.GuaCardAdapter
import com.alrafen.news.ui.tab.guagua.adapter.GuaUserAdapter
import com.alrafen.news.util.MmkvUtil
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PointHolder

/** 刮刮乐 */
class GuaGuaFragment : BaseLazyFragment<GuaGuaViewModel, FragmentGuaGuaBinding>() {

    private lateinit var headerView: View
    private var timer: Timer = Timer()
    /**
     * Seconds left before the card list is reloaded; the timer decrements it and a card tap sets
     * it to zero.
     */
    private var countdown: Long = 0
    private val gson : Gson by lazy { Gson() }

    /** 倒计时任务 */
    private val countdownTask: TimerTask = newCountdownTask()

    // A TimerTask can only be scheduled once, so every countdown gets a fresh one
    private fun newCountdownTask(): TimerTask = object : TimerTask() {
        override fun run() {
            // Decrementing under the fragment's lock stops it from racing with the card-tap reset
            // on the main thread.
            synchronized(this@GuaGuaFragment) { countdown -- }
            // For example, 1 becomes 0 and the task stops and reloads; after a tap reset, 0
            // becomes -1 and it also stops.
            if(countdown <= 0){
                cancel()
                mViewModel.refreshScratchCards()
            }else{
                // run() executes on the Timer's thread, so the text change is posted to the view's
                // UI thread.
                headerView.post{
                    //刷新数量展示
                    val countdownView = headerView.findViewById<TextView>(R.id.tv_countdown)
                    countdownView.text = countdown.toString()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gua_gua
    }

    private lateinit var guaCardAdapter: GuaCardAdapter

    override fun initView() {
        //沉浸式状态栏处理
        ImmersionBar.with(this)
            .vqAXsI1xN(mDataBinding.moneyText)
            .init()

        //刮刮乐指引页
        val flag : Boolean = MmkvUtil.get(true, "gua_gua_guide_1") as Boolean
        // The stored flag defaults to true, so the guide mask shows until the user taps it and
        // false is saved.
        if(flag){mDataBinding.llMask.visibility = View.VISIBLE}

        val lists = mutableListOf<ScratchCardListBean.ScratchCardParamsBean>()
        guaCardAdapter = GuaCardAdapter(R.layout.gua_gua_card_item_layout, lists)
        // Three specific application ids get a two-column grid; every other build gets a vertical
        // list.
        mDataBinding.cardList.layoutManager = if(requireContext().packageName == "com.csxx.earnmoney" || requireContext().packageName == "com.csxc.gainmoney" || requireContext().packageName == "com.csxm.lovemoney"){
            GridLayoutManager(requireContext(), 2)
        }else{
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        mDataBinding.cardList.adapter = guaCardAdapter
        // Inflated once and reused; the card observer attaches or detaches it depending on the
        // countdown status.
        headerView = layoutInflater.inflate(R.layout.guagua_card_layout_header, null)
        val countdownView = headerView.findViewById<TextView>(R.id.tv_countdown)
        guaCardAdapter.setOnItemClickListener { _, view, position ->
            if(mViewModel.finishGua.value == true){
                showShortToast("今日刮卡兑换已达上限！")
                return@setOnItemClickListener
            }
            val pointBean = PointHolder.info
            if(PointHolder.numOfGua >= pointBean.scratchCardNum){
                showShortToast("明日再来刮刮卡吧～")
                return@setOnItemClickListener
            }

            val model = guaCardAdapter.data[position]
            // Zeroing the countdown makes the running task stop and reload on its next tick.
            synchronized(this@GuaGuaFragment) { countdown = 0 }

            //跳转卡片详情
            val intent = CardDetailsActivity.getInstance(requireContext(), model.scratchCardId)
            startActivity(intent)
            (view.context as? Activity)?.overridePendingTransition(R.anim.enter_right_to_left, R.anim.hold)
        }

        //刮刮乐指引页
        mDataBinding.llMask.setOnClickListener {
            MmkvUtil.put(false, "gua_gua_guide_1")
            it.visibility = View.GONE
        }

        //提现
        mDataBinding.withdrawText.setOnClickListener {
            startActivity(Intent(requireContext(), InputAlipayAccountActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        mViewModel.getWinUsers()
    }

    /**刷新积分、金额展示*/
    private fun refreshPointInfo() {
        // Reads the cached PointHolder values, so onResume can redraw balances after returning
        // from other screens.
        PointHolder.info.apply {
            mDataBinding.goldText.text = "$point"
            mDataBinding.moneyText.text = money
        }
    }

    override fun loadData() {
        //刷新金币、现金展示
        mViewModel.getPointInfo()

        //刷新我的刮刮乐数据
        mViewModel.refreshScratchCards()
    }

    override fun initDataObserver() {
        //中奖用户
        mViewModel.usersData.observe(this) {
            // Every emission rebuilds the banner with a new adapter over the latest winners.
            mDataBinding.usersBanner.addBannerLifecycleObserver(this)
                .setAdapter(GuaUserAdapter(it))
                .start()
        }

        //刷新积分数据
        mViewModel.pointData.observe(this) {
            // The new point data is saved as JSON before the balances are redrawn.
            MmkvUtil.put(gson.toJson(it), "point_info_data")
            refreshPointInfo()
        }

        //刷新我的刮刮乐
        mViewModel.guaData.observe(this) { cards ->
            guaCardAdapter.setList(cards.scratchCardParams)
            if (cards.scratchCardCountdown.countdownStatus) {
                countdown = cards.scratchCardCountdown.countdown
                guaCardAdapter.setHeaderView(headerView)
                // The old Timer is cancelled first so only one countdown ticks, and a cancelled
                // Timer cannot schedule again, so a new one is made.
                timer.cancel()
                timer = Timer()
                // The delay is zero, so the first decrement and display happen at once; a
                // countdown of 30 shows 29 straight away.
                timer.schedule(newCountdownTask(), 0, 1000)
            } else {
                guaCardAdapter.removeHeaderView(headerView)
            }

            // Other subscribers receive the same card data through the event.
            EventBus.getDefault()
                .post(ScratchCardDataUpdateEvent(cards))
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPointInfo()
    }

    override fun onDestroy() {
        // Stops the timer thread so no task touches the views or view model after destruction.
        timer.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // After login, both the winners and the user-specific balances and cards are fetched
        // again.
        lazyLoadData()
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGuaCardsEvent(event: GuaCardsUpdateEvent) {
        mViewModel.refreshScratchCards()
    }

    override fun regEvent(): Boolean {
        return true
    }
}
