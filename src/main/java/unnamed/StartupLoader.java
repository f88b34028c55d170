/*
 * Holds process-wide startup values in static fields. When constructed, it builds a cache factory
 * for the configured app key, attaches the tracker to it and starts a background thread running a
 * multi-task runnable over a one-worker pool.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.bytedance.bdtracker.h2;

import org.json.JSONArray;

public final class StartupLoader {
  public static String sdkAppId;
  public static String deviceId;
  public static String reportUrl;
  public static String userAgent;
  public static String[] fallbackHosts;
  public static JSONArray pendingEvents;
  public static volatile String channelName;
  public final Context context;
  public final DeviceContext config;
  public final AdCacheFactory worker;
  public final h2 tracker;

  
  public StartupLoader(final Application app, final DeviceContext config, final h2 tracker) {
    this.config = config;
    // The application context is stored rather than the Application itself, and the same context
    // is handed to the cache factory.
    this.context = app.getApplicationContext();
    final WorkerPool pool = new WorkerPool(1);
    this.tracker = tracker;
    (this.worker = new AdCacheFactory(this.context, config.settings.appKey)).tracker = this.tracker;
    // The pool is not kept in a field, so only the started thread's runnable holds it.
    new Thread(new MultiTaskRunnable(pool, 20)).start();
  }
}
