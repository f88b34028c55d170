/*
 * Click handler that hands the tvFloatA view to the fragment's handleReceiveFloatPackage and
 * ignores the click argument.
 */
package com.alrafen.news.ui.tab.wallet.ui

class FloatTextAClickListener(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(EarnFragment) { fragment.handleReceiveFloatPackage(fragment.mDataBinding.tvFloatA) }
    }

}
