package unnamed;

public abstract class ParamKeys2 {
    /**
     * Built once at class load from these five names, in the order listed.
     */
    public static final OpenIdHelper keys = OpenIdHelper.quoteStrings("nm", "p", "s", "r", "hd");
}
