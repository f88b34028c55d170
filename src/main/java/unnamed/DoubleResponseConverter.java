package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class DoubleResponseConverter implements Converter2 {
    public static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

    @Override
    public final Object convert(Object obj) throws IOException {
        String string = ((ResponseBody) obj).string();
        // The whole body is parsed; surrounding whitespace is trimmed, and any other non-numeric
        // text throws NumberFormatException.
        return Double.valueOf(Double.parseDouble(string));
    }
}
