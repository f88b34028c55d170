/*
 * Failure callback that ignores the code it receives and runs inValid and then always, so always
 * also runs on the failure path.
 */
package com.alrafen.news.ad.base

import kotlin.jvm.functions.Function1
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class StartRewardVideoAD3(
    private val inValid: Function0<Unit>,
    private val always: Function0<Unit>
) : Function1<Any?, Unit> {
    override fun invoke(code: Any?): Unit {
        inValid.invoke()
        always.invoke()
        return Unit
    }
}
