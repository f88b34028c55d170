package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit that would make the field's number larger than max (or not a number). */
class MaxValueInputFilter(private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toFloatOrNull() ?: return ""
        return if (value > max) "" else null
    }
}
