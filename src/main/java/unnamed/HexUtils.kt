package unnamed

import androidx.lifecycle.ViewModel

/** Helpers of the base screens. */
object HexUtils {
    /** The view model class a screen names as its first type argument. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModelClass(owner: Any): Class<VM> = GenericUtils.getGenericClass(owner) as Class<VM>
}
