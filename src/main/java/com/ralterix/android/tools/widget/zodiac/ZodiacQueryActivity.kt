/*
 * Shows the twelve zodiac signs in a grid, lets the user select one, and opens
 * ZodiacQueryResultActivity with that entry's text as the "keyword" extra. The boolean "textview"
 * intent extra picks one of two layouts. In that mode the grid has six columns and each entry has
 * a white and a black mipmap. Otherwise it has four columns and one drawable per entry. The
 * current choice lives in the adapter's selectedPosition: item clicks write it, the reset button
 * clears it, and the query button reads it.
 */
package com.ralterix.android.tools.widget.zodiac

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ErrorInfo
import unnamed.click

class ZodiacQueryActivity : BaseLibActivity<BaseViewModel<*>>() {

    lateinit var ivBack: View
    lateinit var rvZodiac: RecyclerView
    lateinit var zodiacQuery: View
    lateinit var zodiacReset: View

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zodiac_query
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.must_title_bar_any)
            .statusBarDarkFont(statusBarDarkFont)
            .init()

        ivBack = findViewById(R.id.must_back_any)
        rvZodiac = findViewById(R.id.must_zodiac_rv)
        zodiacQuery = findViewById(R.id.must_zodiac_query_any)
        zodiacReset = findViewById(R.id.must_zodiac_reset_any)

        ivBack.click(2000) {
            finish()
        }

        // The span count here and the first argument of the matching NewGridDividerItemDecoration
        // below are both 6 or both 4, so change them together or the spacing will not match the
        // columns.
        rvZodiac.layoutManager = GridLayoutManager(this, if (isTextMode) 6 else 4)
        rvZodiac.addItemDecoration(
            if (isTextMode) NewGridDividerItemDecoration(
                6,
                rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_rowSpacing_flag).toInt(),
                rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_columnSpacing_flag).toInt()
            ) else
                NewGridDividerItemDecoration(
                    4,
                    rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_rowSpacing).toInt(),
                    rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_columnSpacing).toInt()
                )
        )

        rvZodiac.adapter = zodiacAdapter

        zodiacQuery.click(2000) {
            // keyword stays null unless selectedPosition is a valid index into the adapter's data,
            // so a reset value of -1 ends in the toast instead of a launch.
            var keyword: String? = null
            zodiacAdapter.let {
                // For example, tapping the third cell sets selectedPosition to 2, which passes the
                // bounds check and yields "虎" as the keyword.
                if (it.selectedPosition >= 0 && it.selectedPosition < it.data.size) {
                    keyword = it.data[it.selectedPosition].message
                }
            }
            if (keyword.isNullOrEmpty()) {
                showToast("请先选择生肖")
            } else {
                val intent = Intent(this, ZodiacQueryResultActivity::class.java)
                intent.putExtra("darkID", true)
                intent.putExtra("keyword", keyword)
                startActivity(intent)
            }
        }

        zodiacReset.click(2000) {
            zodiacAdapter.let {
                // -1 fails the selectedPosition >= 0 test in the query handler, so after a reset
                // the user must pick again before querying.
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
        }

        // Like reset, this rebinds every cell with notifyDataSetChanged, so the previously
        // selected cell redraws against the new selectedPosition as well as the tapped one.
        zodiacAdapter.setOnItemClickListener { _, _, position -> zodiacAdapter.selectedPosition = position; zodiacAdapter.notifyDataSetChanged() }
    }

    /**
     * Both lists hold the same twelve signs in the same order, so a position means the same sign
     * in either mode. Text mode passes a white and a black mipmap per entry. The other mode passes
     * one drawable and 0 in the third slot.
     */
    private val zodiacData by lazy {
        if (isTextMode) arrayListOf(
            ErrorInfo("鼠", R.mipmap.ic_zodiac_mouse_white, R.mipmap.ic_zodiac_mouse_black),
            ErrorInfo("牛", R.mipmap.ic_zodiac_cow_white, R.mipmap.ic_zodiac_cow_black),
            ErrorInfo("虎", R.mipmap.ic_zodiac_tiger_white, R.mipmap.ic_zodiac_tiger_black),
            ErrorInfo("兔", R.mipmap.ic_zodiac_rabbit_white, R.mipmap.ic_zodiac_rabbit_black),
            ErrorInfo("龙", R.mipmap.ic_zodiac_dragon_white, R.mipmap.ic_zodiac_dragon_black),
            ErrorInfo("蛇", R.mipmap.ic_zodiac_snake_white, R.mipmap.ic_zodiac_snake_black),
            ErrorInfo("马", R.mipmap.ic_zodiac_horse_white, R.mipmap.ic_zodiac_horse_black),
            ErrorInfo("羊", R.mipmap.ic_zodiac_sheep_white, R.mipmap.ic_zodiac_sheep_black),
            ErrorInfo("猴", R.mipmap.ic_zodiac_mokey_white, R.mipmap.ic_zodiac_mokey_black),
            ErrorInfo("鸡", R.mipmap.ic_zodiac_chick_white, R.mipmap.ic_zodiac_chick_black),
            ErrorInfo("狗", R.mipmap.ic_zodiac_dog_white, R.mipmap.ic_zodiac_dog_black),
            ErrorInfo("猪", R.mipmap.ic_zodiac_pig_white, R.mipmap.ic_zodiac_pig_black)
        ) else arrayListOf(
            ErrorInfo("鼠", R.drawable.ic_zodiac_1, 0),
            ErrorInfo("牛", R.drawable.ic_zodiac_2, 0),
            ErrorInfo("虎", R.drawable.ic_zodiac_3, 0),
            ErrorInfo("兔", R.drawable.ic_zodiac_4, 0),
            ErrorInfo("龙", R.drawable.ic_zodiac_5, 0),
            ErrorInfo("蛇", R.drawable.ic_zodiac_6, 0),
            ErrorInfo("马", R.drawable.ic_zodiac_7, 0),
            ErrorInfo("羊", R.drawable.ic_zodiac_8, 0),
            ErrorInfo("猴", R.drawable.ic_zodiac_9, 0),
            ErrorInfo("鸡", R.drawable.ic_zodiac_10, 0),
            ErrorInfo("狗", R.drawable.ic_zodiac_11, 0),
            ErrorInfo("猪", R.drawable.ic_zodiac_12, 0)
        )
    }

    /**
     * A missing "textview" extra defaults to false. Being lazy, the extra is read once, on first
     * use, and the value is then fixed for this activity.
     */
    private val isTextMode: Boolean by lazy { intent.getBooleanExtra("textview", false) }
    /**
     * The adapter is built from the same isTextMode value that chose the data list, column count
     * and decoration, so all four agree.
     */
    private val zodiacAdapter by lazy { ZodiacAdapter(zodiacData, isTextMode) }

    companion object {
        const val NO_REQUEST = 0
    }
}
