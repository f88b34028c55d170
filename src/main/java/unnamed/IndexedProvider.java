/*
 * ElementSequence that can also return a nested ElementSequence by integer index.
 */
package unnamed;

public interface IndexedProvider extends ElementSequence {
    ElementSequence elementAt(int index);
}
