/*
 * Drives the luck-wheel and daily sign-in screens by sending requests through getApi inside launch
 * and execute, then turning each Result into callbacks or toasts. Sign-in is a chain of steps. It
 * fetches earn-gold info, signs only when the date key stored in shared preferences differs from
 * today, saves the new point and money into the login info, shows a dialog, and after a video
 * offers a double-point request. The EarnGoldBean from the first step is changed along the way and
 * handed back through onSuccess. A null activity stops most calls with the generic network toast.
 */
package com.alrafen.news.model

import android.app.Activity
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.EarnGoldBean
import com.alrafen.news.bean.GetLuckBean
import com.alrafen.news.bean.LuckBean
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.net.BasePresenter
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.util.DialogUtils
import unnamed.AppContext
import unnamed.BaseRepository as BaseView
import unnamed.DateUtils
import unnamed.EventBusProvider
import unnamed.DebugLog as LoginInfoUtil
import unnamed.ToastUtils3

/**
 * 轮盘
 */
class LuckFragmentPresenter : BasePresenter<BaseView>() {

    /**
     * Spins the wheel: a Success hands its GetLuckBean to onSuccess. A Failure calls onError and
     * shows the server's errorMsg, while an Error or the last lambda calls onError and shows the
     * generic toast.
     */
    fun turntableDraw(
        activity: Activity?,
        onSuccess: (GetLuckBean) -> Unit,
        onError: () -> Unit
    ) {
        if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
        else launch({
            execute {
                // The request carries an empty map; no parameters are added.
                val map = hashMapOf<String, Int>()
                getApi().turntableDraw(map)
            }
        }, {
            if (it is Result.Success) {
                onSuccess(it.data)
            }
            if (it is Result.Failure) {
                onError()
                ToastUtils3.showToast(it.errorMsg)
            }
            if (it is Result.Error) {
                onError()
                ToastUtils3.showToast("当前网络不稳定，请重新操作")
            }
        }, {
            onError()
            ToastUtils3.showToast("当前网络不稳定，请重新操作")
        })
    }

    /**
     * 签到
     */
    fun startSign(activity: Activity?, onSuccess: (EarnGoldBean) -> Unit) {
        // The first request loads the earn-gold info; its data is the bean that later steps change
        // and return through onSuccess.
        launch({
            execute {
                val map = hashMapOf<String, String>()
                getApi().getEarnGoldInfo(map)
            }
        }, { earnGoldInfo ->
            if (earnGoldInfo is Result.Success) {
                val earnGoldBean = earnGoldInfo.data
                // 上次签到日期与今天不同时才签到
                val lastSign = AppContext.get().getSharedPreferences("sign:lastDate", 0)
                    .getString("sign:lastDate", "")
                // When today's key is already stored, no sign request is sent and the fetched bean
                // goes straight to onSuccess in the else branch.
                if (lastSign != DateUtils.todayKey()) {
                    launch({
                        execute {
                            val map = hashMapOf<String, String>()
                            getApi().doSign(map)
                        }
                    }, { signResult ->
                        if (signResult is Result.Success) {
                            EventBusProvider.getBus().post(SignSuccessEvent())
                            val context = AppContext.get()
                            val today = DateUtils.todayKey()
                            // Writing today's key to the same preference file and key read above
                            // is what blocks a second sign on the same day; without this write,
                            // every call would sign again.
                            val editor = context.getSharedPreferences("sign:lastDate", 0).edit()
                            editor.putString("sign:lastDate", today)
                            editor.apply()
                            // signDay is taken before the increment, so the two agree: with
                            // continuityDays 3, the dialog shows day 4 and the bean afterwards
                            // holds 4.
                            val signDay = earnGoldBean.continuityDays + 1
                            earnGoldBean.continuityDays ++
                            val signResultData = signResult.data
                            val receivePoint = signResultData.receivePoint
                            val loginInfo = LoginInfoUtil.getLoginInfo()
                            val point = signResultData.point
                            val money = signResultData.money
                            // The totals from the sign response overwrite the cached point and
                            // money only when login info exists; with none, nothing is stored.
                            if (loginInfo != null) {
                                loginInfo.point = point
                                loginInfo.money = money
                                LoginInfoUtil.saveLoginInfo(loginInfo)
                            }
                            // The first dialog callback starts a video and then requests double
                            // points; the second passes the bean to onSuccess undoubled. The
                            // activity must be an AdBaseActivity here, or the cast throws.
                            if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                            else DialogUtils.showLucySignDialog(activity, signDay, receivePoint, { btn ->
                                if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                                else AdBaseActivity.startVideo(activity as AdBaseActivity<*, *>, {
                                    launch({
                                        val map = hashMapOf<String, String>()
                                        // The secret comes from the earn-gold info fetched at the
                                        // start, not from the sign response.
                                        map["doublePointSecret"] = earnGoldInfo.data.doubleSignedSecret
                                        execute {
                                            getApi().receiveDoublePointOld(map)
                                        }
                                    }, { doublePointGetResult ->
                                        if (doublePointGetResult is Result.Success) {
                                            // showLucySignDialog closed the dialog before the tap reached btn (the tapped view).
                                            val resultData = doublePointGetResult.data
                                            val receiveDouble = resultData.receivePoint
                                            val doubleLoginInfo = LoginInfoUtil.getLoginInfo()
                                            val doublePoint = resultData.point
                                            val doubleMoney = resultData.money
                                            // As in the sign step, the totals from the
                                            // double-point response replace the cached point and
                                            // money when login info exists.
                                            if (doubleLoginInfo != null) {
                                                doubleLoginInfo.point = doublePoint
                                                doubleLoginInfo.money = doubleMoney
                                                LoginInfoUtil.saveLoginInfo(doubleLoginInfo)
                                            }
                                            // Marks the returned bean as doubled before it reaches
                                            // onSuccess.
                                            earnGoldBean.doubleSigned = 1
                                            if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                                            else {
                                                DialogUtils.showLucyCommonDialog(activity, false, receiveDouble, resultData.point, resultData.money.toFloat(), 0, {}, {
                                                    if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                                                })
                                                // onSuccess runs right after the dialog is shown,
                                                // not when the dialog closes.
                                                onSuccess(earnGoldBean)
                                            }
                                        } else if (doublePointGetResult is Result.Error) {
                                            // An Error here still ends the flow with the bean,
                                            // whose doubleSigned value is left as it was.
                                            onSuccess(earnGoldBean)
                                            ToastUtils3.showToast("当前网络不稳定，请重新操作")
                                        }
                                    }, {
                                        onSuccess(earnGoldBean)
                                        ToastUtils3.showToast("当前网络不稳定，请重新操作")
                                    })
                                })
                            }, {
                                onSuccess(earnGoldBean)
                                if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                            })
                        } else if (signResult is Result.Error) ToastUtils3.showToast("当前网络不稳定，请重新操作")
                    }, {
                        // On this path onSuccess is not called, so the caller receives no bean.
                        ToastUtils3.showToast("当前网络不稳定，请重新操作")
                    })
                } else onSuccess(earnGoldBean)
            } else if (earnGoldInfo is Result.Error) ToastUtils3.showToast("当前网络不稳定，请重新操作")
        }, {
            ToastUtils3.showToast("当前网络不稳定，请重新操作")
        })
    }

    /**
     * 普通加积分
     */
    fun showReceivePoint(
        activity: Activity?,
        msg: Int,
        point: Int,
        money: Float,
        index: Int,
        onSuccess: () -> Unit
    ) {
        if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
        else {
            // onSuccess runs as soon as commonReceivePoint returns, with an empty string and the
            // false and true flags passed alongside the caller's values.
            commonReceivePoint(activity, "", false, msg, point, money, index, true)
            onSuccess()
        }
    }

    fun getAgainNumber(activity: Activity?, onSuccess: (Result<Any?>?) -> Unit) {
        if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
        else launch({
            execute {
                val map = hashMapOf<String, String>()
                getApi().getAgainNumber(map)
            }
        }, {
        }, {
            // A failed call shows the generic network toast.
            ToastUtils3.showToast("当前网络不稳定，请重新操作")
        })
    }

    /**
     * 轮盘信息
     */
    fun getTurntableData(activity: Activity?, onSuccess: (LuckBean?) -> Unit) {
        if (activity == null) ToastUtils3.showToast("当前网络不稳定，请重新操作")
        else launch({
            execute {
                val map = hashMapOf<String, Int>()
                getApi().turntableInfo(map)
            }
        }, {
            // Only a Success reaches onSuccess; Failure and Error results end with no toast, while
            // the last lambda shows one.
            if (it is Result.Success) onSuccess(it.data)
        }, {
            ToastUtils3.showToast("当前网络不稳定，请重新操作")
        })
    }
}
