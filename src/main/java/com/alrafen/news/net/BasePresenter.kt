/*
 * A base ViewModel that gives subclasses a reflectively built repository and a coroutine helper,
 * plus a shared point-claim flow. commonReceivePoint first writes the given point and money into
 * the stored login info, then shows a dialog. The dialog's first callback plays a video through
 * AdBaseActivity and then uses launch to request the double-point claim off the main thread. A
 * Success result updates and saves the same login info object and shows a second dialog. Any other
 * outcome shows the same toast message.
 */
package com.alrafen.news.net

import android.app.Activity
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.GetGoldBean
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.util.DialogHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BaseRepository
import unnamed.DebugLog
import unnamed.GenericUtils
import unnamed.Logger
import unnamed.ToastUtils3

open class BasePresenter<R : BaseRepository> : ViewModel() {

    // Repository instance created reflectively from the presenter's type argument
    val mRepository: R by lazy {
        // The object is built on first access. The class from GenericUtils.getGenericClass must
        // declare an accessible no-argument constructor, or newInstance throws.
        GenericUtils.getGenericClass(this).getDeclaredConstructor().newInstance() as R
    }

    fun commonReceivePoint(
        activity: Activity?,
        doubleSecret: String,
        showDialog: Boolean,
        receivePoint: Int,
        point: Int,
        money: Float,
        dialogPoint: Int = 0,
        isEncrypIm: Boolean = false,
    ) {
        // The point and money are saved before the activity null check, so the stored values
        // change even when no dialog is shown.
        val userInfo: LoginInfoBean? = DebugLog.getLoginInfo()
        userInfo?.let {
            it.point = point
            it.money = money.toDouble()
            DebugLog.saveLoginInfo(userInfo)
        }
        // For example, receivePoint 0 and dialogPoint 0 give 10, while receivePoint 5 and
        // dialogPoint 0 keep 0.
        val mDialogPoint = if (receivePoint == 0 && dialogPoint == 0) 10 else dialogPoint
        if (activity == null) {
            ToastUtils3.show("当前网络不稳定，请重新操作")
            return
        }
        DialogHelper.showLucyCommonDialog(activity, showDialog, receivePoint, point, money, mDialogPoint, {
            if (activity != null) {
                // The cast throws ClassCastException for an activity that is not an
                // AdBaseActivity.
                AdBaseActivity.startVideo(activity = activity as AdBaseActivity<*, *>) {
                    // This is the presenter's own launch, so the request and its callbacks are
                    // cancelled when the ViewModel is cleared.
                    launch(block = {
                        val par = HashMap<String, String>().apply { this["doublePointSecret"] = doubleSecret }
                        execute {
                            getApi().receiveDoublePointOld(par)
                        }
                    }, onSuccess = {
                        if (it is Result.Success<GetGoldBean>) {
                            // userInfo is the object read at the start of the method, so the
                            // server's values replace the ones saved earlier.
                            userInfo?.let { user ->
                                user.point = it.data.point
                            }
                            userInfo?.let { user ->
                                user.money = it.data.money
                            }

                            userInfo?.let {
                                DebugLog.saveLoginInfo(userInfo)
                            }
                            if (activity == null) {
                                ToastUtils3.show("当前网络不稳定，请重新操作")
                                return@launch
                            }
                            userInfo?.let {
                                DialogHelper.showLucyCommonDialog(
                                    activity,
                                    false,
                                    receivePoint,
                                    userInfo.point,
                                    userInfo.money.toFloat()
                                )
                            }
                        } else {
                            ToastUtils3.show("当前网络不稳定，请重新操作")
                        }
                    }, onError = {
                        ToastUtils3.show("当前网络不稳定，请重新操作")
                    })
                }
            } else {
                ToastUtils3.show("当前网络不稳定，请重新操作")
            }
        }, {})

    }

    /**
     * block runs on Dispatchers.IO, while onSuccess and onError run on viewModelScope's
     * main dispatcher; the job is cancelled with the ViewModel.
     */
    fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            // runCatching wraps only the IO work, so an exception thrown inside onSuccess is never
            // passed to onError.
            val result = runCatching {
                withContext(Dispatchers.IO) { block() }
            }
            result.onSuccess{
                onSuccess(it)
            }
            // Any exception from block but cancellation is logged with its stack trace before onError.
            result.onFailure {
                // runCatching also catches cancellation, so rethrowing keeps coroutine
                // cancellation working and stops onError from running on cancel.
                if (it is CancellationException) throw it
                Logger.logError(Log.getStackTraceString(it))
                onError(it)
            }
        }
    }

}
