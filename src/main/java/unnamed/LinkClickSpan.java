/*
 * Clickable text span whose mode decides both the click action and the look. Modes 0 and 1 come
 * from a login dialog and open the web view screen on the service or policy address. The Span
 * constructor fixes mode 2, which runs the span's own onClick callback and leaves the paint
 * untouched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrafen.news.dialog.WXLoginDialog;
import com.alrafen.news.ui.base.WebViewActivity;

public final class LinkClickSpan extends ClickableSpan {
    public final int mode;
    public final Object owner;

    /**
     * Built from a Span, the mode is always 2, so clicks reach the default branch.
     */
    public LinkClickSpan(me.gujun.android.span.Span spanBuilder) {
        this.mode = 2;
        this.owner = spanBuilder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                WXLoginDialog wXLoginDialog = (WXLoginDialog) this.owner;
                Activity activity = wXLoginDialog.mActivity;
                // A null mActivity throws UninitializedPropertyAccessException rather than opening
                // the page; the field is read again before startActivity and checked the same way.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", AppConfig2.serviceUrl);
                Activity activity2 = wXLoginDialog.mActivity;
                if (activity2 != null) {
                    activity2.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                WXLoginDialog wXLoginDialog2 = (WXLoginDialog) this.owner;
                Activity activity3 = wXLoginDialog2.mActivity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                Intent intent2 = new Intent(activity3, WebViewActivity.class);
                intent2.putExtra("url", AppConfig2.policyUrl);
                Activity activity4 = wXLoginDialog2.mActivity;
                if (activity4 != null) {
                    activity4.startActivity(intent2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                // The callback may be unset, and then the click does nothing.
                Function0 function0 = ((me.gujun.android.span.Span) this.owner).getOnClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Modes 0 and 1 drop the underline and draw in a fixed colour. With no call to super, mode
        // 2 gets neither ClickableSpan's default link colour nor its underline.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#FF4C4C"));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#FF4C4C"));
                return;
        }
    }

    /**
     * Mode 0 opens the service address and mode 1 the policy address. Any other value falls to the
     * Span branch, whose cast fails for a dialog owner.
     */
    public LinkClickSpan(WXLoginDialog wXLoginDialog, int mode) {
        this.mode = mode;
        this.owner = wXLoginDialog;
    }
}
