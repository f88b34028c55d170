package com.ralterix.android.tools.calendar

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.FestivalTabClickListener

/** Festivals and solar terms: tabs 法定节假日 / 公众节日 / 二十四节气 over a pager of the three lists. */
class FestivalAndSolarTermActivity : BaseLibActivity<BaseViewModel<*>>() {

    @JvmField
    var viewPager2: ViewPager2? = null
    private val tabs = ArrayList<TextView>()

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_festival_and_solar_term

    override fun initView() {
        findViewById<TextView>(R.id.must_title_tv).text = "节日节气"
        findViewById<android.view.View>(R.id.must_back_iv).setOnClickListener(FestivalTabClickListener(this, 0))
        listOf(R.id.must_holidays_tv, R.id.must_public_vacation_tv, R.id.must_solar_term_tv).forEachIndexed { i, id ->
            tabs.add(findViewById<TextView>(id).apply { setOnClickListener(FestivalTabClickListener(this@FestivalAndSolarTermActivity, i + 1)) })
        }
        val pages = listOf<() -> Fragment>({ HolidaysFragment() }, { PublicVacationFragment() }, { SolarTermFragment() })
        viewPager2 = findViewById<ViewPager2>(R.id.must_view_pager_2_vp).apply {
            adapter = object : FragmentStateAdapter(this@FestivalAndSolarTermActivity) {
                override fun getItemCount() = pages.size
                override fun createFragment(position: Int) = pages[position]()
            }
            // all three pages stay on the window, as the app's other tab pagers keep theirs: a page taken off
            // during a layout (二十四节气, laid out ahead while the pager scrolls to 公众节日) lost the layout its list
            // had asked for when its data came, and showed no rows when brought back
            offscreenPageLimit = pages.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = selectTab(position)
            })
        }
        selectTab(0)
    }

    /** Marks tab [index] as the chosen one. */
    fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index; tab.setTextColor(if (i == index) 0xFFE53935.toInt() else 0xFF666666.toInt()) }
    }
}
