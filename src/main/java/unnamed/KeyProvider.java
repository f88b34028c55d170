package unnamed;

/**
 * A coroutine context element that can report its key.
 */
public interface KeyProvider extends kotlin.coroutines.CoroutineContext.Element {

	public kotlin.coroutines.CoroutineContext.Key getKey();
}
