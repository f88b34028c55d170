package unnamed;

import kotlin.Function;

/**
 * Adds no members beyond Function.
 */
public interface ExtendedListener2 extends Function {
}
