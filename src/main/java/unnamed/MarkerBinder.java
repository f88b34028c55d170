package unnamed;

import kotlin.Function;

/**
 * Adds no members; it only gives Function a distinct type to implement.
 */
public interface MarkerBinder extends Function {
}
