/*
 * Interface with one method, get, that returns a String.
 */
package unnamed;

public interface ValueSupplier2 {
    
    String get();
}
