package unnamed

import android.app.Activity
import android.view.View

/** The back buttons of the tools' screens: closes the screen (the id tells the screens apart). */
class BackClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
