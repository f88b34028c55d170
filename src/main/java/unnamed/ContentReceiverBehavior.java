/*
 * Hands any received content straight to ViewCompat.RANI2zTy and returns whatever that call gives
 * back, with no handling of its own.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.RANI2zTy(contentInfoCompat);
    }
}
