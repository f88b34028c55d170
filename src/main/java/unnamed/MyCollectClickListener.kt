package unnamed

import android.view.View
import com.alrafen.news.ui.activity.MyCollectActivity

/** My collections: 0 is the back arrow, which closes the screen. */
class MyCollectClickListener(private val activity: MyCollectActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) activity.finish()
    }
}
