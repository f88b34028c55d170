package com.ralterix.android.ad.workflow

import unnamed.FlowNode
import kotlin.jvm.functions.Function0

internal class InterstitialEnterAction(
    private val node: InterstitialNode,
    private val workFlow: FlowNode
) : Function0<Unit> {

    override fun invoke() {
        // The workflow goes on with its next node.
        workFlow.next()
    }
}
