/*
 * Gives each thread its own ThreadState, created the first time that thread reads the holder.
 */
package unnamed;

public final class PerThreadHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new ThreadState();
    }
}
