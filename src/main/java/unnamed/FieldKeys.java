package unnamed;

public abstract class FieldKeys {

    /**
     * Key names passed to quoteStrings in this fixed order.
     */
    public static final OpenIdHelper keys = OpenIdHelper.quoteStrings(
            "nm", "c", "o", "tr", "hd");
}
