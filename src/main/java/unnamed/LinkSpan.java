/*
 * Clickable span for the phone login screen. A click opens WebViewActivity with a "url" extra: the
 * service URL for kind 0 and the policy URL for any other kind. Both kinds draw without an
 * underline in the colour parsed from "#FF4C4C".
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrafen.news.ui.activity.LoginPhoeActivity;
import com.alrafen.news.ui.base.WebViewActivity;

public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final LoginPhoeActivity activity;

    public LinkSpan(LoginPhoeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        // The activity doubles as the Context for the Intent, so the web page is started on top of
        // the login screen.
        switch (kind) {
            case 0:
                LoginPhoeActivity context = activity;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConfig2.serviceUrl);
                context.startActivity(intent);
                return;
            default:
                LoginPhoeActivity context1 = activity;
                Intent intent1 = new Intent(context1, WebViewActivity.class);
                intent1.putExtra("url", AppConfig2.policyUrl);
                context1.startActivity(intent1);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // updateDrawState runs before the text is drawn; turning the underline off here replaces
        // ClickableSpan's default underlined link style for both kinds.
        switch (kind) {
            case 0:
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF4C4C"));
                return;
            default:
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF4C4C"));
                return;
        }
    }
}
