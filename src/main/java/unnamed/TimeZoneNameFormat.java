/*
 * Prints a time zone's long or short name for an instant and parses a zone name from text, for
 * Joda-Time formatting. Printing picks the name form by style. Parsing finds the longest known
 * alias at the current position. The alias map is built once and shared through
 * ZoneNameRegistry.zoneNames.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeParserBucket;

public final class TimeZoneNameFormat implements TimePrinter, TextMatcher {
    /**
     * 0 selects long names and 1 short names; any other value prints an empty string.
     */
    public final int style;
    /**
     * Always null here, so parsing uses the shared alias map.
     */
    public final Map zoneIds;

    public TimeZoneNameFormat(int style) {
        this.style = style;
        this.zoneIds = null;
    }

    @Override
    public final int getLength() {
        // Style 1 reports 4 characters; every other style reports 20.
        return (style == 1) ? 4 : 20;
    }

    @Override
    public final int estimatePrintedLength() {
        return (style == 1) ? 4 : 20;
    }

    @Override
    public final void printTo(Appendable buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        // Subtracts displayOffset before the name lookup, so instant 10000 with offset 3600000
        // becomes -3590000.
        instant -= (long) displayOffset;
        String str = "";
        // A null zone, or an unknown style, prints an empty string.
        if (displayZone != null) {
            int style = this.style;
            if (style == 0) {
                str = displayZone.getName(instant, locale);
            } else if (style == 1) {
                str = displayZone.getShortName(instant, locale);
            }
        }
        buf.append(str);
    }

    @Override
    public final void printPartialTo(StringBuilder buf, ReadablePartial partial, Locale locale) {}

    @Override
    public final int indexOfMatch(DateTimeParserBucket ctx, CharSequence text, int position) {
        Map map = this.zoneIds;
        if (map == null) {
            AtomicReference atomicReference = ZoneNameRegistry.zoneNames;
            Map map2 = (Map) atomicReference.get();
            // The first use builds the map: UT, UTC and GMT go to UTC, and the eight US
            // abbreviations are added through putZone.
            if (map2 == null) {
                LinkedHashMap aliases = new LinkedHashMap();
                DateTimeZone utc = DateTimeZone.UTC;
                aliases.put("UT", utc);
                aliases.put("UTC", utc);
                aliases.put("GMT", utc);
                ZoneNameRegistry.putZone("EST", "America/New_York", aliases);
                ZoneNameRegistry.putZone("EDT", "America/New_York", aliases);
                ZoneNameRegistry.putZone("CST", "America/Chicago", aliases);
                ZoneNameRegistry.putZone("CDT", "America/Chicago", aliases);
                ZoneNameRegistry.putZone("MST", "America/Denver", aliases);
                ZoneNameRegistry.putZone("MDT", "America/Denver", aliases);
                ZoneNameRegistry.putZone("PST", "America/Los_Angeles", aliases);
                ZoneNameRegistry.putZone("PDT", "America/Los_Angeles", aliases);
                map = Collections.unmodifiableMap(aliases);
                // compareAndSet publishes this map only if no other thread has done so first. If
                // one has, that thread's map is used instead, so every caller ends up with the
                // same instance.
                while (true) {
                    if (atomicReference.compareAndSet(null, map)) {
                        break;
                    }
                    map2 = (Map) atomicReference.get();
                    if (map2 != null) {
                        map = map2;
                        break;
                    }
                }
            } else {
                map = map2;
            }
        }
        // Pick the longest zone name that matches at this position
        String str = null;
        // With UT and UTC both known, the text UTC+1 at position 0 matches both, and UTC wins for
        // being longer.
        for (String str2 : (Set<String>) map.keySet()) {
            if (TextMatching.matchesAt(str2, text, position)) {
                if (str == null || str2.length() > str.length()) {
                    str = str2;
                }
            }
        }
        if (str != null) {
            ctx.setOffset(null);
            ctx.setZone((DateTimeZone) map.get(str));
            // Clears any offset, sets the matched zone and returns the index just past the name, 3
            // for the UTC case above.
            return str.length() + position;
        }
        // No match returns the complement of position, a negative value that still encodes where
        // parsing failed: position 5 gives -6.
        return ~position;
    }
}
