/*
 * Declares a single getter for the coroutine context that an implementer supplies.
 */
package unnamed;

public interface CoroutineContextProvider {
    kotlin.coroutines.CoroutineContext getCoroutineContext();
}
