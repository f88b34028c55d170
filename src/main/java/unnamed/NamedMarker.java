package unnamed;

/**
 * Marker interface that adds nothing to AdapterBase.
 */
public interface NamedMarker extends AdapterBase {
}
