package unnamed;

/**
 * Gives access to an object's LmR through a single accessor.
 */
public interface HasFunctionDelegate {
    kotlin.Function getFunctionDelegate();
}
