/*
 * Single-method source of an Object value, with no type bound on the result.
 */
package unnamed;

public interface ValueProvider2
{

	/**
	 * value
	 */
	Object getValue();
}
