/*
 * Serializes an object into a JSON request body. The TypeAdapter writes through a Gson JsonWriter
 * into an in-memory okio Buffer as UTF-8, and the buffered bytes become a RequestBody typed
 * application/json.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import retrofit2.Converter;
import com.google.gson.stream.JsonWriter;
import kotlin.text.Charsets;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public final TypeAdapter adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson2, TypeAdapter typeAdapter) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.gson = gson2;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, obj);
        // Closing the writer flushes the characters that OutputStreamWriter is still holding into
        // the Buffer. Reading the bytes before this could give a truncated body.
        newJsonWriter.close();
        return RequestBody.Companion.create(buffer.readByteString(), JSON_MEDIA_TYPE);
    }
}
