/*
 * Abstract base class with no fields or methods, extended elsewhere.
 */
package unnamed;

public abstract class AbstractRecord {
}
