package unnamed

/** Holds the app object once App.onCreate has set it up (read by App.isConfigReady). */
object ALogManager {
    @JvmField var config: AppConfig? = null
    /** TaskAdapter's action button: the arrow icon after its text. */
    @JvmStatic fun setCompoundDrawable(view: android.widget.TextView, res: Int) = view.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
}
