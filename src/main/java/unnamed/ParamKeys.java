package unnamed;

public abstract class ParamKeys {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final OpenIdHelper KEYS = OpenIdHelper.quoteStrings("s", "e", "o", "nm", "m", "hd");
}
