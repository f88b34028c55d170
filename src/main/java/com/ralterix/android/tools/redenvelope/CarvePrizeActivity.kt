/*
 * Hosts a CarvePrizeFragment: initView replaces the content of the layout's container with a new
 * fragment whose arguments set startDoublePoint to false.
 */
package com.ralterix.android.tools.redenvelope

import android.os.Bundle
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

class CarvePrizeActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }

    /**
     * This is read lazily from the launching intent on first access, and it is 0 when the extra is
     * absent.
     */
    private val startDoublePoint: Int by lazy {
        intent.getIntExtra("startDoublePoint", 0)
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_carve_prize
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_care_prize_container, CarvePrizeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("startDoublePoint", false)
                }
            })
            .commit()
    }
}
