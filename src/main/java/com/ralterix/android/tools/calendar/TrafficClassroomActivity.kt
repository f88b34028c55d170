/*
 * Shows one of three explanatory traffic sections, chosen by the type extra. Other screens start
 * it through openTrafficClassroom, which packs the layout, ad type, status-bar flag, section index
 * and a config object into the intent. initView reads the type and config back, sets the title
 * from the config and makes the matching section visible. The back view finishes the activity.
 */
package com.ralterix.android.tools.calendar

import unnamed.click
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

class TrafficClassroomActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    companion object {
        /** Opens the classroom section [type] (0 exception, 1 conversion, 2 problems) with the default config. */
        fun openTrafficClassroom(activity: androidx.fragment.app.FragmentActivity, type: Int, layoutResId: Int?, adType: Int, darkId: Boolean) {
            // layoutResId is unwrapped with !!, so a null value throws before any intent is sent.
            val intent = android.content.Intent(activity, TrafficClassroomActivity::class.java)
            intent.putExtra("layoutResID", layoutResId!!)
            intent.putExtra("ad_type", adType)
            intent.putExtra("darkID", darkId)
            intent.putExtra("type", type)
            intent.putExtra("config", TrafficCalendarConfig())
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_traffic_classroom

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // The intent must carry a TrafficCalendarConfig under "config", or this cast throws.
        // Starting the activity through openTrafficClassroom guarantees that extra is present.
        val config = intent.getSerializableExtra("config") as TrafficCalendarConfig
        val titleTv = findViewById<TextView>(R.id.must_title_tv)
        val backAny = findViewById<View>(R.id.must_back_any)
        val exceptionAny = findViewById<View>(R.id.must_exception_any)
        val conversionAny = findViewById<View>(R.id.must_conversion_any)
        val problemAny = findViewById<View>(R.id.must_problem_any)

        backAny?.click(2000L) {
            finish()
        }
        // A type outside 0 to 2 changes neither the title nor the visibility of any of the three
        // sections.
        when (type) {
            0 -> {
                titleTv?.text = config.classroomTitleException
                exceptionAny?.visibility = View.VISIBLE
            }

            1 -> {
                titleTv?.text = config.classroomTitleConversion
                conversionAny?.visibility = View.VISIBLE
            }

            2 -> {
                titleTv?.text = config.classroomTitleProblem
                problemAny?.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
    }
}
