/*
 * Builds a Retrofit builder once, when the class is initialized, and stores it in the static
 * settings object for shared use. The static block reads the application context from AppUtils and
 * places a 30 MB HTTP cache under its external cache directory. It then configures an OkHttp
 * client with ten-second timeouts, logging and app interceptors, a socket factory and a hostname
 * verifier. Finally it hands the built client and two converter factories to a RetrofitBuilder.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class HttpClientHolder {
    public static final GlobalSettings settings = new GlobalSettings();

    static {
        // AppUtils.app must be set before this class is first touched; otherwise the
        // uninitialized-property helper is called with "app".
        Context ctx = null;
        if (AppUtils.app == null) {
            AppUtils.throwUninitializedPropertyAccessException("app");
        } else {
            ctx = AppUtils.app;
        }

        File cacheDir = ctx.getExternalCacheDir();
        File httpCacheDirectory = new File(cacheDir, "ok-cache");
        // The cast applies to 30 alone, so the product 31,457,280 bytes is computed as a long.
        Cache cache = new Cache(httpCacheDirectory, (long) 30 * 1024 * 1024);

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        DispatchAdapter messageProcessor = new DispatchAdapter(1);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(messageProcessor);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs application interceptors in the order added, with logging first, once per
        // call. The network interceptor runs only for requests that actually reach the network,
        // not for cache hits.
        httpBuilder.addInterceptor(logging)
                .addInterceptor(new AppInterceptor())
                .addInterceptor(new ExtraInterceptor())
                .addNetworkInterceptor(new AppNetworkInterceptor())
                .cache(cache);

        SSLSocketFactory sslFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            X509TrustManager trustAllCerts = new EmptyTrustManager(1);
            sslContext.init(null, new X509TrustManager[]{trustAllCerts}, new SecureRandom());
            sslFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (sslFactory != null) {
            httpBuilder.sslSocketFactory(sslFactory, new EmptyTrustManager(1));
        }
        httpBuilder.hostnameVerifier(new AppHostnameVerifier());

        OkHttpClient client = httpBuilder.build();

        RetrofitBuilder builder = new RetrofitBuilder();
        Objects.requireNonNull(client, "client == null");
        builder.httpClient = client;

        builder.addConverterFactory(new PlainConverterFactory());

        Gson gson = new Gson();
        builder.addConverterFactory(new GsonConverter(gson));

        // Class initialization completes before any other thread can read settings, so readers see
        // the builder with its client and converters already set.
        settings.retrofitBuilder = builder;
    }
}
