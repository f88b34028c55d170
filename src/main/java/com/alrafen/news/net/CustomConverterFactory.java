/*
 * Supplies Retrofit with JSON converters for request and response bodies, both backed by the one
 * Gson instance the factory holds. For each declared type Retrofit asks about, the factory looks
 * up a Gson TypeAdapter for that exact type. It then wraps the adapter, together with the shared
 * Gson, in a RequestBodyConverter or a ResponseBodyConverter. Instances come from
 * Companion.create, which builds a default Gson, since the constructor taking only a Gson is
 * private.
 */
package com.alrafen.news.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import com.google.gson.reflect.TypeToken;

public final class CustomConverterFactory extends Converter.Factory {

    public static final Companion Companion = new Companion(null);

    private final Gson gson;

    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a new factory with its own default-configured Gson, so custom Gson
         * settings cannot be passed in through this path.
         */
        public final CustomConverterFactory create() {
            return new CustomConverterFactory(new Gson(), null);
        }
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // TypeToken.get keeps the full declared type, including generic arguments, so a
        // parameterized type such as a list of models gets an adapter for its element type instead
        // of a raw one.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "getAdapter(...)");
        return new RequestBodyConverter(this.gson, typeAdapter);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Same lookup as for requests; the returned converter keeps this adapter and reuses it for
        // every body it converts.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "getAdapter(...)");
        return new ResponseBodyConverter(this.gson, typeAdapter);
    }

    public CustomConverterFactory(Gson gson, DefaultConstructorMarker marker) {
        this(gson);
    }
}
