package com.alrafen.news.util

import android.app.Dialog
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.weight.CustomDialog

/**
 * The gold dialog as the medal and reward-centre screens call it: DialogHelper's gold dialog, with the
 * double button handing its dialog to onCancel and the close button calling onGoldEvent.
 */
object DialogUtil {
    fun showGetGoldDialog(
        activity: AdBaseActivity<*, *>,
        receiveData: ReceiveGoldData,
        onCancel: (Dialog) -> Unit,
        onGoldEvent: () -> Unit
    ): CustomDialog {
        lateinit var dialog: CustomDialog
        dialog = DialogHelper.showGetGoldDialog(activity, receiveData, { onCancel(dialog) }, onGoldEvent)
        return dialog
    }
}
