/*
 * An OkHttp interceptor that turns form-encoded POST bodies into a JSON body with channel, app,
 * device and time fields added. Each name and value pair of the form is copied into a map, and the
 * fixed keys are put in afterwards. So a form field that shares a name with an added key is
 * overwritten. The map is serialised with a shared Gson instance and becomes the body of a rebuilt
 * request. Every other request goes on to the chain unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.ralterix.android.ad.core.AdCoreManager;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AdRequestParamInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Only POST requests whose body is a FormBody are rewritten. Other methods, a null body or
        // any other body type go on as they are.
        if (Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body != null && body instanceof FormBody) {
                HashMap<String, String> hashMap = new HashMap<>();
                FormBody formBody = (FormBody) body;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // Names and values are taken in their decoded form. A name that repeats keeps only
                    // its last value.
                    hashMap.put(formBody.name(i), formBody.value(i));
                }
                hashMap.put("channel", ((VasdollyChannelProvider) AdCoreManager.getInstance().channelProvider).getChannel());
                hashMap.put("realChannel", ((VasdollyChannelProvider) AdCoreManager.getInstance().channelProvider).getRealChannel());
                AdCoreManager.getInstance().config.getClass();
                // The version value is a fixed literal and is not read from the config.
                hashMap.put("version", "1.0.5");
                hashMap.put("appClient", AdCoreManager.getInstance().config.appInfoProvider.appClient);
                hashMap.put("projectId", AdCoreManager.getInstance().config.appInfoProvider.projectId);
                AdLocalCache cache = AdLocalCache.INSTANCE;
                hashMap.put("deviceStartTime", String.valueOf(cache.getDeviceStartTime()));
                hashMap.put("model", Build.MODEL);
                hashMap.put("registerTime", String.valueOf(cache.getRegisterTime()));
                // This is seconds since the epoch, from integer division of the millisecond clock.
                // For example, 12345678 ms becomes 12345.
                hashMap.put("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
                RequestBody.Companion companion = RequestBody.Companion;
                String json = GsonHolder2.GSON.toJson(hashMap);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                // The new body carries a JSON media type with UTF-8, so the server receives JSON
                // in place of the form encoding.
                RequestBody create = companion.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
                request = request.newBuilder().post(create).build();
            }
        }
        // Whether rewritten or not, the request is passed to the next link in the chain, and its
        // response is returned.
        return chain.proceed(request);
    }
}
