/*
 * Holds a reusable JsonReader.Options of five JSON keys. selectName returns their index, 0 through
 * 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ParamKeys2 {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
