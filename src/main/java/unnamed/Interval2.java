/*
 * Describes a range by its start and inclusive end, both Comparable.
 */
package unnamed;

public interface Interval2 {
    Comparable getEndInclusive();

    Comparable getStart();
}
