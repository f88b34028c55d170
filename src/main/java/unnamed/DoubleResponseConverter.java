/*
 * Retrofit converter that reads the whole response body as text and parses it into a boxed Double.
 * Text that is not a number makes parseDouble throw NumberFormatException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class DoubleResponseConverter implements retrofit2.Converter {
    public static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

    @Override
    public final Object convert(Object obj) throws IOException {
        String string = ((ResponseBody) obj).string();
        return Double.valueOf(Double.parseDouble(string));
    }
}
