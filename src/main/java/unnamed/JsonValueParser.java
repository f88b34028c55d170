package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.airbnb.lottie.parser.moshi.RANI2zTy;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParser {
    public static final OpenIdHelper POINT_NAMES = OpenIdHelper.quoteStrings("x", "y");

    /**
     * Reads an array whose elements are point arrays, stopping at the first element that is not an
     * array. Every point is multiplied by scale.
     */
    public static ArrayList parsePointList(RANI2zTy jsonReader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.RANI2zTy();
        while (jsonReader.MFA1Nj() == JsonReader$Token.BEGIN_ARRAY) {
            jsonReader.RANI2zTy();
            arrayList.add(parsePoint(jsonReader, scale));
            jsonReader.I5();
        }
        jsonReader.I5();
        return arrayList;
    }

    public static PointF parsePoint(RANI2zTy jsonReader, float scale) throws IOException {
        // Accepts three shapes: an array of numbers, an object with x and y names, or two bare
        // numbers. Any other token throws.
        int iOrdinal = jsonReader.MFA1Nj().ordinal();
        if (iOrdinal == 0) {
            jsonReader.RANI2zTy();
            float x = (float) jsonReader.X3utnJzBtc();
            float y = (float) jsonReader.X3utnJzBtc();
            // Elements after the first two, such as a third coordinate, are skipped so the reader
            // ends just past the point's array.
            while (jsonReader.MFA1Nj() != JsonReader$Token.END_ARRAY) {
                jsonReader.PvX();
            }
            jsonReader.I5();
            // Example: x 10, y 4 and scale 2 give (20, 8).
            return new PointF(x * scale, y * scale);
        }
        if (iOrdinal == 2) {
            jsonReader.tDy();
            float x = 0.0f;
            // A missing x or y stays 0. Unknown names are skipped together with their values.
            float y = 0.0f;
            while (jsonReader.PaLFc()) {
                int nameIndex = jsonReader.vqAXsI1xN(POINT_NAMES);
                if (nameIndex == 0) {
                    x = parseFloat(jsonReader);
                } else if (nameIndex != 1) {
                    jsonReader.d67lm8z();
                    jsonReader.PvX();
                } else {
                    y = parseFloat(jsonReader);
                }
            }
            jsonReader.wYTmP4pU();
            return new PointF(x * scale, y * scale);
        }
        if (iOrdinal == 6) {
            // The bare form consumes two numbers and skips the rest of the enclosing container
            // without closing it, so the caller must close it.
            float x = (float) jsonReader.X3utnJzBtc();
            float y = (float) jsonReader.X3utnJzBtc();
            while (jsonReader.PaLFc()) {
                jsonReader.PvX();
            }
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + jsonReader.MFA1Nj());
    }

    public static int parseColor(RANI2zTy jsonReader) throws IOException {
        // Components are fractions from 0 to 1, scaled and truncated: 0.5 gives 127. Alpha is
        // always 255, and any fourth element is skipped.
        jsonReader.RANI2zTy();
        int red = (int) (jsonReader.X3utnJzBtc() * 255.0d);
        int green = (int) (jsonReader.X3utnJzBtc() * 255.0d);
        int blue = (int) (jsonReader.X3utnJzBtc() * 255.0d);
        while (jsonReader.PaLFc()) {
            jsonReader.PvX();
        }
        jsonReader.I5();
        return Color.argb(255, red, green, blue);
    }

    public static float parseFloat(RANI2zTy jsonReader) throws IOException {
        JsonReader$Token token = jsonReader.MFA1Nj();
        int iOrdinal = token.ordinal();
        // An array yields its first number and its other elements are skipped.
        if (iOrdinal == 0) {
            jsonReader.RANI2zTy();
            float value = (float) jsonReader.X3utnJzBtc();
            while (jsonReader.PaLFc()) {
                jsonReader.PvX();
            }
            jsonReader.I5();
            return value;
        }
        if (iOrdinal == 6) {
            return (float) jsonReader.X3utnJzBtc();
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
