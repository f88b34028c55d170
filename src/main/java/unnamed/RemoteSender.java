/*
 * Posts a JSON body with an API-key header to a URL and reports the outcome on the main thread.
 * run first checks the active network; when there is none, or the check throws, it posts
 * MultiTaskRunnable2 with 0 and 10 and sends nothing. Otherwise it posts MultiTaskRunnable with 18
 * once requestData returns. Any Throwable from building or sending the request is logged and
 * becomes MultiTaskRunnable2 with 1 and 10. All three outcomes go through the one static
 * main-looper handler.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class RemoteSender implements Runnable {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ClientHost provider;
    public final String url;
    public final String apiKey;
    public final String body;
    public final ResponseCallback callback;
    public final Context context;

    public RemoteSender(HttpClientProvider provider, String url, String apiKey, String body, ResultCallback callback, Application application) {
        this.provider = provider;
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = application;
    }

    @Override
    public final void run() {
        Handler handler = RemoteSender.mainHandler;
        try {
            Context context = this.context;
            boolean connected;
            try {
                // Any Throwable here, a null service included, counts as offline instead of
                // reaching the outer error path.
                NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnected();
            } catch (Throwable th) {
                connected = false;
            }
            if (!connected) {
                handler.post(new MultiTaskRunnable2(0, 10, this));
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("Content-Type", "application/json");
            hashMap.put("X-APIKEY", apiKey);
            AdRequestHandler requestHandler = ((HttpClientProvider) provider).createRequestHandler();
            String url = this.url;
            // getBytes without a charset encodes with the platform default charset.
            byte[] bytes = body.getBytes();
            ((AdMediationAdapter) requestHandler).requestData(url, bytes, hashMap);
            handler.post(new MultiTaskRunnable(this, 18));
        } catch (Throwable th2) {
            ErrorLogger.log(th2);
            handler.post(new MultiTaskRunnable2(1, 10, this));
        }
    }

}
