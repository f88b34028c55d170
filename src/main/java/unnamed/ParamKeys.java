/*
 * Shares one prebuilt JsonReader.Options of six names; selectName returns a position in this list,
 * so reordering the names changes every match index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ParamKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
