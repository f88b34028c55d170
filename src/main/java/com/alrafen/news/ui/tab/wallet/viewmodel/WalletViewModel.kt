package com.alrafen.news.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil

import unnamed.EventHub
import unnamed.PointInfoHolder
import unnamed.TimeUtil
import unnamed.UserSession
import unnamed.WalletRepository

class WalletViewModel : BaseViewModel<WalletRepository>() {

    companion object {
        @JvmStatic
        fun completeVideoTask(
            model: WalletViewModel,
            dayTask: TaskCenterData.PointDailyTask,
            onSuccess: (ReceiveGoldData) -> Unit
        ) {
            val onError: () -> Unit = {}
            model.launch({
                val par = HashMap<String, String>()
                par["dailyType"] = dayTask.type.toString()
                execute { api.v4ReceiveDailyTaskPoint(par) }

            }, {
            }, {
                onError.invoke()
            })

        }

        /**
         * 检查新用户优惠是否领取
         */
        @JvmStatic
        fun isNewUserWelfareReceived(): Boolean {
            // The key holds the user id, so each account has its own flag. It defaults to false
            // when nothing has been stored.
            val key = "newUserWelfareReceived:" + UserSession.userId
            return MmkvUtil[false, key] as Boolean

        }

        /**
         * 检查浮动红包是否已达到最大领取次数
         */
        @JvmStatic
        fun isFloatPackageReachedMaxTime(): Boolean {
            // Stores a timestamp, not a count. The limit counts as reached only if that time falls
            // today, and the default 0 means it was never reached.
            var maxTime = MmkvUtil[0L, "float_package_reached_max_time"] as Long
            return TimeUtil.isToday(maxTime)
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
                    onSuccess.invoke(it.data)
                    //更新金币
                    EventHub.getDefault().post(UpdateGoldEvent())
                    //更新 daily 任务列表
                    if (dayTask.type == 2 || dayTask.type == 4) {
                        // Only daily types 2 and 4 bump the local completion count; other types
                        // keep the count they had.
                        dayTask.completeNumber += 1
                    }

                    // Runs only if the task center data is already loaded. The same object is
                    // changed in place, and reassigning it makes observers see the new point and
                    // money.
                    model.taskCenterLiveData.value?.let { value ->
                        val data = it.data as ReceiveGoldData
                        value.point = data.point
                        value.money = data.money
                        // Keeps the shared point info in step with the task center totals returned
                        // by the server.
                        PointInfoHolder.pointInfo.money = data.money
                        PointInfoHolder.pointInfo.point = data.point
                        model.taskCenterLiveData.value = value
                    }
                }
            }, {
                onError.invoke()
            })
        }
    }

    @JvmField
    val pointInfo = MutableLiveData<Any>()

    /**
     * 获取积分收益信息
     */
    fun getEarnPointInfo() {
        launch({
            execute { api.getEarnPointInfo() }
        }, {
            if (it is Result.Success) {
                // getEarnPointInfoV2 writes this same LiveData, so whichever reply arrives last is
                // what observers see.
                taskCenterLiveData.value = it.data
            }
        })
    }

    /**
     * 领取双倍积分 / 金币
     */
    fun receiveDoubleSignPoint(onFailure: () -> Unit, onSuccess: (Any?) -> Unit) {
        launch({
            execute { api.receiveDoubleSignPoint() }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
            } else {
                onFailure.invoke()
            }
        })
    }

    fun getEarnPointInfoV2() {
        launch({
            execute { api.getEarnPointInfoV2() }
        }, {
            if (it is Result.Success) {
                taskCenterLiveData.value = it.data
            }
        })

    }

    /**
     * 查询新用户优惠信息
     */
    fun getNewUserWelfareInfo() {
        // Once the welfare is marked received for this user, no request is made and newUserWelfare
        // keeps its old value.
        if (isNewUserWelfareReceived()) {
            return
        }
        launch({
            execute { api.getNewUserWelfareInfo() }
        }, {
            if (it is Result.Success) {
                newUserWelfare.value = it.data
            }
        })
    }

    @JvmField
    val signInResult = MutableLiveData<Any>()

    fun getPointInfo() {
        launch({
            execute { api.getPointInfo() }
        }, {
            if (it is Result.Success) {
                pointInfo.value = it.data
            }
        })
    }

    fun signIn(onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        launch({
            execute { api.signIn() }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
            } else {
                // Passes the whole failed result, not just its data.
                onError.invoke(it)
            }
        })
    }

    fun completeDayTaskHot(type: Int) {
        launch({
            val par = HashMap<String, String>()
            par["dailyType"] = type.toString()
            execute { api.dailyTaskPoint(par) }
        }, {
        }, {
        })
    }

    /**
     * 领取新客福利
     */
    fun receiveNewCustomerWelfare(number: String, onSuccess: (Any?) -> Unit) {
        launch({
            execute { api.receiveNewCustomerWelfare(number) }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
                // Reloads the task center after a successful claim so the shown totals include the
                // new points.
                getEarnPointInfo()
            }
        })
    }

    fun doublePoint(doublePointSecret: String, onSuccess: (Any?) -> Unit) {
        launch({
            execute { api.doublePoint(doublePointSecret) }
        }, {
            if (it is Result.Success) {
                // The data goes both to observers of signInResult and to the callback.
                signInResult.value = it.data
                onSuccess.invoke(it.data)
            }
        })
    }

    @JvmField
    val newUserWelfare = MutableLiveData<Any>()

    /**
     * 领取浮动红包
     */
    fun receiveFloatPackagePoint(type: Int, onFailure: () -> Unit, onSuccess: (Any?) -> Unit) {
        launch({
            execute { api.receiveFloatPackagePoint(type) }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
            } else {
                onFailure.invoke()
            }
        })
    }

    /**
     * Written by both earn-info loads and by completeDayTask.
     */
    @JvmField
    val taskCenterLiveData = MutableLiveData<TaskCenterData>()
}
