/*
 * Iterates ints from first toward last by step and includes last, in the same way as a Kotlin
 * progression.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {

  public final int step;
  public int next;
  public final int last;
  public boolean hasMore;

  public IntRangeIterator(int first, int last, int step) {
    this.step = step;
    this.last = last;
    // A positive step gives a non-empty range when first <= last, and any other step when first >=
    // last. For example, (5, 1, -2) yields 5, 3, 1. last must be reachable in whole steps, because
    // the end is found by equality.
    if (step > 0 ? first <= last : first >= last) {
      this.hasMore = true;
    } else {
      this.hasMore = false;
    }
    this.next = this.hasMore ? first : last;
  }

  @Override
  public final boolean hasNext() {
    return this.hasMore;
  }

  @Override
  public final int nextInt() {
    int v = this.next;
    if (v == this.last) {
      // An empty range starts with next at last, so its first call lands here and throws.
      if (!this.hasMore) throw new NoSuchElementException();
      this.hasMore = false;
    } else {
      this.next += this.step;
    }
    return v;
  }
}
