// Stand-in for the Douyin OpenSDK's API object (DouYinOpenApi with its app-check helpers and
// authorize implementation); the Douyin OpenSDK is not served. Neither Douyin nor Douyin Lite
// counts as installed, so authorization goes to the web page stand-in, where the user agrees.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import java.lang.ref.WeakReference;

public class AuthContext {
    public final WeakReference<Activity> activityRef;
    public final AppHelper douyinHelper = new AppHelper("com.ss.android.ugc.aweme");
    public final AppHelper liteHelper = new AppHelper("com.ss.android.ugc.aweme.lite");
    public final AuthImpl authImpl;

    public AuthContext(Activity activity, String clientKey) {
        this.activityRef = new WeakReference<>(activity);
        this.authImpl = new AuthImpl(clientKey);
    }

    /** Whether a Douyin app that can authorize is installed: never, here. */
    public static class AppHelper {
        public final String packageName;
        public final String remoteAuthEntryActivity = "com.ss.android.ugc.aweme.openauthorize.AwemeAuthorizedActivity";

        AppHelper(String packageName) {
            this.packageName = packageName;
        }

        public boolean isAppSupportAuthorization() {
            return false;
        }
    }

    public static class AuthImpl {
        public final String clientKey;

        AuthImpl(String clientKey) {
            this.clientKey = clientKey;
        }

        /** Authorizing through an installed Douyin app: none is installed. */
        public boolean authorizeByApp(Activity activity, Authorization.Request request, String packageName, String remoteEntry) {
            return false;
        }

        /** Hands an authorization result intent to the handler (cancelled answers included). */
        public boolean handleIntent(Intent intent, ApiEventHandler handler) {
            if (intent == null || intent.getExtras() == null) {
                handler.onErrorIntent(intent);
                return false;
            }
            handler.onResp(Authorization.Response.fromBundle(intent.getExtras()));
            return true;
        }
    }
}
