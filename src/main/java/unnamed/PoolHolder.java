/*
 * Holds one shared ThreadPool, built with argument 2 at class initialization.
 */
package unnamed;

public abstract class PoolHolder {

    public static final ThreadPool POOL = new ThreadPool(2);
}
