/*
 * Turns a Retrofit response body into a typed value in two steps. It first tries to decode the raw
 * text with ClickThrottle.decodeBody and AppConfig2.requestKey, then parses the result as JSON
 * with a Gson TypeAdapter. If decoding throws or yields empty text, the raw body is parsed
 * unchanged, so plain JSON still gets through. The untyped convert casts its argument to
 * ResponseBody and forwards it to the typed convert, passing any failure up through rethrow.
 */
package com.alrafen.news.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import unnamed.AppConfig2;
import unnamed.ClickThrottle;
import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import unnamed.Logger;

public final class ResponseBodyConverter<T> implements Converter {

    private final TypeAdapter<T> adapter;
    private final Gson gson;

    public final TypeAdapter<T> getAdapter() {
        return this.adapter;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object o) {
        try {
            return convert((ResponseBody) o);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // string() reads the whole body into memory at once, and after this call the body cannot
        // be read again.
        String bodyText = value.string();
        try {
            String decodedText = ClickThrottle.decodeBody(bodyText, AppConfig2.requestKey);
            if (!TextUtils.isEmpty(decodedText)) {
                Intrinsics.checkNotNull(decodedText);
                bodyText = decodedText;
            }
            // The decoded result is logged even when it was empty and the raw text is used
            // instead.
            Logger.log("RetrofitFactory", "解析：" + decodedText);
        } catch (Exception e) {
        }
        JsonReader reader = this.gson.newJsonReader(new StringReader(bodyText));
        try {
            return this.adapter.read(reader);
        } finally {
            // Closing the body in finally releases it even when the adapter throws on malformed
            // JSON.
            value.close();
            reader.close();
        }
    }

    // Rethrows checked exceptions from the typed convert without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
