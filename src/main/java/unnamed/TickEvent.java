package unnamed;

/** Emitted on each tick of the timer */
public final class TickEvent implements CountdownEvent {

  /** The remaining number of seconds in the countdown */
  public final int secondsUntilFinished;

  public TickEvent(int secondsUntilFinished) {
    this.secondsUntilFinished = secondsUntilFinished;
  }

  /**
   * Equality and hash use only secondsUntilFinished, so ticks with equal counts match.
   */
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TickEvent)) return false;
    TickEvent that = (TickEvent) o;
    return this.secondsUntilFinished == that.secondsUntilFinished;
  }

  @Override public final int hashCode() {
    return Integer.hashCode(secondsUntilFinished);
  }

  /**
   * A value of 5 renders as Tick(secondsUntilFinished=5).
   */
  @Override public final String toString() {
    return "Tick(secondsUntilFinished=" + secondsUntilFinished + ")";
  }
}
