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
}
