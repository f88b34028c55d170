/*
 * Declares a single load call taking an activity and a continuation.
 */
package unnamed;

import android.app.Activity;

public interface AdLoader2 {
   Object load(Activity activity, SuspendContinuation continuation);
}
