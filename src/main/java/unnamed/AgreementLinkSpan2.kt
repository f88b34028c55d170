/*
 * Draws agreement-dialog link text and opens it in a WebViewActivity when tapped. onClick puts
 * originalUrl under the "url" extra, and updateDrawState colours the text with the colour resource
 * id held in ref.element and removes the underline. The kind field picks a branch in both methods,
 * but all branches do the same thing.
 */
package unnamed

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alrafen.news.dialog.AgreementDialog
import com.alrafen.news.ui.base.WebViewActivity
import kotlin.jvm.internal.Ref

/** @noinspection ALL*/
class AgreementLinkSpan2(val dialog: AgreementDialog, val ref: Ref.IntRef, val originalUrl: String, val kind: Int) : ClickableSpan() {
    /**
     * Every kind value opens the same WebViewActivity, with originalUrl under the "url"
     * key.
     */
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val intent = Intent(dialog.getContext(), WebViewActivity::class.java)
                intent.putExtra("url", originalUrl)
                // Because of the ?. call, startActivity is not called when getContext() returns
                // null.
                dialog.getContext()?.startActivity(intent)
            }

            1 -> {
                val intent = Intent(dialog.getContext(), WebViewActivity::class.java)
                intent.putExtra("url", originalUrl)
                dialog.getContext()?.startActivity(intent)
            }

            2 -> {
                val intent = Intent(dialog.getContext(), WebViewActivity::class.java)
                intent.putExtra("url", originalUrl)
                dialog.getContext()?.startActivity(intent)
            }

            else -> {
                val intent = Intent(dialog.getContext(), WebViewActivity::class.java)
                intent.putExtra("url", originalUrl)
                dialog.getContext()?.startActivity(intent)
            }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when (kind) {
            0 -> {
                // ClickableSpan's default sets the link colour and turns the underline on, so it
                // must run first for the two settings after it to take effect.
                super.updateDrawState(paint)
                // ref.element is read on every draw, so a resource id stored in the Ref after
                // construction is still used. mActivity!! throws if the activity is null.
                paint.setColor(ContextCompat.getColor(dialog.mActivity!!, ref.element))
                paint.isUnderlineText = false
            }

            1 -> {
                super.updateDrawState(paint)
                paint.setColor(ContextCompat.getColor(dialog.mActivity!!, ref.element))
                paint.isUnderlineText = false
            }

            2 -> {
                super.updateDrawState(paint)
                // Colour and underline are separate paint properties, so their order here changes
                // nothing.
                paint.isUnderlineText = false
                paint.setColor(ContextCompat.getColor(dialog.mActivity!!, ref.element))
            }

            else -> {
                super.updateDrawState(paint)
                paint.isUnderlineText = false
                paint.setColor(ContextCompat.getColor(dialog.mActivity!!, ref.element))
            }
        }
    }
}
