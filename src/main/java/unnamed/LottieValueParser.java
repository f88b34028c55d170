/*
 * Two shared instances serve as a Lottie value parser, which delegates to
 * JsonValueParser.parsePoint with the given scale, and as a Retrofit converter that returns
 * value.toString() and throws on null.
 */
package unnamed;

import java.io.IOException;

public final class LottieValueParser implements retrofit2.Converter, ValueParser {
    public static final LottieValueParser parserInstance = new LottieValueParser();
    public static final LottieValueParser converterInstance = new LottieValueParser();

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException {
        return JsonValueParser.parsePoint(reader, scale);
    }

    @Override
    public Object convert(Object value) {
        return value.toString();
    }
}
