package com.bytedance.awemeopen.bizmodels.repo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For a field whose object the server sends as a JSON string (@JsonAdapter on PoiInfo.ext_json):
 * reads the string and parses it as the field's type (an object sent as is is read directly), and
 * writes the object back as a JSON string.
 */
public final class StringJsonAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(delegate.toJson(value));
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.STRING) {
                    return delegate.fromJson(in.nextString());
                }
                return delegate.read(in);
            }
        };
    }
}
