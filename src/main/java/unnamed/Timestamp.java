/*
 * Mutable holder pairing an int count with a long time. It has no behaviour of its own.
 */
package unnamed;

public final class Timestamp
{

	public int count;

	public long time;
}
