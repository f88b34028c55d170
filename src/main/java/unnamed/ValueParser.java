/*
 * Parses one value of type T from a Lottie JsonReader, given a scale factor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
