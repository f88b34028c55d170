package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Only type, methodAnnotations and retrofit are checked. The parameter annotations array is
     * passed through unchecked.
     */
    @Override
    public final Converter2 requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, RetrofitClient retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        GsonTypeToken typeToken = GsonTypeToken.get(type);
        Gson gson = this.gson;
        // The adapter is looked up on every call. The request and response converters share this
        // factory's Gson.
        TypeAdapter adapter = gson.getAdapter(typeToken);
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
        return new GsonRequestConverter(gson, adapter);
    }

    /**
     * Unlike the request path, this checks the annotations array itself.
     */
    @Override
    public final Converter2 responseBodyConverter(Type type, Annotation[] annotations, RetrofitClient retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        GsonTypeToken typeToken = GsonTypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(typeToken);
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
        return new GsonResponseConverter(gson, adapter);
    }
}
