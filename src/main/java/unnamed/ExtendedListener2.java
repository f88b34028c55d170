package unnamed;

/**
 * Adds no members beyond AdapterBase.
 */
public interface ExtendedListener2 extends AdapterBase {
}
