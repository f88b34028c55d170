/*
 * Same as the other float-text clicks but for tvTwo: the binding is cast on each invocation, and
 * the argument is unused.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.databinding.FragmentWalletBinding
import kotlin.jvm.functions.Function1

internal class FloatTextTwoClick(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val view = (fragment.mDataBinding as FragmentWalletBinding).tvTwo
        WalletFragment.handleFloatTextClick(fragment, view)
    }
}
