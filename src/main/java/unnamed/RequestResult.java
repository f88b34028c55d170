package unnamed;

/**
 * Result of an ad server call (AdRepositoryImpl): Success or ErrorState.
 */
public interface RequestResult {
}
