/*
 * Sets up a scratch-card screen from its launch intent: it reads the prize settings, rolls a
 * random small-prize value and fills six prop tiles with random images, capping how many can be
 * blank. It then wires the back, intro and guide clicks and the two scratch areas' clear events to
 * listener objects that get this activity. Those listeners read and change the public fields. Back
 * presses are blocked by a guide overlay and a non-cancelable dialog until auto mode and the
 * second guide are both done, and onDestroy dismisses any dialog still held.
 */
package com.alrafen.news.ui.tab.guagua

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.databinding.ActivityGuaGuaDetailBinding
import com.alrafen.news.weight.CustomDialog
import unnamed.DialogButtonListener
import unnamed.GuaGuaDetailRef
import unnamed.LogStringUtils
import unnamed.RewardPointUtil
import unnamed.PointHolder
import unnamed.ScratchClickListener
import com.gyf.immersionbar.ImmersionBar
import java.util.Random

class GuaGuaDetailActivity : AdBaseActivity<GuaGuaViewModel, ActivityGuaGuaDetailBinding>() {

    /**
     * Scene chosen by the launcher; the value 1 switches the screen into auto mode in initView,
     * and any other value leaves manual scratching.
     */
    @JvmField
    var sceneType: Int = NONE

    @JvmField
    var autoMode = false
    /**
     * Together with autoMode this gates onBackPressed: the activity only closes normally once both
     * are true, and while false the second guide animation is shown again on each back press.
     */
    @JvmField
    var secondGuideDone = false
    @JvmField
    var bigPrizeGoldNum = 0
    /**
     * True when the intent carried no big-prize gold amount (0 or absent); it raises the
     * blank-tile cap in initView from 2 to 3.
     */
    @JvmField
    var noBigPrize = false
    /**
     * Held so onDestroy can dismiss the dialog if it is still showing when the activity goes away.
     */
    @JvmField
    var interceptDialog: CustomDialog? = null
    @JvmField
    var exitDialog: CustomDialog? = null

    /**
     * Expected to hold at least two values, a lower bound at index 0 and an upper bound at index
     * 1, which bound the random small prize.
     */
    lateinit var extraRewardInterval: ArrayList<Int>
    lateinit var prize: String
    @JvmField
    var prizeValue = 0

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gua_gua_detail
    }

    override fun afterInit() {
        AdListenerHelper.loadBanner(this, (dataBinding as ActivityGuaGuaDetailBinding).adView, null, 30)
    }

    /**
     * initView reads prize and prizeValue, so this must run first; otherwise the lateinit prize
     * throws when accessed.
     */
    override fun preInit() {
        intent.getStringExtra("id")
        sceneType = intent.getIntExtra("sceneType", NONE)
        prize = intent.getStringExtra("prize") ?: "100金币"
        bigPrizeGoldNum = intent.getIntExtra("bigPrizeGoldNum", 0)
        extraRewardInterval = intent.getIntegerArrayListExtra("extraRewardInterval") as ArrayList<Int>

        noBigPrize = bigPrizeGoldNum == 0

        // Picks a value from the lower bound up to but excluding the upper bound, for example [10,
        // 50] gives 10 to 49. Random.nextInt throws unless the upper bound is larger than the
        // lower bound.
        prizeValue = Random().nextInt(extraRewardInterval[1] - extraRewardInterval[0]) + extraRewardInterval[0]
        prizeValue = RewardPointUtil.calculatePoint(prizeValue, 6)
    }

    override fun initData() {
    }

    override fun initView() {
        if (packageName == "com.csxm.lovemoney") {
            val bar = ImmersionBar.with(this@GuaGuaDetailActivity)
            bar.titleBar(R.id.title_bar)
            bar.init()
        } else {
            val bar = ImmersionBar.with(this@GuaGuaDetailActivity)
            bar.titleBar(R.id.title_bar)
            bar.statusBarColorInt(ContextCompat.getColor(this@GuaGuaDetailActivity, R.color.color_2F2C2C))
            bar.init()
        }

        (dataBinding as ActivityGuaGuaDetailBinding).tvPrize.text = prize
        (dataBinding as ActivityGuaGuaDetailBinding).tvSmallPrize.text = "$prizeValue"

        // Shows the current point and money balance from the shared holder next to the prizes.
        val bean = PointHolder.pointInfo
        (dataBinding as ActivityGuaGuaDetailBinding).tvGold.text = bean.point.toString()
        (dataBinding as ActivityGuaGuaDetailBinding).tvMoney.text = LogStringUtils.concatTwo(bean.money.toString(), "元")

        val typeList = arrayListOf(
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_1,
            R.mipmap.img_guagua_2,
            R.mipmap.img_guagua_3,
            R.mipmap.img_guagua_4,
            R.mipmap.img_guagua_5,
            R.mipmap.img_guagua_6,
            R.mipmap.img_guagua_0,
            R.mipmap.img_guagua_0
        )

        // Blank tiles are capped (3 without a big prize, else 2); any extra blank shows img_guagua_1
        var noPropNum = 0
        listOf(
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps1,
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps2,
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps3,
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps4,
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps5,
            (dataBinding as ActivityGuaGuaDetailBinding).ivProps6
        ).forEach {
            // Picks an index from 0 to 9 into the ten-entry list; four entries are img_guagua_0,
            // so each tile has a 40% chance of rolling blank.
            val type = typeList[(Math.random() * 10).toInt()]
            if (type == R.mipmap.img_guagua_0) {
                noPropNum += 1
            }
            // With a big prize the cap is 2: a third blank makes noPropNum 3, so that tile shows
            // img_guagua_1 and the counter drops back to 2, so every later blank is replaced in
            // the same way.
            if (noPropNum <= (if (noBigPrize) 3 else 2)) {
                it.setImageResource(type)
            } else {
                it.setImageResource(R.mipmap.img_guagua_1)
                noPropNum = if (noBigPrize) 3 else 2
            }
        }

        (dataBinding as ActivityGuaGuaDetailBinding).ivBack.setOnClickListener(ScratchClickListener(this@GuaGuaDetailActivity, 0))
        (dataBinding as ActivityGuaGuaDetailBinding).ivIntro.setOnClickListener(ScratchClickListener(this@GuaGuaDetailActivity, 1))
        (dataBinding as ActivityGuaGuaDetailBinding).guaGuaBig.setOnClearListener(GuaGuaDetailRef(this@GuaGuaDetailActivity, 0))
        (dataBinding as ActivityGuaGuaDetailBinding).guaGuaSmall.setOnClearListener(GuaGuaDetailRef(this@GuaGuaDetailActivity, 1))
        (dataBinding as ActivityGuaGuaDetailBinding).llGuide.setOnClickListener(ScratchClickListener(this@GuaGuaDetailActivity, 2))

        // Auto mode hides the manual big scratch area and plays the auto animation in its place; a
        // repeat count of 0 plays it only once.
        if (sceneType == 1) {
            autoMode = true
            (dataBinding as ActivityGuaGuaDetailBinding).guaGuaBig.setVisibility(View.GONE)
            (dataBinding as ActivityGuaGuaDetailBinding).lavGuaguaAuto.setVisibility(View.VISIBLE)
            (dataBinding as ActivityGuaGuaDetailBinding).lavGuaguaAuto.setRepeatCount(0)
            (dataBinding as ActivityGuaGuaDetailBinding).lavGuaguaAuto.playAnimation()
        }
    }

    override fun onBackPressed() {
        // Until both flags are true, back shows the guide overlay instead of leaving; guide 1 is
        // animated only when not in auto mode.
        if (!(autoMode && secondGuideDone)) {
            (dataBinding as ActivityGuaGuaDetailBinding).llGuide.setVisibility(View.VISIBLE)

            if (autoMode) {
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide1.setVisibility(View.INVISIBLE)
            } else {
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide1.setVisibility(View.VISIBLE)
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide1.playAnimation()
            }

            if (secondGuideDone) {
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide2.setVisibility(View.INVISIBLE)
            } else {
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide2.setVisibility(View.VISIBLE)
                (dataBinding as ActivityGuaGuaDetailBinding).lavGuide2.playAnimation()
            }

            val dialog = CustomDialog(this@GuaGuaDetailActivity)
            val dialogView = LayoutInflater.from(this@GuaGuaDetailActivity)
                .inflate(R.layout.dialog_gua_intercept, null)

            dialogView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(
                DialogButtonListener(dialog, 2)
            )
            dialog.setContentView(dialogView)
            // Not cancelable, so the user must leave through the confirm button's listener rather
            // than by tapping outside or pressing back.
            dialog.setCancelable(false)
            dialog.show()
            interceptDialog = dialog
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dismisses held dialogs after the base cleanup so none is left attached to a destroyed
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (exitDialog != null) {
            exitDialog!!.dismiss()
        }
        if (interceptDialog != null) {
            interceptDialog!!.dismiss()
        }
    }
}
