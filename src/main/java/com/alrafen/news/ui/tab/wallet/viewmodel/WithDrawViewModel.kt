/*
 * Loads wallet withdrawal data and performs point-claiming and WeChat binding calls, each run
 * through launch with an execute network block and a result handler. Results reach the screen
 * through the LiveData fields or through caller callbacks. Every success branch also writes point
 * data into the shared PointHolder. getPointInfo replaces PointHolder.pointInfo as a whole, while
 * the other methods only set its point and money fields. Failed results are dropped silently,
 * except in loginByWeChat, which shows the error message.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.bean.WithdrawItem
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.BaseRepository
import unnamed.DebugLog
import unnamed.Logger
import kotlin.jvm.functions.Function1
import unnamed.PointHolder
import unnamed.ToastUtils3
import unnamed.WithdrawConfig
import kotlin.jvm.functions.Function0

class WithDrawViewModel : BaseViewModel<BaseRepository>() {

    val withdrawItems = MutableLiveData<ArrayList<WithdrawItem>>()
    val pointInfo = MutableLiveData<PointInfoBean>()
    val hasLoadedRecords = MutableLiveData(false)
    val receivePointEnabled = MutableLiveData(false)
    val rewardVideoShown = MutableLiveData<Boolean>()
    var withdrawCount: Int? = null


    /**
     * 是否选中
     */
    var selectedPosition = -1


    /**
     * 领取看视频提现的金币
     */
    fun receiveWithdrawSeeVideoPoint(onSuccess: (Any?) -> Unit) {
        launch({
            val params = HashMap<String, String>()
            execute { getApi().receiveWithdrawSeeVideoPoint(params) }
        },
                {
                    // Only a Success result updates the holder fields and invokes onSuccess, so a
                    // failed request leaves both untouched.
                    if (it is Result.Success) {
                        PointHolder.pointInfo.money = it.data.money
                        PointHolder.pointInfo.point = it.data.point
                        onSuccess(it.data)
                    }
                })
    }

    /**
     * 1.获取提现列表
     * 2.查询提现记录，根据提现记录过滤已经领取的档次，剩余的可以领取
     */
    fun getWithDrawItems() {
        // The configured tiers are read before the request and shown unfiltered when the server
        // returns no records.
        val items = WithdrawConfig.withdrawItems()
        launch({ execute { getApi().queryWithdrawRecord(HashMap()) } },
                {
                    if (it is Result.Success) {
                        // On this path hasLoadedRecords, receivePointEnabled and rewardVideoShown
                        // keep their previous values.
                        if (it.data == null || it.data.uniqueCodeList.isEmpty()) {
                            withdrawItems.value = items
                        } else {
                            Logger.log("返回金币数据---》${it.data}")
                            // 设置是否可以领取
                            receivePointEnabled.value = it.data.isReceivePoint
                            // rewardVideoShown is always set to the inverse of isReceivePoint.
                            rewardVideoShown.value = !it.data.isReceivePoint
                            val list = ArrayList<WithdrawItem>()
                            hasLoadedRecords.value = true
                            for (withdrawItem in items) {
                                // 判断是否需要显示该档次提现
                                val uniqueCode = withdrawItem.uniqueCode
                                var isExistList = false
                                // Tiers are kept in config order when their code is absent from
                                // the records; with config codes A, B, C and records [B], the list
                                // becomes A, C.
                                for (item in it.data.uniqueCodeList) {
                                    if (uniqueCode == item) {
                                        isExistList = true
                                        break
                                    }
                                }
                                if (!isExistList) {
                                    // 不存在
                                    list.add(withdrawItem)

                                    var point = MmkvUtil.get(0, "next_withdraw_point:" + unnamed.DebugLog.userId.toString() + "") as Int
                                    if (point == 0) {
                                        point = WithdrawConfig.withdrawItems()[0].point
                                    }
                                    // The cache key includes the user id, and a value is stored
                                    // only while the cached value is 0, so the first unclaimed
                                    // tier's point is written and later tiers leave it alone,
                                    // unless that point is itself 0.
                                    if (MmkvUtil.get(0, "next_withdraw_point:" + unnamed.DebugLog.userId.toString() + "") as Int == 0) {
                                        // 不存在缓存
                                        MmkvUtil.put(withdrawItem.point, "next_withdraw_point:" + unnamed.DebugLog.userId.toString() + "")
                                    }
                                }
                            }
                            // Replaces the whole list, so observers receive only the unclaimed
                            // tiers.
                            withdrawItems.value = list
                        }
                    }
                })
    }

    /**
     * 领取翻倍
     */
    fun doublePoint(doublePointSecret: String, onSuccess: (Any?) -> Unit) {
        launch({
            val param = HashMap<String, String>()
            // The secret is sent under the key doublePointSecret.
            param["doublePointSecret"] = doublePointSecret
            execute {
                getApi().receiveDoublePoint(param)
            }
        }, {
            if (it is Result.Success) {
                PointHolder.pointInfo.money = it.data.money
                PointHolder.pointInfo.point = it.data.point
                onSuccess(it.data)
            }
        })
    }

    /**
     * 获取签到页面信息
     */
    fun getPointInfo() {
        launch({
            execute { getApi().pointInfo(HashMap()) }
        }, {
            if (it is Result.Success) {
                // A Success result with null data changes neither the holder nor the LiveData.
                it.data?.run {
                    PointHolder.pointInfo = this
                    pointInfo.value = this
                }
            }
        })
    }

    /**
     * 微信登录
     */
    fun loginByWeChat(code: String, onSuccess: () -> Unit) {
        launch({
            val params = HashMap<String, String>()
            params["code"] = code
            execute {
                getApi().doBindWechat(params)
            }
        }, {
            if (it is Result.Success) {
                // Login info is saved before the holder is updated and before onSuccess runs.
                DebugLog.saveLoginInfo(it.data)
                PointHolder.continuityDays = it.data.continuityDays
                PointHolder.pointInfo.point = it.data.point
                PointHolder.pointInfo.money = it.data.money
                onSuccess()
            } else if (it is Result.Failure) {
                // On failure the server's error message is shown and onSuccess is not called.
                ToastUtils3.show(it.errorMsg)
            }
        })
    }
}
