/*
 * A one-method string test, so a lambda can implement it.
 */
package unnamed;

public interface StringPredicate {
    boolean test(String str);
}
