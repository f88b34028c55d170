/*
 * Handles three kinds of broadcast, chosen by mode, and writes what it learns into the target.
 * Mode 0 stores a battery percentage in a MultiRouter's type field. Mode 1 tracks Wi-Fi scan and
 * state broadcasts for an ApsManager's WifiScanner, updating static timestamps and posting a task
 * to the scanner's handler. Mode 2 sets an ImageView drawable's level from the battery extras. The
 * target is cast per mode, so it must match its mode.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

public final class StateReceiver extends BroadcastReceiver {
    public int mode;
    public final Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                try {
                    // Level and scale have defaults when missing, and every failure, including a
                    // wrong target type, is swallowed.
                    if("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        int level = intent.getIntExtra("level", 0);
                        int scale = intent.getIntExtra("scale", 100);
                        MultiRouter router = (MultiRouter)this.target;
                        // Computed in float and then truncated: level 45 and scale 50 give 90.
                        router.type = ((int)(((float)level) * 100f / ((float)scale)));
                    }
                }
                catch(Throwable unused_ex) {
                }

                return;
            }
            case 1: {
                // A null context or intent ends this mode silently.
                if(context != null && intent != null) {
                    try {
                        String action = intent.getAction();
                        if(TextUtils.isEmpty(action)) {
                            return;
                        }

                        // A scan-results broadcast goes on to the results-updated check below;
                        // every other action returns after this block.
                        if(action.equals("android.net.wifi.SCAN_RESULTS")) {
                            if(((ApsManager)this.target).wifiScanner != null) {
                                ApsManager manager = (ApsManager)this.target;
                                // lastScanTime only moves forward once more than 4900 ms of
                                // elapsedRealtime have passed since the recorded time.
                                if(manager.wifiScanner.wifiManager != null && SystemClock.elapsedRealtime() - WifiScanner.lastScanTime > 4900) {
                                    WifiScanner.lastScanTime = SystemClock.elapsedRealtime();
                                }
                            }
                        }
                        else {
                            if(action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                                ApsManager manager = (ApsManager)this.target;
                                if(manager.wifiScanner != null) {
                                    WifiScanner scanner = manager.wifiScanner;
                                    if(scanner.wifiManager == null) {
                                        return;
                                    }

                                    // The flag is set only when the scanner has a WifiManager.
                                    scanner.wifiStateChanged = true;
                                }
                            }

                            return;
                        }
                    }
                    catch(Throwable e) {
                        AppConstants.logException("Aps", "onReceive", e);
                        return;
                    }

                    try {
                        // resultsUpdated defaults to true, so intents without that extra still
                        // count as fresh results.
                        if(intent.getExtras() != null && intent.getExtras().getBoolean("resultsUpdated", true)) {
                            ApsManager manager = (ApsManager)this.target;
                            if(manager.wifiScanner == null) {
                                return;
                            }

                            WifiScanner scanner = manager.wifiScanner;
                            // This is wall-clock time, unlike the elapsed-realtime scan timestamp,
                            // so the two statics cannot be compared with each other.
                            WifiScanner.lastResultsTime = System.currentTimeMillis();
                            HandlerOwner handlerOwner = scanner.handlerOwner;
                            if(handlerOwner != null) {
                                try {
                                    Handler handler = handlerOwner.handler;
                                    if(handler != null) {
                                        // Posting moves the follow-up work onto the handler's
                                        // thread instead of running it inside the broadcast
                                        // callback.
                                        handler.post(new PostedTask(handlerOwner, 27));
                                    }
                                }
                                catch(Throwable e) {
                                    AppConstants.logException("cl", "upw", e);
                                }
                            }
                        }
                    }
                    catch(Throwable unused_ex) {
                    }
                }

                return;
            }
            default: {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Integer arithmetic, so level 3 and scale 4 give 75.
                    int percent = (extras.getInt("level") * 100) / extras.getInt("scale");
                    Drawable drawable = ((ImageView) this.target).getDrawable();
                    drawable.setLevel(percent);
                }
                return;
            }
        }
    }

    /**
     * Battery receiver for a router, in mode 0.
     */
    public StateReceiver(MultiRouter router) {
        this(router, 0);
    }

    /**
     * mode is not checked, so any value other than 0 or 1 behaves as mode 2.
     */
    public StateReceiver(Object target, int i) {
        super();
        this.mode = i;
        this.target = target;
    }

    /**
     * Fixes mode 2, so the target is treated as an ImageView.
     */
    public StateReceiver(ImageView target) {
        super();
        this.mode = 2;
        this.target = target;
    }
}
