package com.bytedance.awemeopen.writtenlayout

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Views written in code instead of XML: a subclass builds its tree in createView() (or
 * createLayout()) with these helpers for layout params (sizes in px as Int, in dp as Float),
 * child adding and dp conversion; build()/buildView() return the tree.
 */
abstract class IWrittenLayout(val context: Context) {

    open fun createView(): View = createLayout()

    open fun createLayout(): View = throw UnsupportedOperationException(javaClass.name + " overrides neither createView nor createLayout")

    fun build(): View = createView()

    fun buildView(): View = createView()

    // dp

    fun dp(value: Int): Int = dpToPx(value.toFloat())

    @JvmName("intDp")
    fun Int.dp(): Int = dpToPx(this.toFloat())

    private fun dpToPx(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    // layout params

    fun matchParentParams(init: (ViewGroup.MarginLayoutParams.() -> Unit)? = null): ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also { init?.invoke(it) }

    fun wrapContentParams(): ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun relativeWrapContent(init: RelativeLayout.LayoutParams.() -> Unit = {}): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply(init)

    fun relativeMatchParent(init: RelativeLayout.LayoutParams.() -> Unit = {}): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply(init)

    fun linearLayoutParams(init: LinearLayout.LayoutParams.() -> Unit = {}): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply(init)

    fun newLayoutParams(): LinearLayout.LayoutParams = linearLayoutParams()

    fun createParams(init: FrameLayout.LayoutParams.() -> Unit = {}): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply(init)

    fun setWidthDp(params: ViewGroup.LayoutParams, value: Float) {
        params.width = dpToPx(value)
    }

    fun setHeightDp(params: ViewGroup.LayoutParams, value: Float) {
        params.height = dpToPx(value)
    }

    fun <T : ViewGroup.LayoutParams> T.withHeight(px: Int): T = apply { height = px }

    fun <T : ViewGroup.LayoutParams> T.withHeight(dp: Float): T = apply { height = dpToPx(dp) }

    fun <T : ViewGroup.LayoutParams> T.withWidth(dp: Float): T = apply { width = dpToPx(dp) }

    fun <T : ViewGroup.LayoutParams> T.wrapContentHeight(): T = apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

    fun <T : ViewGroup.MarginLayoutParams> T.withMargins(left: Int, top: Int, right: Int, bottom: Int): T =
        apply { setMargins(left, top, right, bottom) }

    fun ViewGroup.MarginLayoutParams.margins(left: Int, top: Int, right: Int, bottom: Int) {
        setMargins(left, top, right, bottom)
    }

    fun margins(params: ViewGroup.MarginLayoutParams, left: Int, top: Int, right: Int, bottom: Int): ViewGroup.MarginLayoutParams =
        params.apply { setMargins(left, top, right, bottom) }

    fun ViewGroup.LayoutParams.toMarginParams(): ViewGroup.MarginLayoutParams =
        this as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(this)

    fun RelativeLayout.LayoutParams.alignParentTop() = addRule(RelativeLayout.ALIGN_PARENT_TOP)

    fun RelativeLayout.LayoutParams.alignParentLeft() = addRule(RelativeLayout.ALIGN_PARENT_LEFT)

    fun RelativeLayout.LayoutParams.alignBottom(anchorId: Int) = addRule(RelativeLayout.ALIGN_BOTTOM, anchorId)

    fun RelativeLayout.LayoutParams.matchParentWidth() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // views

    fun <V : View> ViewGroup.addChild(view: V, params: ViewGroup.LayoutParams, init: V.() -> Unit = {}): V {
        view.init()
        addView(view, params)
        return view
    }

    fun <V : View> ViewGroup.addChildWithId(id: Int, view: V, params: ViewGroup.LayoutParams, init: V.() -> Unit = {}): V {
        view.id = id
        return addChild(view, params, init)
    }

    fun <V : View> ViewGroup.including(view: V, params: ViewGroup.LayoutParams): V = addChild(view, params)

    fun <V : View> ViewGroup.add(view: V, params: ViewGroup.LayoutParams, init: V.() -> Unit = {}): V = addChild(view, params, init)

    fun ViewGroup.imageView(params: ViewGroup.LayoutParams, init: ImageView.() -> Unit = {}): ImageView =
        addChild(ImageView(context), params, init)

    fun ViewGroup.addImageView(params: ViewGroup.LayoutParams, init: ImageView.() -> Unit = {}): ImageView =
        imageView(params, init)

    fun ViewGroup.textView(id: Int?, params: ViewGroup.LayoutParams, init: TextView.() -> Unit = {}): TextView =
        addChild(TextView(context).also { if (id != null) it.id = id }, params, init)

    fun ViewGroup.addTextView(params: ViewGroup.LayoutParams, init: TextView.() -> Unit = {}): TextView =
        textView(null, params, init)

    fun ViewGroup.addLinearLayout(id: Int, orientation: Int, params: ViewGroup.LayoutParams, init: LinearLayout.() -> Unit = {}): LinearLayout =
        addChild(linearLayout(id, orientation, params), params, init)

    /** A new LinearLayout with these params, not yet added to a parent. */
    fun linearLayout(id: Int?, orientation: Int, params: ViewGroup.LayoutParams, init: LinearLayout.() -> Unit = {}): LinearLayout =
        LinearLayout(context).apply {
            if (id != null) this.id = id
            this.orientation = orientation
            layoutParams = params
            init()
        }

    /** A new RelativeLayout with these params, not yet added to a parent. */
    fun createRelativeLayout(id: Int, params: ViewGroup.LayoutParams, init: RelativeLayout.() -> Unit = {}): RelativeLayout =
        RelativeLayout(context).apply {
            this.id = id
            layoutParams = params
            init()
        }

    fun TextView.setTextColorRes(colorRes: Int) {
        setTextColor(resources.getColor(colorRes))
    }

    /** Text style hook of the written views: the SDK leaves the text as each view set it. */
    fun decorateTextView(textView: TextView) {
    }
}
