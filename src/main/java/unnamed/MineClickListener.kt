/*
 * Click handler for the mine screen's menu rows. Each instance is fixed to one menuIndex and, on
 * click, opens the matching screen from the fragment's activity. Indices outside 0 to 6 send the
 * user to login.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alrafen.news.teenage.TeenageActivity
import com.alrafen.news.ui.activity.LoginActivity
import com.alrafen.news.ui.activity.MyCollectActivity
import com.alrafen.news.ui.other.activity.AboutActivity
import com.alrafen.news.ui.other.activity.FeedbackActivity
import com.alrafen.news.ui.other.activity.SettingActivity
import com.alrafen.news.ui.tab.mine.MineFragment
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.util.MmkvUtil

class MineClickListener(val fragment: MineFragment, val menuIndex : Int) : View.OnClickListener{

    override fun onClick(v: View?) {
         when(menuIndex){
            // Index 0 opens the feedback screen.
            0 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), FeedbackActivity::class.java))
            }

            //设置
            1 ->{
                val token = MmkvUtil.get("", "token") as String
                // Settings open only when a non-empty token is stored and bind_wx equals 1; an
                // empty token or any other bind_wx value leads to login instead.
                if (!TextUtils.isEmpty(token) && MmkvUtil.get(0, "bind_wx") == 1
                ) {
                    fragment.startActivity(Intent(fragment.requireActivity(), SettingActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                }

            }

            //我的钱包
            2-> {
                fragment.startActivity(Intent(fragment.requireActivity(), WithdrawActivity::class.java))
            }

            //青少年模式
            3-> {
                // Teenage mode starts through its own open helper rather than an explicit intent.
                TeenageActivity.open(fragment.requireActivity())
            }

            //关于我们
            4 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), AboutActivity::class.java))
            }

            5 -> {
                // mainActivity is nullable; when it is null this click does nothing.
                fragment.mainActivity?.startVideo()
            }

            6 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), MyCollectActivity::class.java))
            }

            else-> fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
        }
    }
}
