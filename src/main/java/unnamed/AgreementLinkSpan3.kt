/*
 * Clickable span for the agreement text. A click opens WebViewActivity with a "url" extra chosen
 * by type, and drawing shows the text without an underline, in a color taken from a shared IntRef.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alrafen.news.ui.base.WebViewActivity
import kotlin.jvm.internal.Ref

/**
 * 用户协议&隐私政策链接1
 */
class AgreementLinkSpan3(
	private val mActivity: Activity,
	colorInt: Ref.IntRef,
	private val type: Int,
) :
	ClickableSpan() {
	private val colorInt: Ref.IntRef = colorInt

	override fun onClick(widget: View) {//设置文本的点击事件
		// Type TYPE_PRIVACY opens AppConfig2.serviceUrl, and every other type value opens
		// AppConfig2.policyUrl.
		when (this.type) {
			TYPE_PRIVACY -> {
				val intent = Intent(mActivity, WebViewActivity::class.java)
				intent.putExtra("url", AppConfig2.serviceUrl)
				mActivity.startActivity(intent)
			}
			else -> {
				val intent = Intent(mActivity, WebViewActivity::class.java)
				intent.putExtra("url", AppConfig2.policyUrl)
				mActivity.startActivity(intent)
			}
		}
	}

	override fun updateDrawState(ds: TextPaint) {//去掉下划线,设置颜色
		when (this.type) {
			TYPE_PRIVACY -> {
				ds.isUnderlineText = false
				// The color is read from the IntRef on every draw, so a new value put into the
				// shared ref shows up on the next redraw.
				ds.color = colorInt.element
			}
			else -> {
				ds.isUnderlineText = false
				ds.color = colorInt.element
			}
		}
	}

	companion object {
		const val TYPE_PRIVACY: Int = 0
	}
}
