/*
 * Empty function object that can be passed wherever a no-argument callback is required.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

object CompleteVideoTaskNoop : Function0<Unit> {
    override fun invoke() {}
}
