/*
 * Anything that can report a string value through getValue.
 */
package unnamed;

public interface Qualifier {
    String getValue();
}
