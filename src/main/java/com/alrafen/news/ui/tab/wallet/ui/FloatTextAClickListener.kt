package com.alrafen.news.ui.tab.wallet.ui

class FloatTextAClickListener(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.handleReceiveFloatPackage(fragment.mDataBinding.tvFloatA)
    }

}
