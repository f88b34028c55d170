package unnamed

import android.content.Intent
import android.view.View
import com.alrafen.news.ui.activity.LoginActivity
import com.alrafen.news.ui.activity.LoginPhoeActivity

/** The WeChat login page's taps: 0 goes back, 1 opens the phone-number login. */
class LoginClickListener(private val activity: LoginActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, LoginPhoeActivity::class.java))
        }
    }
}
