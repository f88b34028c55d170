package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldKeys {

    /**
     * Key names passed to Options.of in this fixed order.
     */
    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm", "c", "o", "tr", "hd");
}
