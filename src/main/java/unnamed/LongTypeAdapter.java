/*
 * Unboxes a Long to its primitive value, ignoring the second argument, and reports Long as its
 * handled class.
 */
package unnamed;

public final class LongTypeAdapter extends PaLFc implements fooGPZ {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();

    @Override
    public final long wYTmP4pU(Object obj, qFD5HOcRbS chronology) {
        // A non-Long argument throws ClassCastException, and null throws on unboxing.
        return ((Long) obj).longValue();
    }

    @Override
    public final Class tDy() {
        return Long.class;
    }
}
