package com.ralterix.android.ad.workflow

import unnamed.ALogManager
import unnamed.FlowNode
import kotlin.jvm.functions.Function0

internal class InterstitialEnterAction(
    private val node: InterstitialNode,
    private val workFlow: FlowNode
) : Function0 {

    override fun invoke(): Any {
        // The workflow goes to ALogManager.proceed, and Unit satisfies the Any return type.
        ALogManager.proceed(workFlow)
        return Unit
    }
}
