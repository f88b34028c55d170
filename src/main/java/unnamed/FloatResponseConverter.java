/*
 * Retrofit converter that reads a whole response body as text and parses it into a Float.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FloatResponseConverter implements retrofit2.Converter {
    public static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

    @Override
    public final Object convert(Object value) throws IOException {
        // Float.valueOf throws NumberFormatException on text that is not a number, such as an
        // empty body.
        return Float.valueOf(((ResponseBody) value).string());
    }
}
