/*
 * Turns an HTTP response body into an object with the given Gson TypeAdapter. With no decrypt key
 * the body is streamed straight into the adapter; with a key, the whole body is read as text, run
 * through ClickThrottle.decrypt, and parsed from the result. In both cases any data left after the
 * first JSON value fails the conversion, and the body is closed whether parsing succeeds or
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

public final class GsonResponseConverter implements retrofit2.Converter {
    public final TypeAdapter adapter;
    public final String decryptKey;
    public final Gson gson;

    public GsonResponseConverter(Gson gson2, TypeAdapter typeAdapter, String decryptKey) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.gson = gson2;
        this.adapter = typeAdapter;
        this.decryptKey = decryptKey;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        Intrinsics.checkNotNullParameter(responseBody, "value");
        Object read;
        try {
            // A null or empty key selects the plain streaming path.
            if (decryptKey == null || decryptKey.length() == 0) {
                com.google.gson.stream.JsonReader reader = this.gson.newJsonReader(responseBody.charStream());
                read = this.adapter.read(reader);
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } else {
                String string = responseBody.string();
                String decrypted = ClickThrottle.decrypt(string, decryptKey);
                // If decryption yields null or empty text, the raw body text is parsed as is.
                if (decrypted == null || decrypted.length() == 0) {
                    decrypted = string;
                }
                com.google.gson.stream.JsonReader reader2 = this.gson.newJsonReader(new StringReader(decrypted));
                read = this.adapter.read(reader2);
                if (reader2.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the body and, if closing also fails, attaches that error to
                // th as suppressed, so the original error is the one that propagates.
                kotlin.io.CloseableKt.closeFinally(responseBody, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(responseBody, null);
        return read;
    }
}
