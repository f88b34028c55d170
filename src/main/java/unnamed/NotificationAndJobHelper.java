/*
 * Gathers static single-call wrappers over Android job, notification and foreground-service APIs
 * and over NIO symbolic link creation, passing arguments straight through without checks.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationAndJobHelper {

    // Intentionally does nothing.
    public static void callMethod() {
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
         builder.setRequiresStorageNotLow(true);
    }

    /**
     * Importance is fixed at IMPORTANCE_DEFAULT; createChannel takes it from the caller instead.
     */
    public static NotificationChannel createDefaultChannel(String  channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * Like NotificationChannel and setRequiresStorageNotLow, this needs API level 26 or higher, so
     * callers must check the SDK level first.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
            Files.createSymbolicLink(link, target, attributes);
    }
}
