/*
 * ContentObserver that only forwards change notifications to the base class, which delivers them
 * on the given Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public static final int DEFAULT = 0;

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
