package com.ralterix.android.ad.workflow

import unnamed.WorkFlow
import kotlin.jvm.functions.Function0

internal class InterstitialEnterAction(
    private val node: InterstitialNode,
    private val workFlow: WorkFlow
) : Function0<Unit> {

    override fun invoke() {
        // The workflow goes on with its next node.
        workFlow.next()
    }
}
