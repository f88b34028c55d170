/*
 * Two stateless instances share one class. PARSER reads a Lottie scale pair given in percent.
 * RESPONSE_CLOSER acts as a Retrofit converter that closes the response body and yields null.
 */
package unnamed;


import java.io.IOException;

import okhttp3.ResponseBody;

public final class ScaleFactorConverter implements retrofit2.Converter, ValueParser {
    public static final ScaleFactorConverter PARSER = new ScaleFactorConverter();
    public static final ScaleFactorConverter RESPONSE_CLOSER = new ScaleFactorConverter();

    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException {
        // Accepts a bare pair of numbers or an array; later array items are skipped. For example,
        // [50, 200] with scale 2 gives (1.0, 4.0).
        boolean isArray = reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY;
        if (isArray) reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) reader.skipValue();
        if (isArray) reader.endArray();
        // Values are stored as percentages.
        return new ScaleFactor(x / 100f * scale, y / 100f * scale);
    }

    @Override
    public final Object convert(Object value) {
        ((ResponseBody) value).close();
        return null;
    }
}
