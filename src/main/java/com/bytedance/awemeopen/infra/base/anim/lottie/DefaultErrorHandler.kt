/*
 * Default onError callback: casts its argument to Throwable, ignores it, and returns Unit.
 */
package com.bytedance.awemeopen.infra.base.anim.lottie

import kotlin.jvm.functions.Function1

internal object DefaultErrorHandler : Function1<Any?, Any?> {
    fun invoke(it: Throwable) {
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Throwable)
        return Unit
    }
}
