/*
 * Single-method contract for anything that supplies an int on demand.
 */
package unnamed;

public interface IntProvider {
    int provideInt();
}
