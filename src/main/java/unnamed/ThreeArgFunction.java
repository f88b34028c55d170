/*
 * Declares a Kotlin Function that takes three untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface ThreeArgFunction extends Function {

    Object invoke(Object p0, Object p1, Object p2);

}
