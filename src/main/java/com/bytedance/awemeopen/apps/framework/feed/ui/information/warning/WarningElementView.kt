/*
 * Builds a warning strip: a tinted row holding a 13×13 hazard icon and a text of up to two lines,
 * created in code with IWrittenLayout. createView assigns the text view, and bindData then fills
 * it from TitleViewModel.title, so createView must run first.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.warning

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.TitleViewModel
import com.bytedance.awemeopen.PlaceholderHolder
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

class WarningElementView(
    context: Context,
    event: PlaceholderHolder,
    model: TitleViewModel
) : BaseElementView<PlaceholderHolder, TitleViewModel>(
    context,
    event,
    model
) {

    /**
     * Assigned in createView and read by the observer in bindData.
     */
    private lateinit var tvRiskWarningHint: DmtTextView

    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createView(): LinearLayout {
                return linearLayout(
                    null,
                    0,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Leaves an 18dp gap below the strip.
                        setMargins(0, 0, 0, 18.dp())
                    }
                ) {
                    gravity = Gravity.CENTER_VERTICAL
                    // The row and the text view both use aos_sd_quaternary, so the text blends
                    // into the strip.
                    setBackgroundColor(resources.getColor(R.color.aos_sd_quaternary))

                    // warning icon
                    imageView(
                        linearLayoutParams().withHeight(13F).withWidth(13F)
                    ) {
                        scaleType = ImageView.ScaleType.FIT_XY
                        setBackgroundResource(R.drawable.aos_common_feed_ic_home_dangerous)
                    }

                    // The 5dp left margin separates the text from the icon.
                    tvRiskWarningHint = add(
                        DmtTextView(context),
                        margins(
                            linearLayoutParams().toMarginParams(),
                            5.dp(),
                            0,
                            0,
                            0
                        )
                    ) {
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        // Converts 1.5dp to pixels with the system display metrics, not the view's
                        // resources; on a 3.0-density screen this gives 4.5px.
                        val extraSpacing =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                1.5f,
                                Resources.getSystem().displayMetrics
                            )
                        // Reusing the current multiplier changes only the additive spacing between
                        // the two lines.
                        setLineSpacing(extraSpacing, lineSpacingMultiplier)
                        // Together with END ellipsizing, text longer than two lines is cut with an
                        // ellipsis.
                        maxLines = 2
                        setTextColor(resources.getColor(R.color.aos_const_text_inverse4))
                        setTextSize(13F)
                        decorateTextView(this)
                    }
                }
            }
        }.build()
    }

    override fun bindData() {
        model.title.observe(object : Observer<String?> {
            override fun onChanged(it: String?) {
                tvRiskWarningHint.text = it
                // Sets the same background color again on every title update, so it matches the
                // row each time the text changes.
                tvRiskWarningHint.setBackgroundColor(
                    tvRiskWarningHint.resources.getColor(
                        R.color.aos_sd_quaternary
                    )
                )
            }
        })
    }

}
