package unnamed;

/**
 * Holds fixed OpenIdHelper instances that are built once when the class loads.
 */
public abstract class ConstantKeys {
    public static final OpenIdHelper primaryKey = OpenIdHelper.quoteStrings("ef");
    public static final OpenIdHelper secondaryKey = OpenIdHelper.quoteStrings("ty", "v");
}
