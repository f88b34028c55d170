package unnamed;

/**
 * Adds nothing to AdapterBase and serves as a narrower marker type.
 */
public interface ContentMarker2 extends AdapterBase {
}
