package unnamed;

public abstract class PropertyKeys {
    public static final OpenIdHelper keys;

    static {
        // Built once when the class loads, from the six key strings in this order.
        OpenIdHelper helper = OpenIdHelper.quoteStrings("nm", "c", "o", "fillEnabled", "r", "hd");
        keys = helper;
    }
}
