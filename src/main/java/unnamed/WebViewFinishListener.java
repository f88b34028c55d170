/*
 * Click listener that closes the WebViewActivity it was given.
 */
package unnamed;

import android.view.View;

import com.alrafen.news.ui.base.WebViewActivity;

public final class WebViewFinishListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final int mode;

    public WebViewFinishListener(WebViewActivity webViewActivity, int mode) {
        this.mode = mode;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode both call finish, so mode does not change what a click does.
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;

            default:
                this.activity.finish();
        }
    }
}
