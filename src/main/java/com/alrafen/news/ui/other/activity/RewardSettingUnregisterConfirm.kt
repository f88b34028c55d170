package com.alrafen.news.ui.other.activity

import unnamed.OneArgFunction

internal class RewardSettingUnregisterConfirm(
    private val activity: RewardSettingActivity
) : OneArgFunction  {

    /**
     * The argument is ignored; every call asks the view model to unregister.
     */
    override fun invoke(p1: Any?): Any? {
        activity.viewModel.unregister()
        return Unit
    }
}
