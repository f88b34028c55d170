/*
 * ThreadLocal whose initial value for each thread comes from the given supplier, which is called
 * on that thread's first get unless a value was set earlier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal
extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(ValueSupplier3 valueSupplier3) {
        this.supplier = valueSupplier3;
    }

    @Override
    public final Object initialValue() {
        return this.supplier.get();
    }
}
