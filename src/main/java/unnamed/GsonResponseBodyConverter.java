/*
 * Converts a Retrofit response body into an object by reading it as a string and trying to decrypt
 * it. Decrypted text replaces the raw body only when non-empty, and if decryption throws the raw
 * body is parsed unchanged. The text is then fed through the Gson type adapter, and both the body
 * and the reader are closed whether parsing succeeds or fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter implements retrofit2.Converter {
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody)obj;
        Intrinsics.checkNotNullParameter(responseBody, "value");
        // string() consumes the body, so it can be read only once here; later reads use this copy.
        String strString = responseBody.string();
        try {
            String strDecrypt = ClickThrottle.decrypt(strString, "YOUR_DECRYPT_KEY");
            if (!TextUtils.isEmpty(strDecrypt)) {
                strString = strDecrypt;
            }
            JumpRouter.log("工具类请求----->" + strString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringReader stringReader = new StringReader(strString);
        Gson gson = this.gson;
        JsonReader jsonReader = gson.newJsonReader(stringReader);
        try {
            return this.adapter.read(jsonReader);
        } finally {
            // Closing in finally releases the connection even when the adapter throws on malformed
            // JSON.
            responseBody.close();
            jsonReader.close();
        }
    }
}
