/*
 * Abstract AdRenderCallback with one shared static callback field.
 */
package unnamed;

public abstract class ProviderHolder implements AdRenderCallback {

    public static AdRenderCallback callback;
}
