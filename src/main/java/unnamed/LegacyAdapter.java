package unnamed;

/**
 * Marker type that adds nothing to AdapterBase.
 */
public interface LegacyAdapter extends AdapterBase {
}
