package unnamed;

/**
 * Adds no members; it only gives AdapterBase a distinct type to implement.
 */
public interface MarkerBinder extends AdapterBase {
}
