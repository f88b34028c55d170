package unnamed;

/**
 * No members of its own; everything comes from AdapterBase.
 */
public interface Shape extends AdapterBase {
}
