/*
 * Abstract PropertyAccessor that adds nothing, leaving get and set to subclasses.
 */
package unnamed;

public abstract class BaseProperty implements PropertyAccessor {
}
