/*
 * Lets the user pick one sign for each side from two six-column grids and then opens
 * ZodiacMatchResultActivity with both picks. Each adapter keeps its own selectedPosition, which a
 * tap sets. The query button reads both positions and sends the signs, darkMode and an optional
 * layout id from the incoming intent as extras. initView must run before any click, because it
 * binds the views and attaches the adapters.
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
import unnamed.click

class ZodiacMatchActivity : BaseLibActivity<BaseViewModel<*>>() {


    lateinit var backButton: View


    lateinit var femaleRecycler: RecyclerView

    lateinit var maleRecycler: RecyclerView

    /**
     * Both adapters share these twelve signs, so the six-column grids below lay each set out as
     * two rows of six.
     */
    val zodiacSigns = arrayListOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    lateinit var queryView: View

    /**
     * Both adapters are created lazily over the same list and are first touched when initView
     * attaches them; the boolean is true for the female grid and false for the male one.
     */
    val femaleAdapter: ZodiacMatchAdapter by lazy {
        ZodiacMatchAdapter(zodiacSigns, true)
    }
    val maleAdapter: ZodiacMatchAdapter by lazy {
        ZodiacMatchAdapter(zodiacSigns, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zodiac_match
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkMode)
            .init()


        backButton = findViewById(R.id.must_title_back_any)
        femaleRecycler = findViewById(R.id.must_female_zodiac_rv)
        maleRecycler = findViewById(R.id.must_male_zodiac_rv)
        queryView = findViewById(R.id.must_query_zodiac_any)
        femaleRecycler.layoutManager = GridLayoutManager(this, 6)
        femaleRecycler.adapter = femaleAdapter
        maleRecycler.layoutManager = GridLayoutManager(this, 6)
        maleRecycler.adapter = maleAdapter

        backButton.click(2000L, action = {
            finish()
        })

        //itemView点击事件
        femaleAdapter.setOnItemClickListener { adapter, view, position ->
            femaleAdapter.selectedPosition = position
            // Rebinds every item, so the previously picked cell is refreshed as well as the tapped
            // one.
            femaleAdapter.notifyDataSetChanged()
        }
        maleAdapter.setOnItemClickListener { adapter, view, position ->
            maleAdapter.selectedPosition = position
            maleAdapter.notifyDataSetChanged()
        }

        // The incoming extra is read before the local intent below is declared, so it still refers
        // to this activity's intent. A value of 0 counts as absent and is not forwarded.
        queryView.click(2000L, action = {
            val layoutResId = intent.getIntExtra("resultLayoutResID", 0).takeIf { it != 0 }
            val defaultResultCode = ZodiacMatchResultActivity.defaultResultCode
            val darkID = darkMode
            val menzodiac = maleAdapter.data[maleAdapter.selectedPosition]
            val womenzodiac = femaleAdapter.data[femaleAdapter.selectedPosition]

            var intent = Intent(this, ZodiacMatchResultActivity::class.java)
            if (layoutResId != null) {
                // The value is forwarded under a different key, layoutResID, than the one it was
                // read from.
                intent.putExtra("layoutResID", layoutResId)
            }
            intent.putExtra("menWord", menzodiac)
            intent.putExtra("womenWord", womenzodiac)
            intent.putExtra("darkID", darkID)
            startActivity(intent)
        })
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    companion object {
        const val defaultValue: Int = 0
    }
}
