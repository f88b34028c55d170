/*
 * Click handler that forwards each click to the supplied onWithdraw callback.
 */
package com.ralterix.android.tools.redenvelope

internal class DoubleRewardWithdrawClick(
    private val onWithdraw: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onWithdraw()
    }
}
