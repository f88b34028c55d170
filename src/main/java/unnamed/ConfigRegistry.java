package unnamed;

/**
 * Marker interface; it adds nothing to AdapterBase.
 */
public interface ConfigRegistry extends AdapterBase {
}
