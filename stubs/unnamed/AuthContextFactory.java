// Stand-in for the Douyin OpenSDK's API factory (DouYinOpenApiFactory); the Douyin OpenSDK is not
// served. init keeps the client key the SDK was set up with.
package unnamed;

import android.app.Activity;

public final class AuthContextFactory {
    private static String clientKey;

    private AuthContextFactory() {
    }

    public static void init(String key) {
        clientKey = key;
    }

    public static AuthContext authContextOf(Activity activity) {
        return new AuthContext(activity, clientKey);
    }
}
