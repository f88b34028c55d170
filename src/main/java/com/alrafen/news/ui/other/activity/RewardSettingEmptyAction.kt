/*
 * A stateless singleton callback that takes nothing and does nothing.
 */
package com.alrafen.news.ui.other.activity

import kotlin.jvm.functions.Function0

internal object RewardSettingEmptyAction : Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
