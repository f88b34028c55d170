/*
 * Makes a span of text clickable so that tapping it opens WebViewActivity on a page whose address
 * comes from AppConfig2, and paints the span in a fixed color with no underline. The index given
 * at construction picks the page: 0 selects serviceUrl and any other value selects policyUrl. The
 * look is the same for every index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrafen.news.ui.activity.LoginActivity;
import com.alrafen.news.ui.base.WebViewActivity;

public final class AgreementLinkSpan extends ClickableSpan {
    public final android.app.Activity activity;
    public final int index;

    public AgreementLinkSpan(android.app.Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Context context;
        // The URL reaches WebViewActivity under the extra key "url". The stored activity serves as
        // the Context that launches it.
        switch (index) {
            case 0: {
                // checkNotNullParameter throws a NullPointerException for a null clicked view
                // before any activity is started.
                Intrinsics.checkNotNullParameter(view, "widget");
                context = activity;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConfig2.serviceUrl);
                context.startActivity(intent);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "widget");
                context = activity;
                Intent intent2 = new Intent(context, WebViewActivity.class);
                intent2.putExtra("url", AppConfig2.policyUrl);
                context.startActivity(intent2);
                break;
            }
        }
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // Both branches set the same paint state, so a span looks identical whatever its index.
        // Because super is not called, ClickableSpan's default underlined link style is replaced
        // rather than extended.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#FF4C4C"));
                break;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#FF4C4C"));
                break;
        }
    }

}
