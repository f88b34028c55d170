package unnamed

import android.content.res.Resources

/** Screen width in pixels, for dialogs sized against the screen. */
object IdValidator {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()
}
