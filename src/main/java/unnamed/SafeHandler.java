/*
 * Forwards messages to a delegate Handler. It catches WindowManager.BadTokenException and
 * IllegalStateException, printing their stack traces. Any other exception still propagates.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class SafeHandler extends Handler {

    public final Handler delegate;

    public SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            delegate.handleMessage(msg);
        } catch (android.view.WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
