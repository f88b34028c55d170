/*
 * Single-method interface that turns any object into a String.
 */
package unnamed;

public interface ValueConverter {
    String convert(Object obj);
}
