/*
 * Handles a click on the SSL error dialog. The click cancels the pending WebView request if there
 * is one, then passes control back to the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AuthWebActivity client;
    public final SslErrorHandler handler;

    public SslErrorClickListener(AuthWebActivity client, SslErrorHandler handler, int i) {
        this.action = i;
        this.client = client;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 and every other value run the same steps, so the action value does not change
        // what a click does.
        switch (this.action) {
            case 0:
                SslErrorHandler sslErrorHandler = this.handler;
                // If the handler is null, the cancel is skipped, but the activity is still called
                // and marked as handled.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                AuthWebActivity authWebActivity = this.client;
                // The activity's own action field is passed back into handleAction, and only after
                // that is handled set to true.
                authWebActivity.handleAction(authWebActivity.action);
                authWebActivity.handled = true;
                return;
            default:
                SslErrorHandler sslErrorHandler2 = this.handler;
                if (sslErrorHandler2 != null) {
                    sslErrorHandler2.cancel();
                }
                AuthWebActivity authWebActivity2 = this.client;
                authWebActivity2.handleAction(authWebActivity2.action);
                authWebActivity2.handled = true;
                return;
        }
    }
}
