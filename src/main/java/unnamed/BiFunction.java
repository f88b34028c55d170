/*
 * Two-argument callback contract built on Kotlin's Function marker interface.
 */
package unnamed;

import kotlin.Function;

public interface BiFunction extends Function {
    Object invoke(Object obj, Object obj2);
}
