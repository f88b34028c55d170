package unnamed

import android.content.Intent
import android.view.View
import com.alrafen.news.ui.base.WebViewActivity
import com.alrafen.news.ui.other.activity.AboutActivity

/** The about page's taps: 0 goes back, 1 opens the privacy policy, 2 the user agreement. */
class AboutClickListener(private val activity: AboutActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("url", if (kind == 1) AppConfig2.policyUrl else AppConfig2.serviceUrl))
        }
    }
}
