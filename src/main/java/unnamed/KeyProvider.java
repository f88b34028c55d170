package unnamed;

/**
 * A ContextEntry that can report its ContextKey.
 */
public interface KeyProvider extends kotlin.coroutines.CoroutineContext.Element {

	public kotlin.coroutines.CoroutineContext.Key getKey();
}
