/*
 * Ticks the dialog's agreement checkbox, then runs the callback 500 ms later through the
 * checkbox's view.
 */
package com.alrafen.news.dialog

import unnamed.CallbackRunnable

class AgreementCheckAction(private val dialog: WXLoginDialog, private val callback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        dialog.ivAgreement.setSelected(true)
        dialog.ivAgreement.postDelayed(CallbackRunnable(callback), 500)
    }
}
