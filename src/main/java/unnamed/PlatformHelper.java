/*
 * Static one-line wrappers around Android platform calls for notification channels, WebView
 * settings, canvas clipping, receiver registration, media seeking and vibration. No state is
 * shared; each method acts only on the object it is given. The channel setters take effect only if
 * they run before the channel is registered with NotificationManager, since most channel settings
 * cannot be changed after that.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.webkit.WebSettings;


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
        // clipOutRect removes the rectangle from the clip region, so later drawing on this canvas
        // skips that area.
        canvas.clipOutRect(rect);
    }

    public static IBinder getBinder(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets other apps send to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void seekTo(MediaPlayer mediaPlayer, long position) {
        // SEEK_CLOSEST lands on the exact position rather than a sync frame.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    public static VibrationEffect createOneShotVibration(long duration) {
        // DEFAULT_AMPLITUDE leaves the vibration strength to the device's default.
        return VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static NotificationChannel createDownloadChannel() {
        // "download_channel" is the channel id used when posting notifications, and "ksad" is the
        // name shown to the user. Default importance makes sound but does not pop up on screen.
        return new NotificationChannel("download_channel", "ksad", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void silenceChannel(NotificationChannel notificationChannel) {
        // Passing null for both the sound and the audio attributes makes the channel silent.
        notificationChannel.setSound(null, null);
    }
}
