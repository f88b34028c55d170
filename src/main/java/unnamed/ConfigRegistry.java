package unnamed;

import kotlin.Function;

/**
 * Marker interface; it adds nothing to Function.
 */
public interface ConfigRegistry extends Function {
}
