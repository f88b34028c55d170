package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SourceTags {

    /**
     * Built once when the class loads, from the three tags.
     */
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "hd", "it");

}
