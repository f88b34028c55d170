package unnamed;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Polls on its handler until a device id is available, reposting itself after each miss.
 */
public final class DeviceIdCheckTask extends DelayedTask3 {
    public DeviceIdCheckTask(Handler handler, long j) {
        super(handler, j);
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        // Once an id is stored, the task stops and does not repost.
        if (AppConfig.getInstance().deviceId != null) {
            ApmInsightUtils.logDebugInfo("[DeviceIdTask] did is done, stop check.");
            return;
        }
        String deviceId = AppConfig.getConfig().getDeviceId();
        // An empty id and "0" both count as not yet assigned.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            AppConfig.getInstance().deviceId = deviceId;
            DeviceIdStore deviceIdStore = DeviceIdStore.getInstance();
            // A failed cache write is ignored, and the id stays set in memory.
            try {
                ALogManager.writeDeviceId(deviceId, deviceIdStore.cacheFile, false);
            } catch (Throwable unused) {
            }
            str = "[DeviceIdTask] did is " + deviceId;
        } else {
            long j = this.delay;
            Handler handler = this.handler;
            // A delay of zero or less reposts at once.
            if (j > 0) {
                handler.postDelayed(this, j);
            } else {
                handler.post(this);
            }
            str = "[DeviceIdTask] did is null, continue check.";
        }
        ApmInsightUtils.logDebugInfo(str);
    }
}
