/*
 * Caches the Boolean returned by VendorCheck.check() on the first get().
 */
package unnamed;

public abstract class LazyValue2 {
    // Computes the value once, using double-checked locking.
    public final Object get() {
        if (this.initialized) {
            return this.instance;
        }
        synchronized(this) {
            if (!this.initialized) {
                // Because of this cast, only a VendorCheck subclass can use get(); any other
                // subclass throws ClassCastException.
                VendorCheck vendorCheck = (VendorCheck) this;
                Boolean value;
                switch (vendorCheck.mode) {
                    case 0:
                        value = vendorCheck.check();
                        break;
                    case 1:
                        value = vendorCheck.check();
                        break;
                    default:
                        value = vendorCheck.check();
                }

                // The value is written before the volatile flag, so a fast-path reader that sees
                // true also sees the value. A null result is cached as well.
                instance = value;
                initialized = true;
            }
        }

        return instance;
    }

    public volatile boolean initialized;
    public Boolean instance;
}
