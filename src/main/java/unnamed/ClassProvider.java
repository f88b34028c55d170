package unnamed;

/**
 * Supplies a raw Class object, so callers cast without a compile-time check.
 */
public interface ClassProvider {
    Class getProvidedClass();
}
