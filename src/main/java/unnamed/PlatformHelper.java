package unnamed;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.webkit.WebSettings;


/**
 * Static one-call wrappers around Android APIs that need API 26 or later. Older levels lack them.
 */
public abstract class PlatformHelper {
    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void excludeRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static IBinder getBinder(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can send to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void seekTo(MediaPlayer mediaPlayer, long position) {
        // Mode 3 is MediaPlayer.SEEK_CLOSEST, which lands on the exact position rather than a sync
        // frame.
        mediaPlayer.seekTo(position, 3);
    }

    public static VibrationEffect createOneShotVibration(long duration) {
        // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(duration, -1);
    }

    public static NotificationChannel createDownloadChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("download_channel", "ksad", 3);
    }

    public static void silenceChannel(NotificationChannel notificationChannel) {
        // A null sound and null attributes leave the channel with no sound.
        notificationChannel.setSound(null, null);
    }
}
