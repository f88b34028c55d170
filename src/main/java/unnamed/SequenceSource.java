/*
 * An abstract base with no members of its own, serving only as a common supertype.
 */
package unnamed;

public abstract class SequenceSource {
}
