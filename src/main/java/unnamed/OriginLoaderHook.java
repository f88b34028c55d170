/*
 * Hook with a single no-argument method, useOriginLoader.
 */
package unnamed;

public interface OriginLoaderHook {
    void useOriginLoader();
}
