package unnamed

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alrafen.news.dialog.WXLoginDialog
import com.alrafen.news.ui.base.WebViewActivity

/**
 * 微信登录弹窗的协议链接：0 打开用户协议，其余打开隐私政策。
 */
class AgreementSpan(private val dialog: WXLoginDialog, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(dialog.mActivity, WebViewActivity::class.java)
        intent.putExtra("url", if (index == 0) AppConfig2.serviceUrl else AppConfig2.policyUrl)
        dialog.mActivity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#FF4C4C")
    }
}
