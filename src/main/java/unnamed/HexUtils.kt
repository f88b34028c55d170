package unnamed

import androidx.lifecycle.ViewModel

/** Helpers of the base screens. */
object HexUtils {
    /** The view model class a screen names as its first type argument. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModelClass(owner: Any): Class<VM> = GenericUtils.getGenericClass(owner) as Class<VM>

    /** dp to whole pixels of this device's density. */
    @JvmStatic fun toPx(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Shows text in view (empty for null). */
    @JvmStatic fun bindText(view: android.widget.TextView, text: String?) { view.text = text ?: "" }

    /** "#RRGGBB" / "#AARRGGBB" as a colour; null when empty or not a colour. */
    @JvmStatic fun parseColor(color: String?): Int? = color.toColorIntOrNull()
}

/** This string as a colour, or null when it is empty or no colour. */
fun String?.toColorIntOrNull(): Int? =
    if (isNullOrEmpty()) null else try { android.graphics.Color.parseColor(this) } catch (e: IllegalArgumentException) { null }
