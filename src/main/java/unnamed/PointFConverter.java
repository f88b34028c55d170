/*
 * Serves two separate roles through two singletons. As a ValueParser it reads a PointF, multiplied
 * by scale, from a JSON array, an object or bare numbers. As a Retrofit converter it closes the
 * response body and returns Unit, ignoring the content.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class PointFConverter implements retrofit2.Converter, ValueParser {
    
    public static final PointFConverter RESPONSE_CONVERTER = new PointFConverter();
    public static final PointFConverter PARSER = new PointFConverter();
    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException {
        Token token = reader.peek();
        PointF point;
        // Arrays and objects both go to JsonValueParser.parsePoint.
        if (token == Token.BEGIN_ARRAY) {
            point = JsonValueParser.parsePoint(reader, scale);
        } else if (token == Token.BEGIN_OBJECT) {
            point = JsonValueParser.parsePoint(reader, scale);
        } else if (token == Token.NUMBER) {
            // Bare numbers: the next two numbers become x and y, each multiplied by scale.
            // Example: 2 then 3 with scale 1.5 gives (3, 4.5).
            point = new PointF(
                    (float) reader.nextDouble() * scale,
                    (float) reader.nextDouble() * scale);
            
            // Skips whatever values remain in the enclosing container after the two numbers.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            // Strings, booleans, nulls and container ends are rejected.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        return point;
    }
    @Override
    public Object convert(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }
}
