package com.alrafen.news.ui.tab.wallet.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.databinding.ActivityMedalBinding
import com.alrafen.news.ui.tab.wallet.adpater.MedalAdapter
import com.alrafen.news.ui.tab.wallet.viewmodel.MedalViewModel
import com.alrafen.news.util.DialogUtil
import unnamed.AppConfig
import unnamed.PageStatsTracker
import com.alrafen.news.ad.listener.AdListenerUtil

class MedalActivity : AdBaseActivity<MedalViewModel, ActivityMedalBinding>() {
    private lateinit var todayChallengeAdapter: MedalAdapter
    private lateinit var accumulateAdapter: MedalAdapter
    private lateinit var newUserAdapter: MedalAdapter
    private var isDoubleSigned = false

    override fun getLayoutId(): Int = R.layout.activity_medal

    override fun preInit() {
        // The intent extra overrides the default; if it is absent the field keeps false.
        isDoubleSigned = intent.getBooleanExtra("isDoubleSigned", isDoubleSigned)
    }

    private var adShown = false

    // Shows the page ad only once per activity instance
    override fun onResume() {
        super.onResume()
        if (!AppConfig.IS_AD_FREE && !adShown) {
            // The flag is set before the ad call, so any resume the ad causes finds it already
            // true and shows nothing.
            adShown = true
            AdListenerUtil.showInterstitialAd(this)
            PageStatsTracker.trackPageOpen()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(R.id.title_bar)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }.init()
        findViewById<TextView>(R.id.tv_title).text = "勋章殿堂"
        // The second argument is the medal type. Each adapter's type must match the type its click
        // handler passes to receiveMedal. Only the new-user grid gets isDoubleSigned.
        todayChallengeAdapter = MedalAdapter(mutableListOf(), 1, false)
        dataBinding.rvTodayChallenge.layoutManager = GridLayoutManager(this, 3)
        dataBinding.rvTodayChallenge.adapter = todayChallengeAdapter
        accumulateAdapter = MedalAdapter(mutableListOf(), 2, false)
        dataBinding.rvAccumulate.layoutManager = GridLayoutManager(this, 3)
        dataBinding.rvAccumulate.adapter = accumulateAdapter
        newUserAdapter = MedalAdapter(mutableListOf(), 3, isDoubleSigned)
        dataBinding.rvNewUser.layoutManager = GridLayoutManager(this, 3)
        dataBinding.rvNewUser.adapter = newUserAdapter

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        todayChallengeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_receive) {
                receiveMedal(todayChallengeAdapter, position, 1)
            }
        }
        accumulateAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_receive) {
                receiveMedal(accumulateAdapter, position, 2)
            }
        }
        newUserAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_receive) {
                receiveMedal(newUserAdapter, position, 3)
            }
        }
    }

    override fun initData() {
        viewModel.medalList.observe(this) {
            todayChallengeAdapter.setList(it.today)
            accumulateAdapter.setList(it.days)
            newUserAdapter.setList(it.newCustomer)
        }
    }

    override fun afterInit() {
        viewModel.getMedalList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapters are created in initView, so they are initialized here.
        todayChallengeAdapter.release()
        accumulateAdapter.release()
        newUserAdapter.release()
    }

    private fun receiveMedal(adapter: MedalAdapter, position: Int, medalType: Int) {
        seeVideoRewardAD {
            // The item is read only after the reward video finishes, using the position captured
            // at click time.
            val item = adapter.data[position]
            // The server numbers medals from 1
            viewModel.receiveMedal(medalType, position + 1) {
                // Only this one cell is updated locally; the list is not fetched again.
                item.receiveStatus = 1
                adapter.notifyItemChanged(position)
                showGetGoldDialog(it)
            }
        }
    }

    private fun seeVideoRewardAD(onAdFinished: () -> Unit) {
        AdListenerUtil.showRewardVideoAd(
            this,
            showLoadingDialog = true,
            onAdFinished = {
                onAdFinished()
            },
        )
    }

    private fun showGetGoldDialog(receiveData: ReceiveGoldData) {
        // The first callback plays another reward video and then claims the double points with the
        // secret. Each result opens this dialog again, so claims can chain. The second callback
        // does nothing.
        DialogUtil.showGetGoldDialog(this, receiveData, { dialog ->
            seeVideoRewardAD {
                dialog.dismiss()
                viewModel.receiveDoublePoint(receiveData.doublePointSecret) { data ->
                    showGetGoldDialog(data)
                }
            }
        }, {})
    }
}
