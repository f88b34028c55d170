/*
 * Retrofit converter factory that turns request and response bodies into objects and back through
 * one shared Gson instance. For each Type that Retrofit asks about, both methods wrap the type in
 * a TypeToken and get Gson's TypeAdapter for it. They then pass Gson and that adapter to a request
 * or response converter. The response converter also receives fallbackName.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final String fallbackName;

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
        // This constructor always leaves fallbackName null, so every response converter it creates
        // gets a null fallback name.
        this.fallbackName = null;
    }

    @Override
    public final Converter requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // parameterAnnotations is not null-checked, and no annotation affects which adapter is
        // chosen; only the Type does.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        TypeToken token = TypeToken.get(type);
        TypeAdapter adapter = gson.getAdapter(token);
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations,
                                                  Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        TypeToken token = TypeToken.get(type);
        TypeAdapter adapter = gson.getAdapter(token);
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
        return new GsonResponseConverter(gson, adapter, fallbackName);
    }
}
