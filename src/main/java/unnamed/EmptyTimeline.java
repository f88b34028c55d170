/*
 * A ChainedComparison that is already settled. Every compare method returns this instance
 * unchanged, and result returns the value fixed at construction. Comparisons later in a chain are
 * therefore ignored once this instance is reached.
 */
package unnamed;

public final class EmptyTimeline extends ChainedComparison {
  public final int defaultPeriodIndex;

  public EmptyTimeline(int result) {
    this.defaultPeriodIndex = result;
  }

  @Override
  public final ChainedComparison compareFlags(boolean left, boolean right) {
    return this;
  }

  @Override
  public final ChainedComparison compareWith(Object left, Object right, com.google.common.collect.Xv7 comparator) {
    return this;
  }

  @Override
  public final int result() {
    // Gives the constructor argument whatever comparisons came before.
    return this.defaultPeriodIndex;
  }

  @Override
  public final ChainedComparison compareInts(int a, int b) {
    return this;
  }

  @Override
  public final ChainedComparison compareLongs(long v, long w) {
    return this;
  }

  @Override
  public final ChainedComparison compareBooleans(boolean left, boolean right) {
    return this;
  }
}
