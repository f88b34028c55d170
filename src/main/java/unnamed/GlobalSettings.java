/*
 * Holds a RetrofitBuilder; DEFAULT is the object taken from HttpClientHolder.settings.
 */
package unnamed;

public final class GlobalSettings {
    public static final GlobalSettings DEFAULT = HttpClientHolder.settings;
    public RetrofitBuilder retrofitBuilder;
}
