// Stand-in for the AppLog SDK instance (com.bytedance.applog IAppLogInstance) the short-video SDK
// reads the device id from and sends events to; the real SDK is not served. The device id is a
// random id kept in the app's preferences; events are written to logcat.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class HttpClientProvider {
    private final SharedPreferences prefs;

    public HttpClientProvider(Context context, String appId, String channel) {
        this.prefs = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
    }

    public synchronized String getDid() {
        String did = prefs.getString("did", null);
        if (did == null) {
            did = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            prefs.edit().putString("did", did).apply();
        }
        return did;
    }

    public String getDeviceId() {
        return getDid();
    }

    public String getIid() {
        return getDid();
    }

    /** The signed-in user of the app log: none here. */
    public final Session session = new Session();

    public static class Session {
        public final User user = new User();
    }

    public static class User {
        public long userId;
    }

    public boolean isUserIdMissing() {
        return session.user.userId == 0L;
    }

    public void sendEvent(String eventName, JSONObject params, int level) {
        Log.d("AppLog", eventName + " " + params);
    }
}
