/*
 * Integer range that takes first and last from IntProgressionBase. isEmpty is true when first >
 * last, as it is for EMPTY (1..0).
 */
package unnamed;

public final class IntRange extends IntProgressionBase implements Interval2 {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final Comparable getEndInclusive() {
        return last;
    }

    @Override
    public final Comparable getStart() {
        return first;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    /**
     * All empty ranges are equal whatever their bounds, which matches hashCode's fixed -1.
     * Otherwise only first and last are compared, not step. For example, 2..5 hashes to 31*2+5 =
     * 67.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        return this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (31 * this.first) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public static final IntRange EMPTY = new IntRange(1, 0, 1);
}
