package unnamed;

import kotlin.Function;

/**
 * Marker interface that adds nothing to Function.
 */
public interface NamedMarkerTwo extends Function {
}
