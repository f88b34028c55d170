/*
 * Mutable holder of three ints and a flag; toString joins them with commas, for example 1, 2, 3,
 * true.
 */
package unnamed;

public final class StatusSnapshot {

    public int first;

    public int second;

    public int third;

    public boolean enabled;

    @Override
    public final String toString() {
        return first + ", " + second + ", " + third + ", " + enabled;
    }

}
