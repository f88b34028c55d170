/*
 * Shows the user's points and money and a row of five reward slots, which open one at a time as
 * the view model reports progress. The view model's stormData sets how many slots are open and
 * redraws them; its barrierData stores the reward, updates the shared PointHolder totals, builds a
 * popup and advances the count. Tapping the next closed slot plays a reward video whose reward
 * callback asks the view model to open another slot. initView must fill itemViews before any
 * redraw, because showStormData indexes those views by the positions in rewardAmounts.
 */
package com.alrafen.news.ui.earn.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.databinding.ActivityRemoveRedBinding
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.ui.earn.viewmodel.RemoveRedViewModel
import com.alrafen.news.util.MmkvUtil
import java.text.NumberFormat
import unnamed.DialogDismissListener2
import unnamed.EventBusProvider
import unnamed.RewardPointUtil
import unnamed.PointHolder
import unnamed.RemoveRedClickListener
import unnamed.RewardOpenClickListener
import unnamed.ShowDialogRunnable
import unnamed.SignAnimationCache
import com.gyf.immersionbar.ImmersionBar
import unnamed.setThrottleClick

class RemoveRedActivity: AdBaseActivity<RemoveRedViewModel,ActivityRemoveRedBinding>() {
    private val binding get() = dataBinding
    private var rewardDialog: Dialog? = null
    /**
     * Number of slots already opened; slots with an index below it show as opened, and the slot at
     * this index is the next one to open.
     */
    private var openedCount = 0
    private var receiveGoldData: ReceiveGoldData? = null
    /**
     * One base amount per slot, so this array and itemViews must both hold five entries in the
     * same order.
     */
    private val rewardAmounts = arrayOf(3000, 5000, 8000, 10000, 20000)
    private val itemViews = ArrayList<View>()
    /**
     * Main-looper handler used to show the reward popup after a short delay.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    override fun initView() {
        val statusBar = ImmersionBar.with(this).apply {
            titleBar(findViewById<View>(R.id.fl_top))
            statusBarDarkFont(true)
        }
        statusBar.init()
        val tvTitle:TextView=findViewById(R.id.tv_title)
        tvTitle.visibility= View.GONE
        findViewById<View>(R.id.tv_withdraw_hot)?.apply {
            setOnClickListener(RemoveRedClickListener(this@RemoveRedActivity, 0))
        }
        // Clearing first keeps the list at exactly five views if initView runs again.
        itemViews.apply {
            clear()
            add(binding.item1)
            add(binding.item2)
            add(binding.item3)
            add(binding.item4)
            add(binding.item5)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(RemoveRedClickListener(this, 1))
    }

    override fun getLayoutId(): Int =R.layout.activity_remove_red

    override fun initData() {
        // The server count replaces the local one, and another openStorm request is made while at
        // most four slots are open.
        viewModel.stormData.observe(this) {
            openedCount=it.continuityNumber
            showStormData()
            if (openedCount<=4){
                viewModel.openStorm()
            }
        }
        viewModel.barrierData.observe(this) {
            receiveGoldData=it
            // While an earlier popup is still showing, the new data is stored but no second popup
            // is built and the count does not advance.
            if (rewardDialog?.isShowing == true){
                return@observe
            }
            // Totals are written only when the data is missing or its status is not 1;
            // receivePoint is added to the running total, while point and money overwrite it.
            if (receiveGoldData==null||receiveGoldData?.status!=1){
                PointHolder.pointInfo.point=receiveGoldData?.point ?: 0
                PointHolder.pointInfo.money=receiveGoldData?.money ?: 0.0
                PointHolder.pointInfo.receivePoint += (receiveGoldData?.receivePoint?:0)
            }
            refreshPointInfo()
            val dialog = Dialog(this, R.style.RemoveRedDialog)
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_start_play_hot, null)
            val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
            val btnOpen = dialogView.findViewById<View>(R.id.iv_open)
            val tvMoney = dialogView.findViewById<TextView>(R.id.tv_money_hot)

            val nfResult: NumberFormat = NumberFormat.getNumberInstance()
            nfResult.setMaximumFractionDigits(4) // 设置最多显示4位小数
            // Points become money at 10000 points per unit, for example 2500 becomes 0.25; with no
            // receivePoint it falls back to 1, giving 0.0001.
            val receiveMoney = (receiveGoldData?.receivePoint ?: 1) / 10000f
            val moneyFormat: NumberFormat = NumberFormat.getNumberInstance()
            moneyFormat.setMaximumFractionDigits(4)
            tvMoney.setText(moneyFormat.format(receiveMoney)+"")

            ivClose.setOnClickListener(DialogDismissListener2(0, dialog))
            btnOpen.setOnClickListener(RewardOpenClickListener(this, dialog, 0))

            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(false)
            // The popup can be closed only through its own close or open buttons.
            dialog.setCancelable(false)

            // The popup is assigned to rewardDialog at once, but ShowDialogRunnable only runs on
            // the main thread 300 ms later.
            mainHandler.postDelayed(ShowDialogRunnable(this, dialog, 0), 300)
            rewardDialog = dialog
            // Pre-increment stores the new count, for example 2 opened becomes 3 under the
            // RewardVideoTimes key, and the redraw below then shows the extra slot as opened.
            MmkvUtil.put(++openedCount, "RewardVideoTimes")
            EventBusProvider.getBus().post(ReceiveSuccessEvent())
            showStormData()
        }
    }

    override fun afterInit() {
        viewModel.startBarrierProgress()
        AdListenerHelper.showNativeAd(this,binding.adContainer)
    }

    /**
     * Reads the shared PointHolder totals, so values changed by the reward handler or elsewhere
     * appear here.
     */
    private fun refreshPointInfo() {
        val money = PointHolder.pointInfo.money

        binding.tvGold.text=PointHolder.pointInfo.point.toString()
        binding.tvMoney.text="≈"+money
    }

    private fun showStormData() {
        // With openedCount at 2, slots 0 and 1 show as opened, slot 2 is the next to open, and
        // slots 3 and 4 show as not yet reached.
        for (i in rewardAmounts.indices){
            val tvItem1=itemViews.get(i).findViewById<TextView>(R.id.tv_item1)
            if (i<openedCount){//已开
                itemViews.get(i).setBackgroundResource(R.mipmap.bg_remove_red_item_open)
                // 178 of 255 fades opened slots to about 70 percent opacity.
                itemViews.get(i).background.alpha = 178
                // An empty handler replaces any earlier video click, so opened slots do nothing
                // when tapped.
                itemViews.get(i).setThrottleClick(2000L) {  }
                // Each slot's amount goes through RewardPointUtil.calculatePoint and is divided by
                // 10000 to show the value in yuan.
                val num=RewardPointUtil.calculatePoint(rewardAmounts.get(i),6)/10000f
                val nfResult: NumberFormat = NumberFormat.getNumberInstance()
                nfResult.setMaximumFractionDigits(4) // 设置最多显示4位小数
                tvItem1.text = nfResult.format(num)+"元"
                itemViews.get(i).findViewById<View>(R.id.ll_opened)?.apply {
                    visibility=View.VISIBLE
                }
                itemViews.get(i).findViewById<View>(R.id.ll_open)?.apply {
                    visibility=View.GONE
                }
            }else if (i==openedCount){//设置为待开
                itemViews.get(i).findViewById<TextView>(R.id.tv_item1).text="??"
                // The background resource is not replaced here, so only its alpha is restored to
                // full.
                itemViews.get(i).background.alpha = 255
                itemViews.get(i).setThrottleClick(2000L){
                    seeVideo()
                }
                itemViews.get(i).findViewById<View>(R.id.ll_opened)?.apply {
                    visibility=View.GONE
                }
                itemViews.get(i).findViewById<View>(R.id.ll_open)?.apply {
                    visibility=View.VISIBLE
                }
            }else{//待达成状态
                itemViews.get(i).findViewById<TextView>(R.id.tv_item1).text="??"
                itemViews.get(i).setBackgroundResource(R.mipmap.bg_remove_red_item)
                itemViews.get(i).background.alpha = 255
                itemViews.get(i).setThrottleClick(2000L){
                    seeVideo()
                }
                itemViews.get(i).findViewById<View>(R.id.ll_opened)?.apply {
                    visibility=View.GONE
                }
                itemViews.get(i).findViewById<View>(R.id.ll_open)?.apply {
                    visibility=View.VISIBLE
                }
            }
        }
    }

    private fun seeVideo() {
        // Clears the earlier reward before the video plays; the next barrierData value replaces
        // it.
        receiveGoldData=null
        AdListenerHelper.showRewardVideo(this,true, onReward = {
            viewModel.openStorm()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the popup keeps it from outliving the activity's window.
        rewardDialog?.dismiss()
        itemViews.clear()
        SignAnimationCache.clearCache()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Redraws the totals when the user returns, since PointHolder may have changed while the
        // screen was hidden.
        refreshPointInfo()
    }
}
