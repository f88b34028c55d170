/*
 * Builds the mix bar shown at the bottom of a feed item and connects it to two view-model
 * channels. createView lays out a 40dp row holding, left to right, an icon, a fixed label ending
 * in a separator, a title that fills the leftover width, and an arrow. bindData then copies each
 * string from model.stringState into the title. It also turns taps on the whole bar into a Unit
 * value on event.observers. The title view is a lateinit field set only during createView, so
 * bindData depends on createView having run first.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.bottombar.mix

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.DebouncedClickListener
import com.bytedance.awemeopen.ObserverHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.StringStateViewModel
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

class MixBarElementView(
    context: Context,
    event: ObserverHolder,
    model: StringStateViewModel
) : BaseElementView<ObserverHolder, StringStateViewModel>(context, event, model) {

    /**
     * Assigned inside createView's layout builder; since it is lateinit, reading it before then
     * throws.
     */
    private lateinit var textView: TextView


    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createLayout(): LinearLayout {
                // Dp values are converted with the system display metrics, not the context's. At
                // density 2.75, 40dp becomes 110px and 12dp becomes 33px after toInt truncation.
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt()
                )
                // Margins are given as left, top, right, bottom: 12dp on both sides and below,
                // none above.
                params.setMargins(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
                )
                return linearLayout(null, 0, params) {
                    setBackgroundResource(R.drawable.aos_feed_mix_bar_bg)
                    gravity = Gravity.CENTER_VERTICAL
                    addImageView(
                        newLayoutParams().withHeight(20f).withWidth(20f).withMargins(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
                            0,
                            0,
                            0
                        )
                    ) {
                        setImageResource(R.drawable.aos_ic_mix_bar_icon)
                    }
                    addTextView(newLayoutParams()) {
                        // The label ends in a middle dot so that the title placed next to it reads
                        // as its continuation.
                        text = "${resources.getText(R.string.aos_mix_feed)} · "
                        textSize = 13f
                        setTextColorRes(R.color.aos_uikit_t_primary_dark)
                    }
                    // Zero width with weight 1 lets the title take the remaining space
                    val textParams = newLayoutParams().withWidth(0f).withMargins(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                        0,
                        0,
                        0
                    ) as LinearLayout.LayoutParams
                    textParams.weight = 1f
                    textView = addTextView(textParams) {
                        textSize = 13f
                        setTextColorRes(R.color.aos_uikit_t_primary_dark)
                        // A single line with an end ellipsis keeps long titles from growing the
                        // fixed-height bar.
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 1
                    }
                    addImageView(
                        newLayoutParams().withHeight(20f).withWidth(10f).withMargins(
                            0,
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
                            0
                        )
                    ) {
                        setImageResource(R.drawable.aos_ic_mix_bar_arrow)
                    }
                }
            }
        }.build()

    }

    override fun bindData() {
        // Each emitted string replaces the title text, which requires createView to have set
        // textView already.
        model.stringState.observe(Observer<String> {
            textView.text = it
        })
        // The listener sits on the root view so the whole bar is tappable. The Unit it pushes
        // carries no data and only signals a tap.
        rootView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                event.observers.setValue(Unit)
            }
        })
    }
}
