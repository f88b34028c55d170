/*
 * Prepares once the six JSON names that a Lottie reader matches against in order. A name lookup
 * returns 0 for "nm" through 5 for "hd".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options keys;

    static {
        JsonReader.Options helper = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
        keys = helper;
    }
}
