/*
 * Single-method predicate that decides whether a given CrashDispatcher is accepted.
 */
package unnamed;

public interface AdFilter {
    boolean accept(CrashDispatcher dispatcher);
}
