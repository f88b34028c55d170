/*
 * A click callback that ignores its View and asks the activity's view model to unregister.
 */
package com.alrafen.news.ui.other.activity

import kotlin.jvm.functions.Function1

internal class RewardSettingUnregisterConfirm(
    private val activity: RewardSettingActivity
) : Function1<android.view.View, Unit> {

    override fun invoke(p1: android.view.View) {
        activity.viewModel.unregister()
        return Unit
    }
}
