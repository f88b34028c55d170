/*
 * Retrofit converter that reads a response body as text and turns it into a Byte.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseByteConverter implements retrofit2.Converter {
    public static final ResponseByteConverter INSTANCE = new ResponseByteConverter();

    @Override // unnamed.Converter2
    public final Object convert(Object obj) throws IOException {
        // Only decimal text from -128 to 127 parses.
        return Byte.valueOf(((ResponseBody) obj).string());
    }
}
