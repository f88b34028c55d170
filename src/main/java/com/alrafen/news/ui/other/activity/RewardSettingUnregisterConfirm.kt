package com.alrafen.news.ui.other.activity

import kotlin.jvm.functions.Function1

internal class RewardSettingUnregisterConfirm(
    private val activity: RewardSettingActivity
) : Function1  {

    /**
     * The argument is ignored; every call asks the view model to unregister.
     */
    override fun invoke(p1: Any?): Any? {
        activity.viewModel.unregister()
        return Unit
    }
}
