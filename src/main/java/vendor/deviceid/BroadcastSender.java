/*
 * Sends a broadcast limited to the app's own package, using the given action and pairs taken from
 * the array as string extras.
 */
package vendor.deviceid;

import android.content.Context;
import android.content.Intent;

public final class BroadcastSender extends ProbeTasks.ProbeTask {
    // Sends an app-local broadcast; the array holds extra key/value pairs.
    @Override
    public final Object execute(int priority, long timeout, String action, Object arg) {
        Context ctx = AppContextHolder.instance.context;
        String[] inputArray = (String[]) arg;
        // An odd length such as 3 would leave a key with no value, so the whole call is dropped
        // and returns null.
        if (ctx == null || action == null || inputArray == null || inputArray.length % 2 != 0) {
            return null;
        }
        Intent i = new Intent(action);
        i.setPackage(ctx.getPackageName());
        for (int idx = 0; idx < inputArray.length; idx += 2) {
            i.putExtra(inputArray[idx], inputArray[idx + 1]);
        }
        ctx.sendBroadcast(i);
        return null;
    }
}
