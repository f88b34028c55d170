package unnamed;

public abstract class SourceTags {

    /**
     * Built once when the class loads, from the three tags.
     */
    public static final OpenIdHelper keys = OpenIdHelper.quoteStrings("nm", "hd", "it");

}
