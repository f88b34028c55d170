// Stand-in for the Kotlin span DSL (me.gujun.android.span, jcenter only): span { +"a"; span("b") { textColor = ... } }
// builds a SpannableStringBuilder; each nested span styles its own text.
package me.gujun.android.span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

class Span : SpannableStringBuilder() {
    var text: CharSequence = ""
    var textColor: Int? = null
    var textStyle: String? = null
    var onClick: (() -> Unit)? = null

    /** The built text (this Span). */
    fun build(): Span = this

    operator fun CharSequence.unaryPlus(): Span = this@Span.apply { append(this@unaryPlus) }

    fun span(text: CharSequence, init: Span.() -> Unit = {}): Span = apply { append(build(text, init)) }

    fun span(init: Span.() -> Unit): Span = span("", init)

    internal fun finish(): Span {
        insert(0, text)
        textColor?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        when (textStyle) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> null
        }?.let { setSpan(StyleSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        onClick?.let { click ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    textColor?.let { ds.color = it }
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}

private fun build(text: CharSequence, init: Span.() -> Unit): Span = Span().apply { this.text = text; init() }.finish()

fun span(text: CharSequence, init: Span.() -> Unit = {}): Span = build(text, init)

fun span(init: Span.() -> Unit): Span = build("", init)
