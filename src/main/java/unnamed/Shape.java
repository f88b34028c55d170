package unnamed;

import kotlin.Function;

/**
 * No members of its own; everything comes from Function.
 */
public interface Shape extends Function {
}
