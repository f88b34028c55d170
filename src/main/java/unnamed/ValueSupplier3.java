/*
 * Supplies whatever Utf8Old.RANI2zTy returns, calling it again on each get.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class ValueSupplier3 implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.RANI2zTy();
    }
}
