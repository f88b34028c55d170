package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Holds fixed JsonReader.Options instances that are built once when the class loads.
 */
public abstract class ConstantKeys {
    public static final JsonReader.Options primaryKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options secondaryKey = JsonReader.Options.of("ty", "v");
}
