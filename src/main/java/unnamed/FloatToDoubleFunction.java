/*
 * Unboxes a Float argument to double. Any other type fails the cast, and null fails on unboxing.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class FloatToDoubleFunction implements ToDoubleFunction {
    @Override
    public final double applyAsDouble(Object obj) {
        return ((Float) obj).doubleValue();
    }
}
