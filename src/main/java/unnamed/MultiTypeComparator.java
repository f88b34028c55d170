/*
 * Comparator whose behavior is chosen by an integer type set at construction. Types 0 through 4
 * delegate to static comparison methods for slow-motion segments, track formats, integers and
 * cache spans. Any other type compares Doubles by their natural order.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

public final class MultiTypeComparator implements Comparator {
    public final int type;

    public MultiTypeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Each case casts both arguments to its type, so a comparator built for one type throws
        // ClassCastException when given another type.
        switch (this.type) {
            case 0:
                return SlowMotionData.Segment.tDy((SlowMotionData.Segment) lhs, (SlowMotionData.Segment) rhs);
            case 1:
                return BaseTrackSelection.RANI2zTy((Format) lhs, (Format) rhs);
            case 2:
                // Types 2 and 3 both take Integers but use different DefaultTrackSelector methods,
                // so they can order the same values differently.
                return DefaultTrackSelector.tDy((Integer) lhs, (Integer) rhs);
            case 3:
                return DefaultTrackSelector.RANI2zTy((Integer) lhs, (Integer) rhs);
            case 4:
                return LeastRecentlyUsedCacheEvictor.RANI2zTy((CacheSpan) lhs, (CacheSpan) rhs);
            default:
                // For example, type 9 comparing 1.5 with 2.0 returns a negative value.
                // Double.compareTo puts NaN after every number and -0.0 before 0.0.
                Double left = (Double) lhs;
                Double right = (Double) rhs;
                return left.compareTo(right);
        }
    }
}
