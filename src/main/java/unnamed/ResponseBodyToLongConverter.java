/*
 * Converts a Retrofit response body to a Long by parsing its full text; non-numeric text throws
 * NumberFormatException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodyToLongConverter implements retrofit2.Converter {

    public static final ResponseBodyToLongConverter instance = new ResponseBodyToLongConverter();

    @Override
    public final Object convert(Object obj) throws IOException {
        return Long.valueOf(((ResponseBody) obj).string());
    }
}
