package unnamed;

/**
 * Gives access to an object's function delegate through a single accessor.
 */
public interface HasFunctionDelegate {
    kotlin.Function getFunctionDelegate();
}
