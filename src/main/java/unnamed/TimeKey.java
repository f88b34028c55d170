/*
 * Immutable value key combining a time zone, an instant and a day offset. Its equals and hashCode
 * compare all three fields and treat two null instants, or two null zones, as equal.
 */
package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

public final class TimeKey
{
  public final Instant instant;
  public final int dayOffset;
  public final DateTimeZone zone;

  
  public TimeKey(final DateTimeZone zone, final Instant instant, final int dayOffset) {
    this.zone = zone;
    this.instant = instant;
    this.dayOffset = dayOffset;
  }
  
  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof TimeKey)) {
      return false;
    }
    final TimeKey that = (TimeKey)o;
    final Instant instant;
    if ((instant = this.instant) == null) {
      if (that.instant != null) {
        return false;
      }
    }
    else if (!instant.equals(that.instant)) {
      return false;
    }
    if (this.dayOffset != that.dayOffset) {
      return false;
    }
    final DateTimeZone zone;
    if ((zone = this.zone) == null) {
      if (that.zone != null) {
        return false;
      }
    }
    else if (!zone.equals(that.zone)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    final Instant instant = this.instant;
    // A null field adds 0 to the hash, which matches equals treating two nulls as equal.
    int n = 0;
    if (instant == null) {
      n = 0;
    }
    else {
      n = instant.hashCode();
    }
    // This uses the usual 31 multiplier. With an instant hash of 5, an offset of 2 and a zone hash
    // of 7, n2 = (31+5)*31+2 = 1118 and the result is 1118*31+7 = 34665, and overflow simply
    // wraps.
    int n2 = (31 + n) * 31 + this.dayOffset;
    int n3 = 0;
    final DateTimeZone zone;
    if ((zone = this.zone) != null) {
      n3 = zone.hashCode();
    }
    return n2 * 31 + n3;
  }
}
