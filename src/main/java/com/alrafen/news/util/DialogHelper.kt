/*
 * Builds, shows and wires the app's reward, sign-in, permission and confirmation dialogs, one
 * method per dialog, each reporting button taps through caller-supplied callbacks. On its normal
 * path a method inflates a layout, looks up its views, fills text from its arguments or from
 * GoldConfig and DebugLog, attaches listeners, and only then sets the content view and cancel
 * rules and shows the dialog. showWithdrawNoticeDialog and showPermissionTip return their dialog
 * unshown, so the caller must show it. Several reward dialogs also start FeedAdLoader.loadFeedAd
 * into a container in the same layout and a SignAnimationCache shake or light effect, and stop the
 * shake on dismiss. Apart from the currentDialog field, no state lives in the object, so a caller
 * that needs to dismiss a dialog later must keep the returned reference.
 */
package com.alrafen.news.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ralterix.android.tools.redenvelope.RunHalfViewGroup
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.FeedAdLoader
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.databinding.DialogRejectPermissionTipsBinding
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.other.activity.LuckActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.weight.CustomDialog

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

import unnamed.AdCountdownTask
import unnamed.AgreementLinkSpan3
import unnamed.ConfigConstants2
import unnamed.DebugLog
import unnamed.DialogDismissListener2
import unnamed.GoldConfig
import unnamed.SignAnimationCache
import unnamed.isFastClick
import unnamed.click

// DialogUtils is the name most callers use for these dialogs.
typealias DialogUtils = DialogHelper

/**
 * A stateless singleton: each show method creates a new CustomDialog or Dialog, so two calls give
 * two independent dialogs, and the methods coordinate only through the callbacks they are passed.
 */
object DialogHelper {

    // The dialogs open with a short scale-in of their content.
    private fun showAnim(dialog: Dialog) = DialogInterface.OnShowListener {
        // The listener reads the window of the dialog it is given, so it must be passed the same
        // dialog it is installed on. The decor view is shrunk to 80% before the first frame and
        // grows back to full size over 200 ms.
        dialog.window?.decorView?.run { scaleX = 0.8f; scaleY = 0.8f; animate().scaleX(1f).scaleY(1f).setDuration(200).start() }
    }

    /**
     * When isFastClick() returns true, eight0 runs at once and an empty, never-shown dialog is
     * returned, so callers must not assume the returned dialog is visible.
     */
    fun showStartPlayDialog(eight0: () -> Unit, mActivity: MainActivity): CustomDialog {
        val dialogStartPlay = CustomDialog(mActivity)
        if (isFastClick()) {
            eight0.invoke()
            return dialogStartPlay
        }
        // Inflated with a null parent, so the root's layout params come from the dialog window
        // rather than from a container.
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_start_play, null)
        val ivOpen = inflate.findViewById<View>(R.id.iv_open)
        val tvPackageApp: TextView = inflate.findViewById(R.id.tv_package_app)
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)

        // The format string gets the app name as its single argument, so the string resource must
        // contain exactly one placeholder.
        tvPackageApp.text = String.format(
            mActivity.getString(R.string.dialog_start_play_app),
            mActivity.getString(R.string.app_name)
        )
        ivClose.visibility = View.VISIBLE
        SignAnimationCache.playShakeAnimation(ivOpen)
        // Both the open and close buttons only dismiss. eight0 runs from the dismiss listener, so
        // it fires exactly once whichever button is used.
        ivOpen.click(2000) {
            dialogStartPlay.dismiss()
        }
        // Registered before show() so that any dismissal, including one made by a caller through
        // the returned dialog, continues the flow via eight0.
        dialogStartPlay.setOnDismissListener({ eight0.invoke() })

        ivClose.click(2000) {
            dialogStartPlay.dismiss()
        }

        dialogStartPlay.setContentView(inflate)
        dialogStartPlay.setCancelable(false) //返回键不可以取消
        dialogStartPlay.show()
        return dialogStartPlay
    }

    //新人礼包
    fun showNewUserPackage(
        mActivity: Activity,
        eight0: () -> Unit,
        eight1: () -> Unit,
    ): CustomDialog {
        // Unlike showStartPlayDialog, the layout is inflated before the fast-click check, and on
        // that path eight1 runs and the unshown dialog is returned.
        val dialogNewUserPack = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_new_user_package, null)
        if (isFastClick()) {
            eight1.invoke()
            return dialogNewUserPack
        }
        val ivDailyPackage = inflate.findViewById<View>(R.id.iv_package)
        val ivOpen = inflate.findViewById<View>(R.id.iv_open)
        val ivClose = inflate.findViewById<View>(R.id.iv_close)
        SignAnimationCache.playShakeAnimation(ivOpen)
        // The close icon appears only 3000 ms after the view is inflated, so for the first three
        // seconds the user can only open the package.
        ivClose.postDelayed(
            { ivClose.visibility = View.VISIBLE }, 3000L
        )
        // Closing dismisses before calling eight1, so the callback sees the dialog already gone.
        ivClose.setOnClickListener(
                { dialogNewUserPack.dismiss(); eight1.invoke() }
        )

        // The package image and the open button both call eight0 without dismissing. The caller
        // must dismiss through the returned dialog once it has handled the open.
        ivDailyPackage.click(2000) {
            eight0.invoke()
        }
        ivOpen.click(2000) {
            eight0.invoke()
        }
        dialogNewUserPack.setContentView(inflate)
        dialogNewUserPack.setCancelable(false) //返回键不可以取消
        dialogNewUserPack.show()
        return dialogNewUserPack
    }

    //新人双倍礼包
    fun showDoubleNewUserPackage(
        mActivity: MainActivity,
        eight0: () -> Unit,
        eight1: () -> Unit,
    ): CustomDialog {
        val dialogNewUserPack = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_double_new_user_package, null)
        // The fast-click path mirrors showNewUserPackage: eight1, the close path, runs immediately
        // and nothing is shown.
        if (isFastClick()) {
            eight1.invoke()
            return dialogNewUserPack
        }
        inflate.findViewById<View>(R.id.iv_package)
        val ivOpen = inflate.findViewById<View>(R.id.iv_open)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        SignAnimationCache.playShakeAnimation(ivOpen)
        val tvDoubleTitle: TextView = inflate.findViewById(R.id.tv_double_title)
        tvDoubleTitle.text = String.format(
            mActivity.getString(R.string.dialog_start_play_app),
            mActivity.getString(R.string.app_name)
        )

        // There is no delayed reveal here, so the close icon keeps whatever visibility the layout
        // gives it.
        ivClose.setOnClickListener(
                { dialogNewUserPack.dismiss(); eight1.invoke() }
        )

        // Opening keeps the dialog on screen; only the close path dismisses it, and the caller
        // owns dismissal after eight0.
        ivOpen.click(2000) {
            eight0.invoke()
        }
        dialogNewUserPack.setContentView(inflate)
        dialogNewUserPack.setCancelable(false) //返回键不可以取消
        dialogNewUserPack.show()
        return dialogNewUserPack
    }

    //获得金币
    fun showGetGoldDialog(
        mActivity: AdBaseActivity<*, *>,
        goldEntiy: ReceiveGoldData,
        eightAd: (View) -> Unit = {},
        eightNotAd: () -> Unit,
    ): CustomDialog {
        val dialogGetGold = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_getgold, null)

        // When isFastClick() returns true, the dialog is never shown and eightNotAd runs as if the
        // user had closed it.
        if (isFastClick()) {
            eightNotAd.invoke()
            return dialogGetGold
        }

        val flStartDouble: View = inflate.findViewById(R.id.fl_start_double)
        val clNormalButton: ConstraintLayout = inflate.findViewById(R.id.cl_normal_button)
        val tvHappy: TextView = inflate.findViewById(R.id.tv_happy)

        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        val tvGetGold: TextView = inflate.findViewById(R.id.tv_get_gold)
        val tvWithdrawMoney: TextView = inflate.findViewById(R.id.tv_withdraw_money)
        val tvHaicha: TextView = inflate.findViewById(R.id.tv_haicha)
        val tvUnit: TextView = inflate.findViewById(R.id.tv_unit)
        val tvWithdrawDes: TextView = inflate.findViewById(R.id.tv_withdraw_des)
        val tvGoldBalance: TextView = inflate.findViewById(R.id.tv_gold_balance)
        val tvCountdownNum: TextView = inflate.findViewById(R.id.tv_countdownNum)
        val ivCenter: ImageView = inflate.findViewById(R.id.iv_center)
        // For account types 1 and 8 the double-reward button is hidden up front. The
        // accessDoublePoint branch below runs later and decides the final state. For example, type
        // 1 with accessDoublePoint 1 becomes visible again, while type 8 stays hidden in both
        // branches.
        if (goldEntiy.accountType == 1 || goldEntiy.accountType == 8) {
            flStartDouble.visibility = View.GONE
        }
        // Shows the balance as points and money straight from the response; the text is fixed
        // Chinese, not a string resource.
        tvGoldBalance.text = "金币余额${goldEntiy.point}≈${goldEntiy.money}元"

        // The normal collect button starts disabled. clNormalButton is handed to AdCountdownTask
        // below together with the countdown text.
        clNormalButton.isEnabled = false
        val adView: FrameLayout = inflate.findViewById(R.id.ad_view)
        // Loading starts before the dialog is shown, into the ad_view container of this layout.
        FeedAdLoader.loadFeedAd(mActivity, adView)

        //判断提现逻辑
        val leftGold = GoldConfig.getFirstWithdrawGold() - goldEntiy.point

        // Locale.ROOT keeps '.' as the decimal separator so leftMoneyText.toFloat() can parse the
        // result in any device locale. The pattern gives at most two decimals, rounded half up.
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        // leftGold is divided by 10000 to get money. For example, a threshold of 30000 and 12345
        // points gives leftGold 17655, which is 1.7655 and formats as "1.77". A zero or negative
        // leftGold is written as "0" directly.
        val leftMoneyText = (if (leftGold > 0) {
            decimalFormat.format(leftGold.toDouble() / 10000).toString()
        } else "0")
        val withdrawMoney = leftMoneyText.toFloat()
        // Reached when the threshold is already met, and also when the remaining gold rounds to
        // "0". For example, leftGold 40 gives 0.004, which formats as "0", so the can-withdraw
        // message shows even though 40 gold is still missing.
        if (withdrawMoney <= 0) {
            tvHaicha.text = Html.fromHtml(
                mActivity.getString(
                    R.string.get_gold_text_can_withdraw,
                    GoldConfig.getFirstWithdrawGold().toString()
                )
            )
            // In the can-withdraw state the message itself is tappable; it dismisses this dialog
            // before opening WithdrawActivity.
            tvHaicha.setOnClickListener {
                dialogGetGold.dismiss()
                mActivity.startActivity(Intent(mActivity, WithdrawActivity::class.java))
            }
            tvWithdrawMoney.visibility = View.GONE
            tvUnit.visibility = View.GONE
            tvWithdrawDes.visibility = View.GONE
        } else {
            // Float.toString prints the parsed value, for example 1.77 as "1.77", and a whole
            // amount such as "2" as "2.0".
            tvWithdrawMoney.text = withdrawMoney.toString()
        }

        // The close icon and the normal button share the non-ad path: dismiss first, then
        // eightNotAd.
        ivClose.setOnClickListener(
            { dialogGetGold.dismiss(); eightNotAd.invoke() }
        )
        clNormalButton.setOnClickListener(
                { dialogGetGold.dismiss(); eightNotAd.invoke() }
        )
        // The view passed to eightAd is the tapped double-reward button.
        flStartDouble.setOnClickListener(
                { dialogGetGold.dismiss(); eightAd.invoke(it) }
        )

        // The shake started on flStartDouble is stopped on every dismissal path, including
        // dismissals made by the caller.
        dialogGetGold.setOnDismissListener { SignAnimationCache.stopShake(flStartDouble) }

        // The countdown value is wrapped in an IntRef so AdCountdownTask and this method share one
        // mutable counter starting at 4.
        val count = Ref.IntRef()
        count.element = 4
        val timer = Timer()
        val timerTask =
            AdCountdownTask(
                mActivity,
                count,
                tvCountdownNum,
                tvHappy,
                clNormalButton,
                ivClose,
                timer
            )
        // Runs first with no delay and then every 1000 ms on the Timer's own background thread,
        // not the main thread.
        timer.schedule(timerTask, 0, 1000)


        tvGetGold.text = "恭喜获得${goldEntiy.receivePoint}个金币"
        //0 不显示双倍膨胀 1显示双倍膨胀
        if (goldEntiy.accessDoublePoint == 1) {
            // Account type 8 never gets the double-reward button, even when the server allows
            // doubling.
            if (goldEntiy.accountType == 8) {
                flStartDouble.visibility = View.GONE
            } else {
                SignAnimationCache.playShakeAnimation(flStartDouble)
                flStartDouble.visibility = View.VISIBLE
            }

            // With doubling on, the normal button is hidden, so the ad button or the close icon is
            // the only way out. With doubling off, only the normal button is shown.
            clNormalButton.visibility = View.GONE
        } else {
            flStartDouble.visibility = View.GONE
            clNormalButton.visibility = View.VISIBLE
        }


        dialogGetGold.setContentView(inflate)
        // Outside taps and Back are both disabled, so the dialog can leave the screen only through
        // its buttons or a caller's dismiss().
        dialogGetGold.setCanceledOnTouchOutside(false)
        dialogGetGold.setCancelable(false) //返回键不可以取消
        dialogGetGold.show()
        return dialogGetGold
    }

    /**
     * Returns the dialog without calling show(); the caller decides when to display it.
     */
    fun showWithdrawNoticeDialog(
        mActivity: Activity,
        receiveCount: Int,
        eightAd: (View) -> Unit,
    ): CustomDialog {
        val dialogWithdrawNotice = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_withdraw_notice, null)

        val progress = inflate.findViewById<ProgressBar>(R.id.pb_withdraw)
        val tvWithdrawCount = inflate.findViewById<TextView>(R.id.tv_withdraw_count)
        // receiveCount is used directly as the bar's progress against the layout's max. For
        // example, 2 sets progress 2 and the label "2/3".
        progress.progress = receiveCount
        val format = String.format("%s/3", receiveCount)
        tvWithdrawCount.text = format

        val ivButtonClose = inflate.findViewById<View>(R.id.tv_allow)
        // The allow button passes the whole inflated view to eightAd and leaves the dialog open.
        // Only the not-allow button dismisses it.
        ivButtonClose.click(2000) {
            eightAd.invoke(inflate)
        }
        val ivButtonCloseBottom = inflate.findViewById<View>(R.id.tv_not_allow)
        ivButtonCloseBottom.setOnClickListener({ dialogWithdrawNotice.dismiss() })

        dialogWithdrawNotice.setContentView(inflate)
        dialogWithdrawNotice.setOnShowListener(showAnim(dialogWithdrawNotice))
        dialogWithdrawNotice.setCanceledOnTouchOutside(false)
        dialogWithdrawNotice.setCancelable(false) //返回键不可以取消
        return dialogWithdrawNotice
    }

    @JvmField
    var currentDialog: Dialog? = null

    /**
     * Nothing is reported back: the single button only dismisses.
     */
    fun showLuckRuleDialog(mActivity: LuckActivity) {
        val dialogLuckRule = Dialog(mActivity, R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_luck_rule_app, null)
        val tvButton = inflate.findViewById<TextView>(R.id.tv_button)
        tvButton.click(2000) {
            dialogLuckRule.dismiss()
        }
        dialogLuckRule.setContentView(inflate)
        dialogLuckRule.setOnShowListener(showAnim(dialogLuckRule))
        dialogLuckRule.setCanceledOnTouchOutside(false)
        // Showing on a finishing activity would fail with a window token error, so the dialog is
        // only built in that case and never displayed.
        if (!mActivity.isFinishing) {
            dialogLuckRule.show()
        }
    }

    fun showHotSignDialog(
        mActivity: MainActivity,
        addPoint: Int,
        receivePoint: Int,
        eightAd: (View) -> Unit,
        eightNotAd: () -> Unit,
    ) {
        val dialogDailySign = Dialog(mActivity, R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sign_success_daily, null)
        val tvSignDes: TextView = inflate.findViewById(R.id.tv_sign_des)
        val flButton: View = inflate.findViewById(R.id.fl_bottom_button)
        val ivClose: View = inflate.findViewById(R.id.iv_close)
        // The feed ad is loaded into this RunHalfViewGroup near the end of the method.
        val rhvgView = inflate.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        // The close icon appears 3000 ms after inflation.
        ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 3000L)
        // Looked up as nullable, so a layout without tv_sign_day still works and the day count is
        // simply not shown.
        val tvSignDay: TextView? = inflate.findViewById(R.id.tv_sign_day)
        tvSignDay?.text = addPoint.toString()

        //第一天
        val day1: View = inflate.findViewById(R.id.layout_day1)
        // Days one to six come from repeated included layouts, so each day's label and status icon
        // are looked up inside its own container under the same ids.
        val tvSignDay1: TextView = day1.findViewById(R.id.tv_sign_day_name)
        val iv1: View = day1.findViewById(R.id.iv_sign_status)
        tvSignDay1.text = "第一天"

        //第二天
        val day2: View = inflate.findViewById(R.id.layout_day2)
        val tvSignDay2: TextView = day2.findViewById(R.id.tv_sign_day_name)
        val iv2: View = day2.findViewById(R.id.iv_sign_status)
        tvSignDay2.text = "第二天"

        //第三天
        val day3: View = inflate.findViewById(R.id.layout_day3)
        val tvSignDay3: TextView = day3.findViewById(R.id.tv_sign_day_name)
        val iv3: View = day3.findViewById(R.id.iv_sign_status)
        tvSignDay3.text = "第三天"

        //第四天
        val day4: View = inflate.findViewById(R.id.layout_day4)
        val tvSignDay4: TextView = day4.findViewById(R.id.tv_sign_day_name)
        val iv4: View = day4.findViewById(R.id.iv_sign_status)
        tvSignDay4.text = "第四天"

        //第五天
        val day5: View = inflate.findViewById(R.id.layout_day5)
        val tvSignDay5: TextView = day5.findViewById(R.id.tv_sign_day_name)
        val iv5: View = day5.findViewById(R.id.iv_sign_status)
        tvSignDay5.text = "第五天"

        //第六天
        val day6: View = inflate.findViewById(R.id.layout_day6)
        val tvSignDay6: TextView = day6.findViewById(R.id.tv_sign_day_name)
        val iv6: View = day6.findViewById(R.id.iv_sign_status)
        tvSignDay6.text = "第六天"

        //第七天
        val tvSignDay7: TextView = inflate.findViewById(R.id.tv_sign_day7_name)
        // Day seven uses its own ids directly in the root layout instead of an included container.
        val iv7: View = inflate.findViewById(R.id.iv_sign_status_day7)
        tvSignDay7.text = "第七天"
        // addPoint is used as the number of days signed. The first addPoint status icons are
        // selected, so addPoint 3 marks days one to three. The list holds seven icons, so addPoint
        // is expected to be at most 7.
        if (addPoint > 0) {
            val ivList = listOf(iv1, iv2, iv3, iv4, iv5, iv6, iv7)
            for (index in 0 until addPoint) {
                val view = ivList[index]
                view.isSelected = true
            }
        }
        tvSignDes.text = Html.fromHtml("可获得<font color='#CD3A00'>$receivePoint</font>金币")
        // Each button checks isShowing before dismissing, so a second quick tap after dismissal
        // only reaches the callback.
        flButton.click(2000) {
            if (dialogDailySign.isShowing) {
                dialogDailySign.dismiss()
            }
            eightAd.invoke(it)
        }
        ivClose.click(2000) {
            if (dialogDailySign.isShowing) {
                dialogDailySign.dismiss()
            }
            eightNotAd.invoke()
        }
        // The ad load starts before setContentView and show, while the container is not yet
        // attached to a window.
        FeedAdLoader.loadFeedAd(mActivity, rhvgView)
        dialogDailySign.setContentView(inflate)
        dialogDailySign.setOnShowListener(showAnim(dialogDailySign))
        dialogDailySign.setCanceledOnTouchOutside(false)
        dialogDailySign.setCancelable(false)
        if (!mActivity.isFinishing) {
            dialogDailySign.show()
        }
    }

    /**
     * Only btCommit reports back through onSave, and it does not dismiss the dialog. The close
     * icon and taps on the root view are handled by DialogDismissListener2 with codes 4 and 5.
     */
    fun showContactServiceDialog(onSave: () -> Unit, mActivity: FragmentActivity) {
        val dialogChooseLogin = Dialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_contact_service, null)
        val ivClose: View = inflate.findViewById(R.id.iv_close)
        val btCommit: View = inflate.findViewById(R.id.bt_commit)
        ivClose.setOnClickListener(DialogDismissListener2(4, dialogChooseLogin))
        btCommit.setOnClickListener({ onSave.invoke() })
        inflate.setOnClickListener(DialogDismissListener2(5, dialogChooseLogin))
        val mWindow = dialogChooseLogin.window
        // A transparent background and zero dim mean only the inflated layout's own drawing is
        // visible, with no system dim behind it.
        mWindow?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    mActivity,
                    android.R.color.transparent
                )
            )
        )
        mWindow?.setDimAmount(0f)
        dialogChooseLogin.setContentView(inflate)
        dialogChooseLogin.show()
        // The window attributes are changed after show() and written back through setAttributes,
        // making the dialog fill the screen and center its content.
        val mLayoutParams = mWindow?.attributes
        mLayoutParams?.gravity = Gravity.CENTER
        mLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mWindow?.attributes = mLayoutParams
    }

    /**
     * Returns the dialog unshown. The root view is wired to DialogDismissListener2 with code 2,
     * and both Back and outside taps cancel it.
     */
    fun showPermissionTip(title: String, content: String, mActivity: AdBaseActivity<*, *>): Dialog {
        val dialogPermissionTip = Dialog(mActivity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_permissioni_tip, null)
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val tvContent: TextView = inflate.findViewById(R.id.tv_content)
        tvTitle.text = title
        tvContent.text = content
        inflate.setOnClickListener(
                DialogDismissListener2(2, dialogPermissionTip)
        )
        dialogPermissionTip.setContentView(inflate)
        dialogPermissionTip.setCanceledOnTouchOutside(true) // 点击空白区域可以取消
        dialogPermissionTip.setCancelable(true) // 返回键可以取消
        return dialogPermissionTip
    }


    //登录检测是否同意协议
    fun showLoginCheckAgreementDialog(eight0: () -> Unit, mActivity: Activity) {
        val dialogLoginCheckAgreement = Dialog(mActivity, R.style.NewADDialogStyle)
        val inflate: View = LayoutInflater.from(mActivity).inflate(R.layout.dialog_login_check_agreement, null)
        val tvContent: TextView = inflate.findViewById(R.id.tvContent)
        val tvAgree: View = inflate.findViewById(R.id.tvAgree)
        val tvDisAgree: View = inflate.findViewById(R.id.tvDisAgree)

        // The highlight color is boxed in an IntRef so both agreement spans share the same value.
        val item = Ref.IntRef()
        item.element = Color.parseColor("#FF4C4C")
        val agreementStr = "登录前请您先阅读并同意《用户服务协议》和《隐私政策》"
        val spannableStr = SpannableStringBuilder(agreementStr)
        // Offsets are character positions in agreementStr: 11 to 19 covers the first bracketed
        // title (characters 11 to 18) and 20 to 26 covers the second, which ends the 26-character
        // string. Any change to the text must move these offsets. The last argument tells each
        // AgreementLinkSpan3 which document it is for, 0 or 1.
        spannableStr.setSpan(
            AgreementLinkSpan3(mActivity, item, 0),
            11, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //给右侧协议超链接
        spannableStr.setSpan(
            AgreementLinkSpan3(mActivity, item, 1), 20, 26,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //开始响应点击事件
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        tvContent.text = spannableStr
        // Agreeing dismisses and then runs eight0; declining only dismisses, so the caller hears
        // nothing when the user declines.
        tvAgree.click(2000) {
            dialogLoginCheckAgreement.dismiss()
            eight0.invoke()
        }
        tvDisAgree.click(2000) {
            dialogLoginCheckAgreement.dismiss()
        }
        dialogLoginCheckAgreement.setContentView(inflate)
        dialogLoginCheckAgreement.setOnShowListener(showAnim(dialogLoginCheckAgreement))
        dialogLoginCheckAgreement.setCanceledOnTouchOutside(false)
        dialogLoginCheckAgreement.setCancelable(false) //返回键不可以取消
        if (!mActivity.isFinishing) {
            dialogLoginCheckAgreement.show()
        }
    }

    fun showRewardVideoCirclePackageDialog(mActivity: FragmentActivity, eightAd: (Int) -> Unit) {
        // The dialog is created before the user-type check, but for userType "003" the method
        // returns before inflating or showing anything and never calls eightAd.
        val dialogVideoCircle = CustomDialog(mActivity)
        if (ConfigConstants2.userType == "003") {
            return
        }
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_video_circle_package, null)
        val tvReceiveGold: View = inflate.findViewById(R.id.tv_receive_gold)
        val ivReceiveVideo: View = inflate.findViewById(R.id.iv_receive_video)
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        // Nullable because the layout may lack tv_close. When it is present, it dismisses without
        // calling eightAd.
        val tvClose: View? = inflate.findViewById(R.id.tv_close)
        if (tvClose != null) {
            tvClose.setOnClickListener({ dialogVideoCircle.dismiss() })
        }
        SignAnimationCache.playShakeAnimation(ivReceiveVideo)

        // The close icon appears only after 5000 ms, longer than the 3000 ms used by the other
        // dialogs here.
        ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 5000L)
        // The close icon reports 0, "receive now" 1 and the video button 2 (as its lambda class DialogHelperShowRewardVideoCirclePackageDialog4 passes).
        ivClose.click(2000) {
            dialogVideoCircle.dismiss()
            eightAd.invoke(0)
        }

        //立刻领取
        tvReceiveGold.click(2000) {
            dialogVideoCircle.dismiss()
            eightAd.invoke(1)
        }

        //观看视频领取奖励
        ivReceiveVideo.click(2000) {
            dialogVideoCircle.dismiss()
            eightAd.invoke(2)
        }

        dialogVideoCircle.setContentView(inflate)
        dialogVideoCircle.setOnShowListener(showAnim(dialogVideoCircle))
        dialogVideoCircle.setCanceledOnTouchOutside(false)
        dialogVideoCircle.setCancelable(false) //返回键不可以取消
        dialogVideoCircle.show()
    }

    //注销账号确认
    fun showDeleteAccountDialog(mActivity: FragmentActivity, onCancel: () -> Unit, onConfirm: (View) -> Unit) {
        // Reuses the generic two-button layout and replaces its texts in code, so the wording
        // lives here and not in the layout.
        val dialogDeleteAccount = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common, null)
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val tvDes: TextView = inflate.findViewById(R.id.tv_des)
        val tvNotAllow: TextView = inflate.findViewById(R.id.tv_not_allow)
        val tvAllow: TextView = inflate.findViewById(R.id.tv_allow)
        // The content view is set before the texts and listeners; the views were already looked up
        // from inflate, so the order does not matter.
        dialogDeleteAccount.setContentView(inflate)
        tvTitle.text = "温馨提示"
        tvDes.text = "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？"
        tvNotAllow.text = "取消"
        tvAllow.text = "注销"
        tvNotAllow.setOnClickListener({ dialogDeleteAccount.dismiss(); onCancel.invoke() })
        // Both buttons dismiss first; confirm also passes the tapped view to onConfirm.
        tvAllow.setOnClickListener({ dialogDeleteAccount.dismiss(); onConfirm.invoke(it) })
        dialogDeleteAccount.setOnShowListener(showAnim(dialogDeleteAccount))
        dialogDeleteAccount.setCancelable(false)
        dialogDeleteAccount.setCanceledOnTouchOutside(false)
        dialogDeleteAccount.show()
    }

    fun showRejectPermissionTips(onConfirm: () -> Unit, mActivity: FragmentActivity) {
        val dialogRejectPermission = Dialog(mActivity, R.style.NewADDialogStyle)
        // Data binding inflates with no parent and without attaching, and binding.root then
        // becomes the dialog content.
        val binding = DataBindingUtil.inflate<DialogRejectPermissionTipsBinding>(mActivity.layoutInflater, R.layout.dialog_reject_permission_tips, null, false)
        binding.tvCancel.click(2000) {
            dialogRejectPermission.dismiss()
        }
        // Only confirm calls onConfirm; cancel just dismisses.
        binding.tvConfirm.click(2000) {
            dialogRejectPermission.dismiss()
            onConfirm.invoke()
        }
        dialogRejectPermission.setContentView(binding.root)
        dialogRejectPermission.setOnShowListener(showAnim(dialogRejectPermission))
        dialogRejectPermission.setCanceledOnTouchOutside(false)
        dialogRejectPermission.setCancelable(false)
        dialogRejectPermission.show()
    }

    fun showStormSuccessDailySignDialog(
        mActivity: MainActivity,
        receiveGoldData: ReceiveGoldData,
        eightAd: () -> Unit
    ): CustomDialog {
        val dialogGetGoldStormSuccess = CustomDialog(mActivity)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_storm_success_daily_sign, null)
        val flButton: View = inflate.findViewById(R.id.fl_button)
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        val tvGiftDes: TextView = inflate.findViewById(R.id.tv_gift_des)
        val tvBottomTitle: TextView = inflate.findViewById(R.id.tv_my_gold)
        // Shows the balance from receiveGoldData as points approximately equal to money in yuan.
        tvBottomTitle.text="${receiveGoldData.point}≈${receiveGoldData.money}元"
        // The close icon appears 3000 ms after inflation.
        ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 3000L)
        val flAdView: RunHalfViewGroup = inflate.findViewById(R.id.fl_ad_content)

        FeedAdLoader.loadFeedAd(mActivity, flAdView)

        // The main button and the close icon both dismiss and call the same eightAd, so the caller
        // cannot tell them apart.
        flButton.setOnClickListener(
                { dialogGetGoldStormSuccess.dismiss(); eightAd.invoke() }
        )

        ivClose.setOnClickListener(
                { dialogGetGoldStormSuccess.dismiss(); eightAd.invoke() }
        )


        // Shows only the received point count; the surrounding wording comes from the layout.
        tvGiftDes.text = receiveGoldData.receivePoint.toString()
        dialogGetGoldStormSuccess.setContentView(inflate)
        dialogGetGoldStormSuccess.setCanceledOnTouchOutside(false)
        dialogGetGoldStormSuccess.setCancelable(false)
        dialogGetGoldStormSuccess.show()
        return dialogGetGoldStormSuccess
    }


    /**
     * mActivity must be an AdBaseActivity, because it is cast to one for the feed ad below.
     * bytePartnerReceivePoint above 0 switches the reward shown from gold to phone fragments.
     */
    fun showLucyCommonDialog(mActivity: Activity,
                             isShowAd: Boolean,
                             dayGold: Int,
                             totalGold: Int,
                             totalYuan: Float,
                             bytePartnerReceivePoint: Int = 0,
                             eightAd: (View) -> Unit = {},
                             eightNotAd: () -> Unit = {}) {
        val dialogGetGold = Dialog(mActivity, R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_storm_success_app, null)
        val ivGift: ImageView = inflate.findViewById(R.id.iv_gift)
        val ivX2: ImageView = inflate.findViewById(R.id.iv_x2)
        val tvGiftDes: TextView = inflate.findViewById(R.id.tv_gift_des)
        val flButton: FrameLayout = inflate.findViewById(R.id.fl_button)
        val tvButton: TextView = inflate.findViewById(R.id.tv_button)
        val tvBottomTitle: TextView = inflate.findViewById(R.id.tv_my_gold)
        val tvCountdownNum: TextView = inflate.findViewById(R.id.tv_countdownNum)
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        val flAdView: FrameLayout = inflate.findViewById(R.id.fl_ad_content)

        val ivLight: View = inflate.findViewById(R.id.iv_light)
        SignAnimationCache.playLightAnimation(ivLight)

        // The counter starts at 4 and the first tick runs at once, so the user sees 3, 2, 1. At
        // the fourth tick, about 3 s after scheduling, it reaches 0 and the close icon appears.
        val count = Ref.IntRef()
        count.element = 4


        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                // Timer runs on a background thread, so view updates are posted to the main
                // thread.
                mActivity.runOnUiThread {
                    count.element--
                    tvCountdownNum.text = count.element.toString()
                    if (count.element <= 0) {
                        // Here cancel() refers to this TimerTask. Both the task and the Timer
                        // thread are stopped once the count reaches 0.
                        cancel()
                        timer.cancel()
                        tvCountdownNum.visibility = View.GONE
                        ivClose.visibility = View.VISIBLE
                    }
                }
            }
        }
        timer.schedule(timerTask, 0, 1000)
        // Closing before the countdown ends also cancels the timer, so no more UI updates are
        // posted after dismissal.
        ivClose.click(2000) {
            timerTask.cancel()
            timer.cancel()
            if (dialogGetGold.isShowing) {
                dialogGetGold.dismiss()
            }
            eightNotAd.invoke()
        }

        // A positive bytePartnerReceivePoint wins: the gift image and text then show fragments,
        // and dayGold is not displayed.
        if (bytePartnerReceivePoint > 0) {
            ivGift.setImageResource(R.mipmap.icon_big_huawei_app)
            tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>$bytePartnerReceivePoint</font>手机碎片")
        } else {
            ivGift.setImageResource(R.mipmap.icon_reward_sign)
            tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>$dayGold</font>金币")
        }

        flButton.click(2000) {
            timerTask.cancel()
            timer.cancel()
            if (dialogGetGold.isShowing) {
                dialogGetGold.dismiss()
            }
            // isShowAd decides the callback. With ads, the tapped view goes to eightAd; without
            // them, eightNotAd runs.
            if (isShowAd) {
                eightAd.invoke(it)
            } else {
                eightNotAd.invoke()
            }
        }
        // With ads the button is styled as a double reward with the x2 badge and shake. Otherwise
        // it gets a gray background, is marked not clickable, and loses its compound drawables.
        if (isShowAd) {
            tvButton.text = "奖励翻倍"
            ivX2.visibility = View.VISIBLE
            SignAnimationCache.playShakeAnimation(flButton)
            flButton.setBackgroundResource(R.mipmap.bg_luck_rule_button_app)
        } else {
            flButton.setBackgroundResource(R.drawable.bg_round_gray_20)
            flButton.isClickable = false
            tvButton.text = "开心收下"
            tvButton.setCompoundDrawables(null, null, null, null)
            ivX2.visibility = View.GONE
        }
        // totalYuan is printed with Float.toString, so 1.5f shows as "1.5" and 2f as "2.0".
        tvBottomTitle.text = "$totalGold≈${totalYuan}元"
        // Sets the label before the dialog appears; the timer's first tick also writes 3, so both
        // agree.
        tvCountdownNum.text = "3"
        FeedAdLoader.loadFeedAd(mActivity as AdBaseActivity<*, *>, flAdView)
        dialogGetGold.setOnDismissListener { SignAnimationCache.stopShake(flButton) }
        dialogGetGold.setContentView(inflate)
        dialogGetGold.setOnShowListener(showAnim(dialogGetGold))
        dialogGetGold.setCanceledOnTouchOutside(false)
        dialogGetGold.setCancelable(false)
        if (!mActivity.isFinishing) {
            dialogGetGold.show()
        }

    }



    /**
     * mActivity must be an AdBaseActivity because of the cast at the ad load. Both the top and
     * bottom buttons go to eightAd; only the close icon uses eightNotAd.
     */
    fun showLucySignDialog(mActivity: Activity,
                             dayGold: Int,
                             totalGold: Int,
                             eightAd: (View) -> Unit,
                             eightNotAd: () -> Unit) {
        val dialogGetGold = Dialog(mActivity, R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sign_success, null)
        val tvSignDes: TextView = inflate.findViewById(R.id.tv_sign_des)
        val tvSignNotice: TextView = inflate.findViewById(R.id.tv_sign_notice)
        val tvSignTip: TextView = inflate.findViewById(R.id.tv_sign_tip)
        val flAdView: FrameLayout = inflate.findViewById(R.id.fl_top_button)
        val flButton: FrameLayout = inflate.findViewById(R.id.fl_bottom_button)
        val tvMoney: TextView = inflate.findViewById(R.id.tv_money)
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        val flAd: FrameLayout = inflate.findViewById(R.id.fl_ad_content)

        SignAnimationCache.playLightAnimation(inflate.findViewById(R.id.iv_light))


        // The close icon appears 3000 ms after inflation.
        ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 3000L)
        ivClose.click(2000) {
            if (dialogGetGold.isShowing) {
                dialogGetGold.dismiss()
            }
            eightNotAd.invoke()
        }
        // The highlight color depends on whether the running package name equals the fixed name
        // compared here; it is then inserted into each HTML font tag.
        val color = if (mActivity.packageName == "com.cscm.union") {
            "#FF5919"
        } else {
            "#FFED54"
        }
        tvSignDes.text = "已签到"+ dayGold+"天，获得"+totalGold+"金币"
        // The text written on the line above is immediately replaced by this HTML version. Both
        // day and gold counts are wrapped in the chosen color.
        tvSignDes.text = Html.fromHtml(
            "已签到<font color='" + color + "'>" + dayGold + "</font>天，获得<font color='"
                    + color + "'>" + totalGold + "</font>金币"
        )
        tvSignNotice.text = Html.fromHtml("连续签到7天领<font color='$color'>最高88元现金红包</font>")
        // Built from two separate getLoginInfo() calls. If either returns null, the safe call
        // produces null and the text shows "null" in its place.
        tvMoney.text = DebugLog.getLoginInfo()?.point.toString()+ "≈"+ DebugLog.getLoginInfo()?.money+"元"
        flAdView.click(2000) {
            if (dialogGetGold.isShowing) {
                dialogGetGold.dismiss()
            }
            eightAd.invoke(it)
        }
        // Same behavior as the top button: dismiss if still showing, then pass the tapped view to
        // eightAd.
        flButton.click(2000) {
            if (dialogGetGold.isShowing) {
                dialogGetGold.dismiss()
            }
            eightAd.invoke(it)
        }

        // The top button shakes, and the dismiss listener below stops it on every way out.
        SignAnimationCache.playShakeAnimation(flAdView)
        tvSignTip.visibility = View.VISIBLE
        FeedAdLoader.loadFeedAd(mActivity as AdBaseActivity<*, *>, flAd)
        dialogGetGold.setOnDismissListener { SignAnimationCache.stopShake(flAdView) }
        dialogGetGold.setContentView(inflate)
        dialogGetGold.setOnShowListener(showAnim(dialogGetGold))
        dialogGetGold.setCanceledOnTouchOutside(false)
        dialogGetGold.setCancelable(false)
        // Show is skipped on a finishing activity, so no callback fires and nothing is displayed
        // in that case.
        if (!mActivity.isFinishing) {
            dialogGetGold.show()
        }

    }

}
