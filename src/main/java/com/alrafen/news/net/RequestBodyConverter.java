/*
 * Serializes an outgoing value into a UTF-8 JSON request body, using a Gson TypeAdapter chosen for
 * the value's declared type.
 */
package com.alrafen.news.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final TypeAdapter<T> adapter;
    /**
     * Every body produced carries this JSON content type, whatever the value being written.
     */
    private final MediaType MEDIA_TYPE = MediaType.Companion.parse("application/json; charset=UTF-8");
    private final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;

    public final TypeAdapter<T> getAdapter() {
        return this.adapter;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The value is written into an in-memory buffer through a UTF-8 writer and a JsonWriter
        // made by the shared Gson, so that Gson's writer settings apply.
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), this.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also flushes and closes the OutputStreamWriter; without it,
        // characters still held in the writer would be missing from the buffer when its bytes are
        // read below.
        jsonWriter.close();
        return RequestBody.create(this.MEDIA_TYPE, buffer.readByteString());
    }
}
