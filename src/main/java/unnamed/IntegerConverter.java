/*
 * Converter that reads a whole response body as text and parses it as a decimal Integer.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class IntegerConverter implements retrofit2.Converter {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    @Override
    public final Object convert(Object o) throws IOException {
        // Text that is not a plain integer, such as "12a", makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(((ResponseBody) o).string());
    }
}
