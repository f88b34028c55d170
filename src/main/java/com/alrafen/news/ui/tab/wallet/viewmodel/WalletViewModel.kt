/*
 * Runs the wallet's server calls for points, sign-in, new-user welfare, floating red packets and
 * daily tasks through the base class's launch, which takes a request block, a result handler and,
 * in some calls, an error handler. Results reach the screen through the LiveData fields or through
 * callbacks supplied by the caller. A rewarded daily task updates state in a fixed order: the
 * shared PointHolder.pointInfo first, then the caller's callback, then an UpdateGoldEvent, then
 * the cached taskCenterData. After that, getEarnPointInfoV2 reloads the task list from the server.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.bean.NewUserWelfareBean
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil

import unnamed.DebugLog
import unnamed.EventBusProvider
import unnamed.PointHolder
import unnamed.CountdownFormatter
import unnamed.BaseRepository
import unnamed.ToastUtils3

class WalletViewModel : BaseViewModel<BaseRepository>() {

    companion object {
        /**
         * Sends the task's type as "dailyType" to the same endpoint as completeDayTask. Unlike
         * that method, it never advances completeNumber and does nothing on a Result.Failure.
         */
        @JvmStatic
        fun completeVideoTask(
            model: WalletViewModel,
            dayTask: TaskCenterData.PointDailyTask,
            onSuccess: (ReceiveGoldData) -> Unit
        ) {
            // The error handler is an empty lambda, so a request that throws ends with no callback
            // and no toast.
            val onError: () -> Unit = {}
            model.launch({
                val par = HashMap<String, String>()
                par["dailyType"] = dayTask.type.toString()
                execute { api.v4ReceiveDailyTaskPoint(par) }

            }, {
                if (it is Result.Success) {
                    dayTask.received = true
                    PointHolder.pointInfo.money = it.data.money
                    PointHolder.pointInfo.point = it.data.point
                    onSuccess.invoke(it.data)
                    EventBusProvider.getDefault().post(UpdateGoldEvent())
                    // Writing the same object back into value makes observers fire even though
                    // only its fields changed. If no task center data has been loaded yet, this
                    // step is skipped.
                    model.taskCenterData.value?.let { value ->
                        val data = it.data as ReceiveGoldData
                        value.point = data.point
                        // The cached money is kept as text, so it takes the string form of the
                        // returned number.
                        value.money = data.money.toString()
                        model.taskCenterData.value = value
                    }
                    model.getEarnPointInfoV2()
                }
            }, {
                onError.invoke()
            })

        }

        /**
         * 检查新用户优惠是否领取
         */
        @JvmStatic
        fun isNewUserWelfareReceived(): Boolean {
            // The flag is stored per user under the prefix plus DebugLog.userId. A key that was
            // never written reads as false.
            val key = "newUserWelfareReceived:" + DebugLog.userId
            return MmkvUtil.get(false, key) as Boolean

        }

        /**
         * 检查浮动红包是否已达到最大领取次数
         */
        @JvmStatic
        fun isFloatPackageReachedMaxTime(): Boolean {
            // The stored value is compared by CountdownFormatter.isToday, so the limit applies
            // only while that check accepts it. A missing key reads as 0L.
            var maxTime = MmkvUtil.get(0L, "float_package_reached_max_time") as Long
            return CountdownFormatter.isToday(maxTime)
        }

        /**
         * 完成 daily 任务
         */
        @JvmStatic
        fun completeDayTask(
            model: WalletViewModel,
            dayTask: TaskCenterData.PointDailyTask,
            onSuccess: (ReceiveGoldData) -> Unit
        ) {
            val onError: () -> Unit = {}
            model.launch({
                val par = HashMap<String, String>()
                par["dailyType"] = dayTask.type.toString()
                val parHas = HashMap<String, String>()
                execute { api.v4ReceiveDailyTaskPoint(par) }
            }, {
                if (it is Result.Success) {
                    dayTask.received = true
                    // The shared point info is in step with the server's totals before any
                    // listener of the gold event reads it.
                    PointHolder.pointInfo.money = it.data.money
                    PointHolder.pointInfo.point = it.data.point
                    onSuccess.invoke(it.data)
                    //更新金币
                    EventBusProvider.getDefault().post(UpdateGoldEvent())
                    //更新 daily 任务列表
                    if (dayTask.type == 2 || dayTask.type == 4) {
                        // Only types 2 and 4 carry a completion count, so only they have their
                        // local copy raised by one. Every other type just has received set to
                        // true.
                        dayTask.completeNumber += 1
                    }

                    model.taskCenterData.value?.let { value ->
                        val data = it.data as ReceiveGoldData
                        value.point = data.point
                        value.money = data.money.toString()
                        model.taskCenterData.value = value
                    }
                    model.getEarnPointInfoV2()
                } else if (it is Result.Failure) {
                    // e.g. the reward was already received: tell the server's answer and show its list
                    ToastUtils3.showToast(it.errorMsg)
                    model.getEarnPointInfoV2()
                }
            }, {
                onError.invoke()
            })
        }
    }

    @JvmField
    val pointInfo = MutableLiveData<PointInfoBean>()

    /**
     * 获取积分收益信息
     */
    fun getEarnPointInfo() {
        launch({
            earnPointInfoRequest()
        }, {
            handleEarnPointInfo(it)
        })
    }

    /**
     * 领取双倍积分 / 金币
     */
    fun receiveDoubleSignPoint(onFailure: () -> Unit, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            requestDoubleSignPoint()
        }, {
            handleDoubleSignPointResult(it, onSuccess, onFailure)
        })
    }

    /**
     * Called after every task reward and failure in this class, so the task list shown always
     * comes from a fresh server read.
     */
    fun getEarnPointInfoV2() {
        launch({
            fetchEarnPointInfoV2()
        }, {
            handleEarnPointInfoV2(it)
        })

    }

    /**
     * 查询新用户优惠信息
     */
    fun getNewUserWelfareInfo() {
        // Once the per-user flag is set, no request is made and newUserWelfare keeps whatever
        // value it already had.
        if (isNewUserWelfareReceived()) {
            return
        }
        launch({
            fetchNewUserWelfareInfo()
        }, {
            handleNewUserWelfareInfo(it)
        })
    }

    @JvmField
    val signInResult = MutableLiveData<Any>()

    fun getPointInfo() {
        launch({
            fetchPointInfo()
        }, {
            handlePointInfo(it)
        })
    }

    /**
     * Both the request and the result handling are delegated. onError receives a ReceiveGoldData
     * as well, not an error value.
     */
    fun signIn(onSuccess: (ReceiveGoldData) -> Unit, onError: (ReceiveGoldData) -> Unit) {
        launch({
            WalletSignIn.signIn()
        }, {
            WalletSignInResult.handleSignInResult(it, onSuccess, onError)
        })
    }

    /**
     * Uses dailyTaskPoint rather than v4ReceiveDailyTaskPoint. Its result is not inspected, and
     * failures are dropped silently.
     */
    fun completeDayTaskHot(type: Int) {
        launch({
            val par = HashMap<String, String>()
            par["dailyType"] = type.toString()
            execute { api.dailyTaskPoint(par) }
        }, {
            // the list is read again once the server has counted the progress
            getEarnPointInfoV2()
        }, {
        })
    }

    /**
     * 领取新客福利
     */
    fun receiveNewCustomerWelfare(number: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            requestNewCustomerWelfare(number)
        }, {
            // The handler receives this view model itself. The earn-info reload runs only when the
            // result is a Success.
            handleNewCustomerWelfareResult(this, it, onSuccess)
            if (it is Result.Success<*>) {
                getEarnPointInfo()
            }
        })
    }

    fun doublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            doublePointRequest(doublePointSecret)
        }, {
            // signInResult is set before the caller's callback runs, so observers and onSuccess
            // both see the same doubled reward.
            handleDoublePointResult(it) { data -> signInResult.value = data; onSuccess.invoke(data) }
        })
    }

    @JvmField
    val newUserWelfare = MutableLiveData<MutableList<NewUserWelfareBean>>()

    @JvmField
    val needSign = MutableLiveData<Boolean>()

    /**
     * 领取浮动红包
     */
    fun receiveFloatPackagePoint(type: Int, onFailure: () -> Unit, onSuccess: (LimitReceivePointBean) -> Unit) {
        launch({
            requestFloatPackagePoint(type)
        }, {
            handleFloatPackagePointResult(it, onSuccess, onFailure)
        })
    }

    /**
     * Both companion task methods patch this object's point and money directly, without waiting
     * for the reload.
     */
    @JvmField
    val taskCenterData = MutableLiveData<TaskCenterData>()
}
