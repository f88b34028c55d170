package com.alrafen.news.ui.tab.wallet.ui

class FloatTextCClickListener(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.handleReceiveFloatPackage(fragment.mDataBinding.tvFloatC)
    }

}
