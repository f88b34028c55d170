/*
 * Lets the user pick one of twelve time slots and a left or right eye, then shows the matching
 * text from a table of 24 in a dialog. initView wires every control: the time picker writes
 * hourIndex and the slot label, and the eye views and checkboxes call selectEye, which writes
 * eyeSide. The query button reads both values. It refuses to show a result until both are set, so
 * the two selections may be made in either order.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import unnamed.DialogShowAnimListener
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.weight.SmoothCheckBox
import com.wx.wheelview.widget.WheelView.WheelViewStyle as WheelStyle
import unnamed.click as onClick

/**
 * Screen state lives in the nullable view fields and the two selection ints, all filled or changed
 * only inside initView and selectEye.
 */
class SaccadeActivity : BaseLibActivity<BaseViewModel<*>>() {

    var timePickView: View? = null
    var timePickText: TextView? = null
    var leftEyeView: View? = null
    var leftEyeCheckBox: SmoothCheckBox? = null
    var rightEyeView: View? = null
    var rightEyeCheckBox: SmoothCheckBox? = null
    var queryView: View? = null
    var queryAdImage: ImageView? = null

    // 0 = left eye, 1 = right eye, -1 = not chosen yet
    var eyeSide: Int = -1
    /**
     * Index into timeSlots, or -1 until the picker's confirm button has run; once set it stays
     * within 0 to 11.
     */
    var hourIndex: Int = -1
    val timeSlots = arrayListOf(
        "子时(23:00-01:00)", "丑时(01:00-03:00)", "寅时(03:00-05:00)", "卯时(05:00-07:00)",
        "辰时(07:00-09:00)", "巳时(09:00-11:00)", "午时(11:00-13:00)", "未时(13:00-15:00)",
        "申时(15:00-17:00)", "酉时(17:00-19:00)", "戌时(19:00-21:00)", "亥时(21:00-23:00)"
    )

    // First 12 entries are for the left eye, the next 12 for the right eye, each in time-slot order
    val resultTexts = arrayListOf(
        "贵人相助，会有不错的好运，注意身边出现的人哦！", // 子时
        "最近出现的烦心事比较多，大小事情困扰着你，适当给自己放松一下。", // 丑时
        "有朋自远方来，许久未见的亲朋好友可能会来看你。", // 寅时
        "贵人/贵客来访，让你的生活出现转机，多注意留意身边出现的新面孔。", // 卯时
        "许久不见的朋友可能会再次相逢。", // 辰时
        "可能近来有好处可以捞，目前的你颇有利用价值，别人都会让你三分。", // 巳时
        "长期耕耘的事情可能会有结果，即将松一口气，准备享受成果吧。", // 午时
        "打赌或玩麻将需要注意哦，不要输光的时候才后悔。", // 未时
        "想到的事情可以马上去做，最近成功的几率很大。", // 申时
        "近来虽然很忙，好在事情都会有好的结果，帮助别人的同时也在帮助自己。", // 酉时
        "不要怕事情多，脚踏实地的去做，很多问题都会随着你的探索迎刃而解。", // 戌时
        "近来的你可能受到多方肯定，再加把劲，成为更好的自己。", // 亥时

        "有人请你吃饭，可以省下一笔钱，但目的不明，要仔细斟酌。", // 子时
        "有人在思念着你，可能是家中长辈，如果太久没见，打个电话问候一下吧。", // 丑时
        "喜事将近，可能是钱财也可能是事业，大胆抓住身边出现的机会。", // 寅时
        "平安顺利，如果你在忧思可能会发生危险的事情，吉人自有天相，放宽心吧。", // 卯时
        "钱财/好事可能不知不觉流失，在花钱/近期事项上，多加注意。", // 辰时
        "身边可能出现对你不利的人/事，如果近期有工作变动/要事发生，需多加小心。", // 巳时
        "可能会发生不好的事情，为人处事需谨言慎行。", // 午时
        "可能会有略小的好事发生，虽小但也是好事，期待一下吧。", // 未时
        "有异性在想你哦，也可能你的贵人是最近出现的异性，赶快回忆一下吧。", // 申时
        "可能会认识新的朋友，趣味相同。", // 酉时
        "可能要去参加朋友/同事举办的聚会，打扮的漂亮一点，没准会有好事发生。", // 戌时
        "注意口舌之争，莫议他人是非，否则可能会招来麻烦。" // 亥时
    )

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_saccade

    /**
     * Views must be looked up before the click handlers run, since those handlers read the fields
     * assigned just below.
     */
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(statusBarStyle)
            init()
        }

        findViewById<View>(R.id.must_back_any).onClick(2000) {
            finish()
        }

        timePickView = findViewById(R.id.must_time_pick_any)
        timePickText = findViewById(R.id.must_time_pick_tv)
        leftEyeView = findViewById(R.id.must_eye_left_any)
        leftEyeCheckBox = findViewById(R.id.must_eye_left_scb)
        rightEyeView = findViewById(R.id.must_eye_right_any)
        rightEyeCheckBox = findViewById(R.id.must_eye_right_scb)
        queryView = findViewById(R.id.must_query_any)
        queryAdImage = findViewById(R.id.must_query_ad_iv)

        // The time slot is checked before the eye, so with neither chosen only the time prompt
        // appears.
        queryView?.onClick(2000) {
            if (hourIndex == -1) {
                Toast.makeText(this, "请选择时辰", Toast.LENGTH_SHORT).show()
            } else if (eyeSide == -1) {
                Toast.makeText(this, "请选择左/右眼", Toast.LENGTH_SHORT).show()
            } else {
                // The right-eye texts are offset by 12; for example, hourIndex 3 with eyeSide 1
                // reads resultTexts[15].
                val text = if (eyeSide == 0) resultTexts[hourIndex] else resultTexts[hourIndex + 12]
                val dialog = Dialog(this, R.style.DialogStyle)
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_saccade_result, null)
                view.findViewById<View>(R.id.must_cancel_any)?.onClick(2000) { dialog.dismiss() }
                // A fallback string is shown if the chosen entry is empty, so the dialog never
                // displays blank content.
                view.findViewById<TextView>(R.id.must_content_tv)?.text = if (text.isEmpty()) "无" else text
                dialog.setContentView(view)
                dialog.setOnShowListener(DialogShowAnimListener(4, dialog))
                dialog.show()
            }
        }

        // When the extra is missing the default of 1 keeps the ad image visible; any other value
        // hides it.
        val queryType = intent.getIntExtra("QUERY_TYPE", 1)
        if (queryType != 1) {
            queryAdImage?.visibility = View.GONE
        }

        leftEyeView?.onClick(2000) { selectEye(this, true) }
        rightEyeView?.onClick(2000) { selectEye(this, false) }
        leftEyeCheckBox?.onClick(2000) { selectEye(this, true) }
        rightEyeCheckBox?.onClick(2000) { selectEye(this, false) }

        timePickView?.onClick(2000) {
            // Opens the wheel on the current slot, or on the first slot while nothing has been
            // picked yet (-1 becomes 0).
            val selected = if (hourIndex <= 0) 0 else hourIndex
            val onPicked: (Int) -> Unit = { index ->
                hourIndex = index
                timePickText?.text = "${timeSlots[index]} >"
            }
            // The closures capture this local. Scrolling updates only the local copy, and
            // hourIndex changes only when confirm is pressed; cancel leaves the earlier choice
            // untouched. Confirming without scrolling commits the slot the wheel opened on.
            var pickedIndex = selected
            val dialog = Dialog(this, R.style.DialogStyle)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_pick, null)
            view.findViewById<View>(R.id.must_cancel_any)?.onClick(2000) { dialog.dismiss() }
            view.findViewById<View>(R.id.must_confirm_any)?.onClick(2000) {
                onPicked(pickedIndex)
                dialog.dismiss()
            }
            view.findViewById<WheelView<String>>(R.id.must_wheel_view)?.let { wheel ->
                wheel.setWheelAdapter(ArrayWheelAdapter(this))
                wheel.setWheelData(timeSlots)
                wheel.setSelection(selected)
                wheel.setLoop(true)
                val wheelStyle = WheelStyle()
                wheelStyle.textSize = 15
                // If a colour string fails to parse, the style gets -1 instead of the exception
                // propagating.
                wheelStyle.textColor = try { Color.parseColor("#4D333333") } catch (e: Exception) { -1 }
                wheelStyle.selectedTextSize = 18
                wheelStyle.selectedTextColor = try { Color.parseColor("#333333") } catch (e: Exception) { -1 }
                wheelStyle.backgroundColor = try { Color.parseColor("#F0F0F0") } catch (e: Exception) { -1 }
                wheel.setSkin(WheelView.Skin.Holo)
                wheel.setStyle(wheelStyle)
                wheel.setOnWheelItemSelectedListener { position, _ -> pickedIndex = position }
            }
            dialog.setContentView(view)
            dialog.setOnShowListener(DialogShowAnimListener(3, dialog))
            // With cancel disabled, the back key and outside taps do not close the picker, so only
            // the cancel and confirm buttons end it.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun initData() {}

    companion object {
        /**
         * Both checkboxes are cleared before one is set, so at most one eye shows as checked. It
         * also makes a repeated click on the same eye leave that eye selected rather than toggling
         * it off. eyeSide becomes 0 for left and 1 for right, matching the offset used when the
         * query reads resultTexts.
         */
        fun selectEye(activity: SaccadeActivity, left: Boolean) {
            activity.leftEyeCheckBox?.isChecked = false
            activity.rightEyeCheckBox?.isChecked = false
            if (left) {
                activity.eyeSide = 0
                activity.leftEyeCheckBox?.isChecked = true
            } else {
                activity.eyeSide = 1
                activity.rightEyeCheckBox?.isChecked = true
            }
        }
    }
}
