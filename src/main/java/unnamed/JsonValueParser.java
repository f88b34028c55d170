/*
 * Reads points, colors and floats from a Lottie JsonReader, accepting several JSON shapes for
 * each. parsePointList opens each inner array itself and then calls parsePoint, which then sees a
 * bare number and takes its number branch. parsePoint and parseFloat branch on the ordinal of the
 * peeked token in the Token enum order, where 0 is BEGIN_ARRAY, 2 is BEGIN_OBJECT and 6 is NUMBER.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParser {
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    public static ArrayList parsePointList(JsonReader jsonReader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // Stops at the first token that is not an inner array; with scale 2, [[1,2],[3,4]] yields
        // (2,4) and (6,8).
        while (jsonReader.peek() == Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static PointF parsePoint(JsonReader jsonReader, float scale) throws IOException {
        int iOrdinal = jsonReader.peek().ordinal();
        if (iOrdinal == 0) {
            jsonReader.beginArray();
            float x = (float) jsonReader.nextDouble();
            float y = (float) jsonReader.nextDouble();
            while (jsonReader.peek() != Token.END_ARRAY) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (iOrdinal == 2) {
            jsonReader.beginObject();
            float x = 0.0f;
            float y = 0.0f;
            while (jsonReader.hasNext()) {
                // selectName does not consume an unmatched name, so skipName must run before
                // skipValue; a missing x or y stays 0.
                int nameIndex = jsonReader.selectName(POINT_NAMES);
                if (nameIndex == 0) {
                    x = parseFloat(jsonReader);
                } else if (nameIndex != 1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    y = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            return new PointF(x * scale, y * scale);
        }
        // A bare number means the caller already opened the array, so the remaining values are
        // skipped but the array is left open for the caller to close.
        if (iOrdinal == 6) {
            float x = (float) jsonReader.nextDouble();
            float y = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + jsonReader.peek());
    }

    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        // Components are 0 to 1 fractions scaled and truncated, so 0.5 gives 127; alpha is always
        // 255 and any further values are skipped.
        int red = (int) (jsonReader.nextDouble() * 255.0d);
        int green = (int) (jsonReader.nextDouble() * 255.0d);
        int blue = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static float parseFloat(JsonReader jsonReader) throws IOException {
        Token token = jsonReader.peek();
        int iOrdinal = token.ordinal();
        // An array yields its first value, so [0.25, 9] gives 0.25; any token other than an array
        // or a number throws.
        if (iOrdinal == 0) {
            jsonReader.beginArray();
            float value = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return value;
        }
        if (iOrdinal == 6) {
            return (float) jsonReader.nextDouble();
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
