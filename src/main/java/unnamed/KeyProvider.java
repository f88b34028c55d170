package unnamed;

/**
 * A ContextEntry that can report its ContextKey.
 */
public interface KeyProvider extends ContextEntry {

	public ContextKey getKey();
}
